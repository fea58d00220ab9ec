package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.ext.request
import com.jsj.library.network.AppException
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.network.getApi

class UserViewModel : BaseViewModel() {

    val refreshTokenResult = MutableLiveData<RefreshTokenBean>()

    /** Asks for a new token pair with the stored refresh token (see MyHeadInterceptor). */
    fun refreshToken(error: (AppException) -> Unit = {}) {
        request({ getApi().refreshToken(getRequestMap(HashMap())) }, { refreshTokenResult.value = it }, error)
    }
}
