/*
 * Loads the short-video list and the notices through the API, posting each result to its own
 * LiveData for screens to observe.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jsj.library.base.viewmodel.BaseViewModel
import com.jsj.library.ext.request
import com.jsj.library.network.ResultState
import com.privetia.app.model.Notice
import com.privetia.app.model.ShortVideoAllBean
import com.privetia.app.network.getApi

class HomeViewModel : BaseViewModel() {

    val shortVideoResult = MutableLiveData<ResultState<ShortVideoAllBean>>()

    val noticeResult = MutableLiveData<List<Notice>>()

    fun getShortVideoList() {
        // Loading is posted first, so observers can show progress until Success or Error replaces
        // it.
        shortVideoResult.value = ResultState.Loading
        request({ getApi().getShortVideoList(getRequestMap(HashMap())) },
            { shortVideoResult.value = ResultState.Success(it) },
            { shortVideoResult.value = ResultState.Error(it) })
    }

    fun getNotices() {
        // Only success sets a value, so after a failed call noticeResult keeps its last value.
        request({ getApi().getNotices(getRequestMap(HashMap())) }, { noticeResult.value = it })
    }
}
