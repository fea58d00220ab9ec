/*
 * Robolectric tests of ToastHelper, DialogShowListener, DialogClickListener and ResultsRunner.
 * They use the application context and the main looper's shadow so that delayed toasts and dialog
 * animations run in test time.
 */
package okio

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OkioHelpersTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun toastsShowNowOrLaterAndSizesScaleWithDensity() {
        ToastHelper.showToast(context, "hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // scheduleToast shows nothing at once; one toast appears only after 1500 ms of looper
        // time.
        ToastHelper.scheduleToast(context)
        assertEquals(0, ShadowToast.shownToastCount())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(1, ShadowToast.shownToastCount())
        val density = context.resources.displayMetrics.density
        // computeSize multiplies by density and truncates; for example, a density of 2 gives 6.
        assertEquals((density * 3.3f).toInt(), ToastHelper.computeSize(context, 3.3f))
    }

    @Test
    fun dialogSlidesInOnShowAndClickDismissesWithToast() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val dialog = AlertDialog.Builder(activity).setMessage("m").create()
        dialog.setOnShowListener(DialogShowListener(dialog))
        dialog.show()
        // After 400 ms the show animation must have ended fully opaque at translation 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1f, dialog.window!!.decorView.alpha)
        assertEquals(0f, dialog.window!!.decorView.translationY)

        // Clicking a view dismisses the dialog and toasts that view's text.
        DialogClickListener(dialog, activity).onClick(TextView(activity).apply { text = "picked" })
        assertFalse(dialog.isShowing)
        assertEquals("picked", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resultsRunnerComparesItsOwnerWithTheSecondResult() {
        val owner = StringOwner()
        // checkEquals is true for the owner's own toString and false for any other string such as
        // "a".
        ResultsRunner(owner, arrayOf("a", owner.toString())).run()
        assertTrue(ResultsRunner.checkEquals(owner, owner.toString()))
        assertFalse(ResultsRunner.checkEquals(owner, "a"))
    }
}
