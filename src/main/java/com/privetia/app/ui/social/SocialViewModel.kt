package com.privetia.app.ui.social

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.ext.request
import com.privetia.app.model.social.Post
import com.privetia.app.network.getApi

class SocialViewModel : BaseViewModel() {

    val postList = MutableLiveData<List<Post>>()

    /**
     * Message of the last failed request; postList keeps what it had.
     */
    val errorMsg = MutableLiveData<String>()

    fun requestPosts() {
        val map = HashMap<String, String>()
        request({ getApi().getPosts(getRequestMap(map)) }, {
            postList.value = it
        }, {
            errorMsg.value = it.errorMsg
        })
    }
}
