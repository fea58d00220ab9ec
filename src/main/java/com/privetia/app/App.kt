package com.privetia.app

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jsj.library.ext.appContext

/** App-wide UI requests that any screen may send and the main screen acts on. */
class EventViewModel : ViewModel() {
    val showAnnounceDialog = MutableLiveData<Boolean>()
    val showCommentDialog = MutableLiveData<Boolean>()
    val showShareDialog = MutableLiveData<Boolean>()
    /** A main-screen tab to go to; the post tab opens the new-post screen. */
    val selectTab = MutableLiveData<Int>()
}

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        eventViewModelInstance = EventViewModel()
    }

    companion object {
        lateinit var eventViewModelInstance: EventViewModel
    }
}
