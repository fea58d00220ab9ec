/*
 * Clicks the cast button on the second home video row twice, first cancelling the TV picker and
 * then picking a TV. It follows playback on Robolectric's main looper clock until the end. Each
 * RxBus event is collected in events, which is the record the assertions read.
 */
package com.privetia.app

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class CastTest : ServerTest() {
    @Test
    fun castButtonPlaysTheRowsVideoOnThePickedTvToTheEnd() {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.home_video_list)
        TestSupport.waitFor { list.adapter?.itemCount == 2 }
        list.scrollToPosition(1)
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val cast = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tiktok_cast)
        val events = mutableListOf<RxEvent>()
        val subscription = RxBus.getInstance().toObservable().subscribe { events += it }

        cast.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).cancel()
        // The looper is idled before the check, so any event queued by the cancel would already
        // have arrived.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.isEmpty())

        cast.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("客厅电视", picker.listView.adapter.getItem(0))
        shadowOf(picker).clickOnItem(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(server.baseUrl() + "files/video2.mp4", CastManager.url)
        // Code 121 carries progress and can come between the others, so it is dropped before the
        // start sequence is compared.
        assertEquals(listOf(125, 104, 128), events.map { it.code }.filter { it != 121 }.take(3))
        assertEquals("playing", main.castState)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Progress reads elapsed and total: two seconds of looper time gives 2 of 30.
        assertEquals("2,30", main.castProgress)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(28))
        assertEquals("30,30", events.last { it.code == 121 }.info!!.content)
        // After 28 more seconds elapsed reaches the total of 30, and the last event must be 110,
        // not another progress event.
        assertEquals(110, events.last().code)
        assertFalse(CastManager.isPlaying)
        assertEquals("finished", main.castState)
        val count = events.size
        // Three more idle seconds add no events, so nothing keeps posting once playback has
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(count, events.size)
        // Disposing the subscription stops this test's listener from collecting events posted by
        // later tests.
        subscription.dispose()
    }
}
