/*
 * Checks the home short-video list against the test server's data, the square tab's post kinds and
 * the root check.
 */
package com.privetia.app

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.network.ResultState
import com.privetia.app.model.ShortVideoAllBean
import com.privetia.app.ui.MainActivity2
import com.privetia.app.ui.home.SearchActivity
import com.privetia.app.utils.RootUtils
import com.privetia.app.videolist.adapter.AliyunRecyclerViewAdapter
import com.privetia.app.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home short-video list, the social square's posts and the root check. */
class ContentTest : ServerTest() {
    @Test
    fun homeListsShortVideosWithCoversShareAndSeeAll() {
        // The server is restarted with the second video's cover set to empty, so a row without a
        // cover can be shown.
        server.stop()
        server = TestSupport.startServer {
            it.getAsJsonObject("GET /v1/video/short_list").getAsJsonArray("list")[1].asJsonObject.addProperty("cover", "")
        }
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.home_video_list)
        TestSupport.waitFor { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        val holder = list.findViewHolderForAdapterPosition(0)!!
        val row = holder.itemView
        assertEquals("短视频一", row.findViewById<TextView>(R.id.titleTv).text.toString())
        val cover = row.findViewById<ImageView>(R.id.img_thumb)
        TestSupport.waitFor { cover.drawable != null }
        // The cover's height is 9/16 of its width with integer division, so a width of 320 gives
        // 180.
        assertEquals(cover.layoutParams.width * 9 / 16, cover.layoutParams.height)
        // The row recycled for the video with no cover shows none.
        (list.adapter as AliyunRecyclerViewAdapter).bindViewHolder(holder as AliyunRecyclerViewAdapter.MyViewHolder, 1)
        // Idling for a second gives a pending image load time to land before the drawable is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(cover.drawable)

        row.findViewById<View>(R.id.tiktok_share).performClick()
        // The share click is seen through the app-wide event view model's flag.
        assertEquals(true, App.eventViewModelInstance.showShareDialog.value)
        row.findViewById<View>(R.id.seeAllLl).performClick()
        // The see-all click must start the search screen.
        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)

        // A shorter list arrives while the second row is on screen: that row is detached safely.
        list.scrollToPosition(1)
        // The row must be attached, not just bound, so the shorter list removes a row that is on
        // screen.
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(1)?.itemView?.isAttachedToWindow == true }
        val videos = ViewModelProvider(main)[HomeViewModel::class.java].shortVideoResult
        // Only the first video is kept inside a new Success result, so the adapter drops from 2
        // items to 1.
        videos.value = ResultState.Success(ShortVideoAllBean(((videos.value as ResultState.Success).data.list.take(1))))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One child left means the on-screen second row was removed.
        assertEquals(1, list.childCount)
    }

    @Test
    fun squareListsPostsByKind() {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // The indicator and the fragment pager are both moved to index 3, the fourth of the five
        // tabs.
        main.getMFragmentContainerHelper().handlePageSelected(3)
        main.switchPages(3)
        val list = main.findViewById<RecyclerView>(R.id.social_post_list)
        // Waiting for the third row to be bound makes sure all three kinds can be read.
        TestSupport.waitFor { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        val kinds = (0..2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.social_post_type).text.toString()
        }
        assertEquals(listOf("视频", "广告", "音频"), kinds)
    }

    @Test
    fun machineWithoutSuIsNotRooted() {
        // The check runs on the test host and must report no root there.
        assertFalse(RootUtils.hasRootPrivilege())
    }
}
