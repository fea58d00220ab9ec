package com.privetia.app

import android.os.Looper
import com.android.cast.dlna.dmc.StandInRendererDevice
import com.jsj.library.rxbus.RxBus
import com.jsj.library.rxbus.RxEvent
import com.privetia.app.common.CastManager
import com.privetia.app.ui.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class CastTest : ServerTest() {
    @Test
    fun castConnectsResumesReportsProgressAndStopsAtTheEnd() {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val events = mutableListOf<RxEvent>()
        val subscription = RxBus.getInstance().toObservable().subscribe { events += it }
        val tv = StandInRendererDevice("TV", 10)
        CastManager.device = tv
        CastManager.url = server.baseUrl() + "files/video1.mp4"
        CastManager.startPosition = 3
        main.castConnect()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(CastManager.isPlaying)
        assertEquals(0, CastManager.startPosition)
        assertEquals(listOf(125, 104, 128), events.map { it.code }.filter { it != 121 }.take(3))
        assertEquals("playing", main.castState)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("5,10", main.castProgress)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals("10,10", events.last { it.code == 121 }.info!!.content)
        assertEquals(110, events.last().code)
        assertFalse(CastManager.isPlaying)
        assertEquals("finished", main.castState)
        val count = events.size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(count, events.size)
        subscription.dispose()
    }
}
