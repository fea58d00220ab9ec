package com.jsj.library.ext

import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.network.AppException
import com.jsj.library.network.BaseResponse
import com.jsj.library.util.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun Throwable.toAppException(): AppException =
    this as? AppException ?: AppException(-1, message ?: javaClass.simpleName, this)

/** Hands a successful answer's data to success, and any other answer to error. */
private fun <T> checked(success: (T) -> Unit, error: (AppException) -> Unit): (BaseResponse<T>) -> Unit = { response ->
    val data = response.data
    if (response.isSuccess() && data != null) success(data)
    else error(AppException(response.code, response.msg))
}

/**
 * Runs block off the main thread and hands its data to success on the main thread; a failed
 * answer or a transport error reaches error as an AppException.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
) {
    requestNoCheck(block, checked(success, error), error, isShowDialog)
}

/**
 * As [request], and a transport error (not a failed answer) also reaches throwable.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
    throwable: (Throwable) -> Unit
) {
    requestNoCheck(block, checked(success, error), { e ->
        error(e)
        e.throwable?.let(throwable)
    })
}

/**
 * Hands the whole answer to success, whatever its code.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> BaseResponse<T>,
    success: (BaseResponse<T>) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
) {
    if (isShowDialog) loadingChange.value = true
    scope.launch {
        val result = runCatching { withContext(Dispatchers.IO) { block() } }
        if (isShowDialog) loadingChange.value = false
        result.onSuccess(success).onFailure { error(it.toAppException()) }
    }
}

fun Any?.toJson(): String = GsonUtil.gsonToString(this)
