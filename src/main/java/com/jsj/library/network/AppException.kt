package com.jsj.library.network

/**
 * A failed request: a server answer with a non-success code, or a transport error.
 */
class AppException(val errCode: Int, error: String?, val throwable: Throwable? = null) : Exception(error, throwable) {

    val errorMsg: String = error ?: "请求失败"
}
