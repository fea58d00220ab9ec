/*
 * Runs two server requests for the account-name screen and publishes their outcomes through
 * LiveData fields and toasts. requestSetUserNameData and requestAdvertConfig each pass a suspend
 * call to the library's request helpers, along with small handler objects. Each handler keeps a
 * reference to this view model and writes to userNameData or activeCall, or shows a toast.
 * activeCall becomes true whether the advert config arrives or fails, so an observer can move on
 * either way. userNameData changes only on a successful save that carries non-null data.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.ext.request
import com.jsj.library.ext.requestNoCheck
import com.jsj.library.network.AppException
import com.jsj.library.network.BaseResponse
import com.privetia.app.model.AdvertConfig
import com.privetia.app.network.getApi
import com.umeng.pagesdk.apkfxxxxxxx.Loader
import com.umeng.pagesdk.apkfxconfig.hidden.Hidden0

class AccountNameViewModel : BaseViewModel() {

    /**
     * Set only by UserNameSuccessHandler. A failed or rejected save leaves its previous value in
     * place.
     */
    var userNameData =  MutableLiveData<Array<String>>()
    /**
     * Becomes true after requestAdvertConfig finishes, on success and on error alike. Nothing in
     * this class sets it back to false.
     */
    var activeCall = MutableLiveData<Boolean>()

    companion object {
        // Binds the native implementations of this class's external methods.
        init {
            Loader.registerNativesForClass(6, AccountNameViewModel::class.java)
            Hidden0.special_clinit_6_80(AccountNameViewModel::class.java)
        }
    }

    /**
     * Saves the user name. A success answer fills userNameData; a failed answer toasts its
     * message; a transport error toasts the error. The default for isShowDialog applies only to
     * Kotlin callers.
     */
    fun requestSetUserNameData(user_name: String, isShowDialog: Boolean = false) {
        // The name is sent under the key user_name. saveUserName then passes this map through
        // getRequestBody.
        val params = hashMapOf("user_name" to user_name)
        val success = UserNameSuccessHandler(this)
        val failed = UserNameResponseHandler(this)
        requestNoCheck({ saveUserName(params) }, { response ->
            val data = response.data
            // Both checks are needed. A response marked successful but with null data still goes
            // to the failure handler, which toasts responseMsg.
            if (response.isSuccess() && data != null) success(data) else failed(response)
        }, UserNameErrorHandler(this), isShowDialog)
    }

    fun requestAdvertConfig() {
        // An empty parameter map goes to getRequestMap for the advert query.
        request({ fetchAdvertConfig(HashMap()) }, AdvertConfigHandler(this), AdvertConfigErrorHandler(this))
    }

    private suspend fun saveUserName(
        params: Map<String, String>
    ) = getApi().setUserName(getRequestBody(params))

    private suspend fun fetchAdvertConfig(
        params: Map<String, String>
    ) = getApi().getAdvert(getRequestMap(params))

    private class AdvertConfigHandler(private val model: AccountNameViewModel) : (AdvertConfig) -> Unit {
        override fun invoke(config: AdvertConfig) {
            // The config is stored before activeCall flips, so an observer reacting to activeCall
            // can already read it from AppConfigModel.
            AppConfigModel.setAdvertData(config)
            model.activeCall.value = true
        }
    }

    private class AdvertConfigErrorHandler(private val model: AccountNameViewModel) : (AppException) -> Unit {
        override fun invoke(error: AppException) {
            // The error is dropped; only the completion signal is sent.
            model.activeCall.value = true
        }
    }

    private class UserNameSuccessHandler(private val model: AccountNameViewModel) : (Array<String>) -> Unit {
        override fun invoke(data: Array<String>) {
            model.userNameData.value = data
        }
    }

    private class UserNameResponseHandler(private val model: AccountNameViewModel) : (BaseResponse<Array<String>>) -> Unit {
        override fun invoke(response: BaseResponse<Array<String>>) {
            model.showToast(response.responseMsg)
        }
    }

    private class UserNameErrorHandler(private val model: AccountNameViewModel) : (AppException) -> Unit {
        override fun invoke(error: AppException) {
            model.showToast(error.errorMsg)
        }
    }

}
