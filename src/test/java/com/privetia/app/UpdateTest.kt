/*
 * Robolectric tests of the update dialog that MainActivity2 shows on start. Each test starts a
 * server whose version entry can be edited through version(). tearDown resets StrictMode and stops
 * the server, which is still null if a test failed before starting it.
 */
package com.privetia.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.StrictMode
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.privetia.app.ui.MainActivity2
import com.privetia.app.utils.update.FileUtil
import com.privetia.app.utils.update.SoftCheckUpdateUtil
import com.privetia.stub.ApiServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private var server: ApiServer? = null

    @After
    fun tearDown() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
        server?.stop()
    }

    /**
     * Returns an edit that sets the version code and the force_update flag in the version response
     * data.
     */
    private fun version(code: Int, force: Int): (JsonObject) -> Unit = {
        val data = it.getAsJsonObject("GET /v1/app/version").getAsJsonObject("data")
        data.addProperty("code", code)
        data.addProperty("force_update", force)
    }

    private fun startMainAndWaitForDialog(): MainActivity2 {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // The dialog appears only after the version request answers, so the test waits for
        // update_button on the latest dialog.
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.update_button) != null }
        return main
    }

    @Test
    fun newerVersionDownloadsWithProgressAndInstallsThroughTheFileProvider() {
        // This policy kills the process if a file URI leaves the app, so the install must go
        // through a content URI.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build())
        server = TestSupport.startServer()
        startMainAndWaitForDialog()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("发现新版本 2.0", dialog.findViewById<TextView>(R.id.update_title).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.update_close).visibility)
        dialog.findViewById<View>(R.id.update_button).performClick()
        // The progress text must reach 100%, and the downloaded file must then be 300000 bytes
        // long.
        TestSupport.waitFor { dialog.findViewById<TextView>(R.id.update_progress_text).text.toString() == "100%" }
        val app = RuntimeEnvironment.getApplication()
        val apk = File(FileUtil.getApkfilePath(app))
        assertEquals(300000L, apk.length())
        TestSupport.waitFor { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val apkUri = shadowOf(app).nextStartedActivity.data!!
        assertEquals("content", apkUri.scheme)
        // Reading the content URI must return the downloaded APK's bytes, which shows the provider
        // maps to that file.
        assertArrayEquals(apk.readBytes(), app.contentResolver.openInputStream(apkUri)!!.use { it.readBytes() })
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        // WRITE_EXTERNAL_STORAGE is declared up to Android 10 only, so Android 15 does not list it.
        assertTrue(Manifest.permission.REQUEST_INSTALL_PACKAGES in declared)
    }

    @Test
    fun forcedUpdateHidesClose() {
        // Code 2 with force 1 must hide the close button.
        server = TestSupport.startServer(version(2, 1))
        startMainAndWaitForDialog()
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.update_close).visibility)
    }

    @Test
    fun equalVersionIsNew() {
        // A server code of 1 must be reported through softIsNew, meaning no update is offered.
        server = TestSupport.startServer(version(1, 0))
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        var isNew = false
        // The callback is set after the activity starts and before checkSoftUpdate runs, so the
        // result of this check reaches it.
        SoftCheckUpdateUtil.getInstance().setSoftUpdateCallBack(object : SoftCheckUpdateUtil.SoftUpdateCallBack {
            override fun softIsNew() { isNew = true }
            override fun softUpdateClose() {}
        })
        SoftCheckUpdateUtil.getInstance().checkSoftUpdate(main)
        TestSupport.waitFor { isNew }
    }
}
