/*
 * Robolectric tests that call InitialViewModel and AccountNameViewModel directly against the
 * server from ServerTest. They check LiveData, values stored in MMKVUtil, the headers the server
 * recorded per path, and the error callbacks. The failing cases stop the server, or restart it
 * from data with an entry removed, before making the request.
 */
package com.privetia.app

import android.os.SystemClock
import com.jsj.library.network.AppException
import com.jsj.library.util.Constants
import com.jsj.library.util.MMKVUtil
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.AccountNameViewModel
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.InitialViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class NetworkTest : ServerTest() {
    @Test
    fun initialRequestsFillLiveDataAndStoredValues() {
        // Over 25 days since boot, past what an Int of milliseconds holds.
        ShadowSystemClock.advanceBy(Duration.ofDays(30))
        val model = InitialViewModel()
        model.requestServerTime()
        model.requestAppConfig()
        model.requestAdvertConfig()
        model.getTabList()
        model.requestUserInfoData()
        // Waits for every result plus at least four recorded request paths, because the responses
        // arrive on other threads.
        TestSupport.waitFor {
            model.serverTimeResult.value != null && model.appConfigData.value != null &&
                model.tabList.value != null && MMKVUtil.getString(Constants.KEY_SPLASHIMG).isNotEmpty() &&
                server.requestHeaders.size >= 4
        }
        assertEquals(model.serverTimeResult.value!!.timestamp.toString(), MMKVUtil.getString(Constants.KEY_SERVERTIME))
        // After the 30-day advance, the stored base must still equal elapsedRealtime when read
        // back as a Long.
        assertEquals(SystemClock.elapsedRealtime(), MMKVUtil.getLong(Constants.KEY_LOCALTIMEBASE))
        assertTrue(AppConfigModel.isAppConfigInitSuccess)
        assertEquals("3", AppConfigModel.appConfig.new_notice)
        assertEquals(listOf("推荐", "电影", "剧集"), model.tabList.value!!.map { it.name })
        assertEquals(server.baseUrl() + "files/cover.png", MMKVUtil.getString(Constants.KEY_SPLASHIMG))
        assertTrue(CacheUtil.getContactUsInfo().contains("support@example.com"))

        // The config request carries version 3098 and the server-time request carries 3100, so the
        // version header differs by endpoint.
        assertEquals(listOf("3098"), server.requestHeaders["/v1/app/config"]!!["X-client-version"])
        val headers = server.requestHeaders["/v1/app/server_time"]!!
        assertEquals(listOf("{\"pure-mode\":0}"), headers["X-client-setting"])
        assertTrue(headers["X-client-uuid"]!![0].contains("\"device_id\":\"${MMKVUtil.deviceId}\""))
        assertEquals(listOf("3100"), headers["X-client-version"])
        assertTrue(headers["Timestamp"]!![0].toLong() > 0)
        // The server-time request must go out without an Authorization header.
        assertNull(headers["Authorization"])
    }

    @Test
    fun failedRequestReachesErrorAndThrowableCallbacks() {
        server.stop()
        val errors = mutableListOf<AppException>()
        val throwables = mutableListOf<Throwable>()
        // With the server down, one failure must reach the AppException callback and the Throwable
        // callback once each.
        InitialViewModel().requestServerTime({ errors += it }, { throwables += it })
        TestSupport.waitFor { errors.isNotEmpty() }
        assertEquals(1, throwables.size)

        // Without the config entry in the data, getTabList fails with a message containing 404.
        server = TestSupport.startServer { it.remove("GET /v1/app/config") }
        val notFound = mutableListOf<AppException>()
        InitialViewModel().getTabList(error = { notFound += it })
        TestSupport.waitFor { notFound.isNotEmpty() }
        assertTrue(notFound[0].errorMsg.contains("404"))
    }

    @Test
    fun unreachableServerStillSetsActiveCallAndToastsTheSaveError() {
        server.stop()
        val failing = AccountNameViewModel()
        failing.requestAdvertConfig()
        // activeCall turns true even when the request cannot reach the server.
        TestSupport.waitFor { failing.activeCall.value == true }
        failing.requestSetUserNameData("Trinity")
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast()?.contains("Failed to connect") == true }
    }
}
