/*
 * Robolectric tests that drive MainActivity2 against the API server that ServerTest starts before
 * each test and stops after it. Most tests build the screen with startMain, which waits for the
 * announcement title to fill. Tests that need the splash screen to run first use
 * TestSupport.startFromLauncher instead. Tab checks use titles() to collect the indicator's
 * CommonPagerTitleView children, whose order matches the fragment indices. The other tests set
 * LiveData on App.eventViewModelInstance or fields of CacheUtil, then pump the main looper with
 * TestSupport.waitFor until the screen reflects the change.
 */
package com.privetia.app

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jsj.library.util.MMKVUtil
import com.privetia.app.ui.MainActivity2
import com.privetia.app.utils.CacheUtil
import com.privetia.app.widget.ShareDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class MainScreenTest : ServerTest() {
    private fun startMain(): MainActivity2 {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // Waits until the title is non-empty, so that tests reading the announcement start only
        // after it is on screen.
        TestSupport.waitFor { main.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
        return main
    }

    private fun titles(main: MainActivity2): List<CommonPagerTitleView> {
        val out = mutableListOf<CommonPagerTitleView>()
        // The walk is depth-first, so titles come back in layout order and index 0 is the first
        // tab.
        fun walk(v: View) {
            if (v is CommonPagerTitleView) out += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(main.findViewById(R.id.magic_indicator1))
        return out
    }

    @Test
    fun eachTabClickShowsItsPage() {
        val main = startMain()
        val tabs = titles(main)
        assertEquals(5, tabs.size)
        // Clicks the tabs out of order, so each switch leaves a different tab; after each click
        // exactly one fragment is visible and mCurrentIndex matches the tab's index.
        for (index in listOf(1, 3, 4, 2, 0)) {
            tabs[index].performClick()
            val fragments = main.getMFragments()
            assertTrue(fragments[index].isVisible)
            assertEquals(1, fragments.count { it.isVisible })
            assertEquals(index, MainActivity2.mCurrentIndex)
        }
    }

    @Test
    fun selectedTabSwitchesPageOrOpensThePostScreen() {
        val main = startMain()
        // Setting selectTab from outside the tab bar must switch the page the same way a click
        // does.
        App.eventViewModelInstance.selectTab.value = 3
        assertTrue(main.getMFragments()[3].isVisible)
        // Opens tab 2 and clicks its tip_frame; the next started activity must be
        // ShareDetailNewActivity rather than a page switch.
        titles(main)[2].performClick()
        main.findViewById<View>(R.id.tip_frame).performClick()
        val post = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals(com.privetia.app.ui.share.ShareDetailNewActivity::class.java.name, post.component!!.className)
    }

    @Test
    fun onlyTheMineTabShowsUnreadNoticesUntilItIsOpened() {
        // Starts through the launcher so the splash screen's requests run before the main screen
        // is built.
        val main = TestSupport.startFromLauncher()
        fun badges() = titles(main).map { it.findViewById<View>(R.id.unreadmsg_count).visibility == View.VISIBLE }
        // At first only the fifth tab shows the unread badge.
        assertEquals(listOf(false, false, false, false, true), badges())
        titles(main)[4].performClick()
        // Opening that tab stores 3 under the notice key and clears every badge.
        assertEquals(3, MMKVUtil.getInt("notice"))
        assertEquals(List(5) { false }, badges())
        // A stored count of 5, above the 3 stored on opening, must not bring a badge back after
        // reinitializeUI.
        MMKVUtil.putInt("notice", 5)
        main.reinitializeUI()
        assertEquals(List(5) { false }, badges())
    }

    @Test
    fun mineTabSavesTheUserNameAndKeepsItWhenTheServerRefusesOne() {
        val main = TestSupport.startFromLauncher()
        titles(main)[4].performClick()
        val input = main.findViewById<EditText>(R.id.mine_name_input)
        // The input appears only after the tab's page loads, so the test waits for it before
        // typing.
        TestSupport.waitFor { input.visibility == View.VISIBLE }
        val name = main.findViewById<TextView>(R.id.mine_user_name)
        input.setText("Neo")
        main.findViewById<View>(R.id.mine_name_save).performClick()
        TestSupport.waitFor { name.text.toString() == "Neo" }
        // A name made only of spaces must produce the refusal toast while the shown name stays
        // Neo.
        input.setText("  ")
        main.findViewById<View>(R.id.mine_name_save).performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "用户名不能为空" }
        assertEquals("Neo", name.text.toString())
    }

    @Test
    fun announcementPanelShowsNoticesAndTabs() {
        val main = startMain()
        val title = main.findViewById<TextView>(R.id.tv_title)
        assertEquals("欢迎使用", title.text.toString())
        // The content keeps its inner blank line; trim drops only the surrounding whitespace.
        assertEquals("欢迎\n\n这是 公告 内容。", main.findViewById<TextView>(R.id.tv_content).text.toString().trim())
        assertEquals("查看详情", main.findViewById<TextView>(R.id.tv_extent).text.toString())

        val navRv = main.findViewById<RecyclerView>(R.id.nav_rv)
        // A click on the second nav item changes the title with no waiting.
        navRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("维护通知", title.text.toString())

        val topRv = main.findViewById<RecyclerView>(R.id.tov_rv)
        // Unlike the nav click, the title after this click is awaited, and this notice hides the
        // tv_extent link.
        topRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestSupport.waitFor { title.text.toString() == "新年活动" }
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_extent).visibility)

        main.findViewById<View>(R.id.close_button).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.announce_container).visibility)
        // Closing both hides the container and sets showAnnounceDialog to false.
        assertEquals(false, App.eventViewModelInstance.showAnnounceDialog.value)
    }

    @Test
    fun extendButtonOpensLinkAndEmptyNoticesHideThePanel() {
        val main = startMain()
        // The extend button opens the first notice's link, built from the server base URL, and
        // closes the panel.
        main.findViewById<View>(R.id.tv_extent).performClick()
        val browse = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals(server.baseUrl() + "notice/1", browse.dataString)
        assertEquals(View.GONE, main.findViewById<View>(R.id.announce_container).visibility)

        // With no notices left and the panel forced visible, showNoticeDialog must hide it again.
        main.tabListAnnounce.clear()
        main.findViewById<View>(R.id.announce_container).visibility = View.VISIBLE
        main.showNoticeDialog()
        TestSupport.waitFor { main.findViewById<View>(R.id.announce_container).visibility == View.GONE }
    }

    @Test
    fun commentAndShareDialogsOpenAndClose() {
        val main = startMain()
        val events = App.eventViewModelInstance
        events.showCommentDialog.value = true
        // The comment dialog is looked up by its fragment tag; setting the flag back to false must
        // remove it.
        TestSupport.waitFor { main.supportFragmentManager.findFragmentByTag("comment_dialog") != null }
        events.showCommentDialog.value = false
        TestSupport.waitFor { main.supportFragmentManager.findFragmentByTag("comment_dialog") == null }

        // Registers two apps as ACTION_SEND text/plain targets, so the share dialog lists exactly
        // two entries.
        for (app in listOf("org.telegram.messenger", "com.tencent.mm")) {
            val info = ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = app; name = "$app.Share" }
                nonLocalizedLabel = app
            }
            shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), info)
        }
        // The share info is JSON; its content, not its link, is shown in sh_link and copied.
        CacheUtil.shareInfo = "{\"content\":\"来看看\",\"link\":\"http://share\"}"
        events.showShareDialog.value = true
        TestSupport.waitFor { main.supportFragmentManager.findFragmentByTag("share_dialog")?.view != null }
        val share = main.supportFragmentManager.findFragmentByTag("share_dialog")!!.view!!
        val apps = share.findViewById<RecyclerView>(R.id.recyclerView)
        TestSupport.waitFor { apps.childCount == 2 }
        // The second entry starts right of the first and ends inside the list, so both sit side by
        // side in one row.
        assertTrue(apps.getChildAt(1).left >= apps.getChildAt(0).right)
        assertTrue(apps.getChildAt(1).right <= apps.width)
        assertEquals("来看看", share.findViewById<TextView>(R.id.sh_link).text.toString())
        share.findViewById<View>(R.id.cp).performClick()
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("来看看", clip.text.toString())
        assertEquals("已复制分享链接", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun commentButtonOpensTheCommentDialogWhichOutlivesRecreation() {
        // Keeps the controller so the activity can be recreated, and then checks that the comment
        // dialog is found again.
        val controller = Robolectric.buildActivity(MainActivity2::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.home_video_list)
        // Waits until the first video item is bound before clicking its comment button.
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tiktok_comment).performClick()
        TestSupport.waitFor { controller.get().supportFragmentManager.findFragmentByTag("comment_dialog") != null }
        controller.recreate()
        TestSupport.waitFor { controller.get().supportFragmentManager.findFragmentByTag("comment_dialog") != null }
    }

    @Test
    fun missingOrBlankShareContentOnlyToastsAndLateDataFillsTheApps() {
        val main = startMain()
        // With no share info, the copy button only toasts, and the app list has no adapter yet.
        CacheUtil.shareInfo = null
        App.eventViewModelInstance.showShareDialog.value = true
        TestSupport.waitFor { main.supportFragmentManager.findFragmentByTag("share_dialog")?.view != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("share_dialog") as ShareDialog
        dialog.view!!.findViewById<View>(R.id.cp).performClick()
        assertEquals("分享链接生成中，请稍候", ShadowToast.getTextOfLatestToast())
        val apps = dialog.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertNull(apps.adapter)
        // Late data with blank content sets the adapter; copying then only toasts again, for 2
        // toasts in all, and leaves the clipboard empty.
        dialog.setShareInfoData("{\"content\":\" \",\"link\":\"x\"}")
        assertNotNull(apps.adapter)
        dialog.view!!.findViewById<View>(R.id.cp).performClick()
        assertEquals(2, ShadowToast.shownToastCount())
        assertNull((main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip)
    }

    @Test
    fun storedRefreshTokenIsRenewedThroughTheInterceptor() {
        // A stored refresh token must be sent as a Bearer header to the refresh endpoint and then
        // replaced by a new one.
        MMKVUtil.refreshToken = "old-refresh"
        val main = startMain()
        TestSupport.waitFor { MMKVUtil.refreshToken != "old-refresh" }
        assertTrue(MMKVUtil.token!!.isNotEmpty())
        // requestPending must be false after the renewal, so no request is left waiting.
        assertFalse(main.requestPending)
        assertEquals(listOf("Bearer old-refresh"), server.requestHeaders["/v1/user/refresh_token"]!!["Authorization"])
    }

    @Test
    fun shortVideosArePreloadedPastABadAddress() {
        // Restarts the server with edited data: the second short video moves after a copy of the
        // first whose play_addr is not a URL.
        server.stop()
        server = TestSupport.startServer {
            val list = it.getAsJsonObject("GET /v1/video/short_list").getAsJsonArray("list")
            val second = list.remove(1)
            list.add(list[0].deepCopy().asJsonObject.apply { addProperty("play_addr", "not a url") })
            list.add(second)
        }
        val main = startMain()
        val dir = File(main.cacheDir, "preload")
        // Preloading skips the bad address and still writes two files; the sizes are compared as a
        // set because listFiles gives no fixed order.
        TestSupport.waitFor { (dir.listFiles()?.size ?: 0) == 2 }
        assertEquals(setOf(512L * 1024, 400000L), dir.listFiles()!!.map { it.length() }.toSet())
    }
}
