package com.jsj.library.network

/**
 * Envelope of every API answer: {"code":200,"msg":"…","data":…}.
 */
data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {

    val responseMsg: String get() = msg ?: ""

    fun isSuccess(): Boolean = code == 200
}
