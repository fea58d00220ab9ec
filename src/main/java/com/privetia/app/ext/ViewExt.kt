package com.privetia.app.ext

import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jsj.library.network.AppException
import com.jsj.library.network.ResultState

/** Clicks within interval ms of the last handled one are dropped. */
fun View.setOnDebouncedClickListener(interval: Long = 500, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}

/** Sends a result state to the matching callback. */
fun <T> AppCompatActivity.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
