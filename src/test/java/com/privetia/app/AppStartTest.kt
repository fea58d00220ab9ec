/*
 * Starts the app from its launcher and waits until the main screen holds five fragments. It then
 * checks the tab titles in layout order, where the third title is empty, and checks that the first
 * tab's fragment is visible.
 */
package com.privetia.app

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app from its launcher: splash, route check, app data, then the main screen. */
class AppStartTest : ServerTest() {
    @Test
    fun splashReachesMainScreenWithFiveTabs() {
        val main = TestSupport.startFromLauncher()
        // Five fragments means setup has finished, so the tab views exist before they are read.
        TestSupport.waitFor { main.getMFragments().size == 5 }
        val titles = main.findViewById<View>(R.id.magic_indicator1)
        val labels = mutableListOf<String>()
        collectText(titles, labels)
        assertEquals(listOf("首页", "发现", "", "广场", "我的"), labels)
        println("APP STARTED: main screen with tabs $labels")
        assertTrue(main.getMFragments()[0].isVisible)
    }

    private fun collectText(view: View, out: MutableList<String>) {
        // The walk is depth-first, so labels come out in layout order, and only nav title
        // TextViews are kept, so other text in the indicator is skipped.
        if (view is TextView && view.id == R.id.nav_item_title) out += view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), out)
    }
}
