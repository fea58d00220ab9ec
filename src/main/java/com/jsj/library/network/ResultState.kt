/*
 * The three states of a request: loading, its data, or an AppException.
 */
package com.jsj.library.network

sealed class ResultState<out T> {
    object Loading : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
