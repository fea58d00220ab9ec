package com.privetia.app

import android.view.View
import android.widget.TextView
import com.privetia.app.ui.MainActivity2
import com.privetia.app.ui.SplashActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app from its launcher: splash, route check, app data, then the main screen. */
class AppStartTest : ServerTest() {
    @Test
    fun splashReachesMainScreenWithFiveTabs() {
        val splash = Robolectric.buildActivity(SplashActivity2::class.java).setup().get()
        assertEquals("国内线路 1", splash.findViewById<TextView>(R.id.serverTxt).text.toString())
        TestSupport.waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity2::class.java.name, next!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity2::class.java, next).setup().get()
        TestSupport.waitFor { main.getMFragments().size == 5 }
        val titles = main.findViewById<View>(R.id.magic_indicator1)
        val labels = mutableListOf<String>()
        collectText(titles, labels)
        assertEquals(listOf("首页", "发现", "", "广场", "我的"), labels)
        println("APP STARTED: main screen with tabs $labels")
        assertTrue(main.getMFragments()[0].isVisible)
    }

    private var next: android.content.Intent? = null

    private fun collectText(view: View, out: MutableList<String>) {
        if (view is TextView && view.id == R.id.nav_item_title) out += view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), out)
    }
}
