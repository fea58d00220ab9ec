package com.privetia.app

import android.content.Intent
import android.os.Looper
import com.privetia.app.ui.MainActivity2
import com.privetia.app.ui.SplashActivity2
import com.privetia.stub.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path

/** The API stand-in for one test, with the app pointed at it. */
object TestSupport {

    /** edit changes a copy of the stand-in's data first. */
    fun startServer(edit: ((JsonObject) -> Unit)? = null): ApiServer {
        var data = Path.of(System.getProperty("api.data.file"))
        if (edit != null) {
            val json = JsonParser.parseString(Files.readString(data)).asJsonObject.also(edit)
            data = Files.createTempFile("data", ".json").also { Files.writeString(it, json.toString()) }
        }
        val server = ApiServer.start(0, data)
        System.setProperty("api.base.url", server.baseUrl())
        com.privetia.app.network.NetworkApi.baseUrl = ""
        return server
    }

    /** Opens the launcher and follows it to the main screen that it starts. */
    fun startFromLauncher(): MainActivity2 {
        val splash = Robolectric.buildActivity(SplashActivity2::class.java).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        check(next!!.component!!.className == MainActivity2::class.java.name)
        return Robolectric.buildActivity(MainActivity2::class.java, next).setup().get()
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

/** A Robolectric test with the API stand-in running for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = server.stop()
}
