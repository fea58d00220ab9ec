package com.privetia.app

import android.os.Looper
import com.privetia.stub.ApiServer
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

/** The API stand-in for one test, with the app pointed at it. */
object TestSupport {

    fun startServer(): ApiServer {
        val server = ApiServer.start(0, Path.of(System.getProperty("api.data.file")))
        System.setProperty("api.base.url", server.baseUrl())
        com.privetia.app.network.NetworkApi.baseUrl = ""
        return server
    }

    /** Runs the main looper until done() holds (requests answer on other threads). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
