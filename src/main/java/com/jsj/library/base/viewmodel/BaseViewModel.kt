/*
 * Base of the app's view models: it holds a main-thread scope that request helpers launch into, a
 * loading flag for the screen to observe, and helpers that turn a parameter map into query
 * parameters or a JSON body.
 */
package com.jsj.library.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jsj.library.util.GsonUtil
import com.jsj.library.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseViewModel : ViewModel() {

    /** Requests run here; cleared with the view model. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** True while a request asked to show the loading dialog is running. */
    val loadingChange = MutableLiveData<Boolean>()

    /**
     * Returns a copy, so later changes to the caller's map don't reach the request.
     */
    fun getRequestMap(params: Map<String, String>): Map<String, String> = HashMap(params)

    fun getRequestBody(params: Map<String, String>): RequestBody =
        GsonUtil.gsonToString(params).toRequestBody("application/json; charset=utf-8".toMediaType())

    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) com.jsj.library.util.showToast(msg)
    }

    override fun onCleared() {
        // Cancelling the scope stops every request still running once the view model is cleared.
        scope.cancel()
    }
}
