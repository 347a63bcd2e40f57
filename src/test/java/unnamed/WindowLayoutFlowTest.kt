/*
 * Builds a plain ComponentActivity and reads the first WindowLayoutInfo from the flow returned by
 * getActivityScopedStore. The collector runs on the main dispatcher, so one looper idle both
 * starts it and delivers the value. A phone-like Robolectric screen reports no display features.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 18.6: the activity's window-layout flow reports the window's features (none on a plain phone screen). */
@RunWith(RobolectricTestRunner::class)
class WindowLayoutFlowTest {

    @Test
    fun windowLayoutFlowEmitsTheLayoutOfTheActivitysWindow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var info: WindowLayoutInfo? = null
        // Main dispatches through the main looper, so nothing runs until the idle below.
        val job = CoroutineScope(Dispatchers.Main).launch { info = ActivityExtensionsKt.getActivityScopedStore(activity).first() }
        shadowOf(Looper.getMainLooper()).idle()
        // The first value has arrived by now; cancelling stops the collector from outliving the
        // test.
        job.cancel()
        assertNotNull(info)
        assertTrue(info!!.displayFeatures.isEmpty())
    }
}
