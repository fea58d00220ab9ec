/*
 * Robolectric tests of how SplashActivity2 handles routes. The class does not extend ServerTest,
 * so each test starts its own server and stops it in finally.
 */
package com.privetia.app

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import com.privetia.app.model.UrlBean
import com.privetia.app.ui.SplashActivity2
import com.privetia.app.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun closedRouteShowsRedStateAndASwitchToItIsNotSaved() {
        // Route code 403 must make the splash show a dialog and colour serverTxt red.
        val server = TestSupport.startServer { it.getAsJsonObject("route").addProperty("code", 403) }
        try {
            val splash = Robolectric.buildActivity(SplashActivity2::class.java).setup().get()
            TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val text = splash.findViewById<TextView>(R.id.serverTxt)
            assertEquals(splash.resources.getColor(R.color.red), text.currentTextColor)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog

            // Accepting the switch opens a second dialog, saves no selected route and starts no
            // activity.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            TestSupport.waitFor { ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog()?.isShowing == true }
            assertNull(CacheUtil.getUserSelectBean())
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            server.stop()
        }
    }

    @Test
    fun failedRouteFallsBackToTheSavedRoute() {
        val server = TestSupport.startServer()
        // The saved route points at the running server while the default base URL points at an
        // address expected not to answer, so the next screen can only start through the saved
        // route.
        CacheUtil.setUserSelectBean(UrlBean("线路 2", server.baseUrl()))
        System.setProperty("api.base.url", "http://localhost:1/")
        try {
            val splash = Robolectric.buildActivity(SplashActivity2::class.java).setup().get()
            TestSupport.waitFor { shadowOf(splash).nextStartedActivity != null }
            assertEquals("线路 2", splash.selectRoute.first)
        } finally {
            server.stop()
        }
    }
}
