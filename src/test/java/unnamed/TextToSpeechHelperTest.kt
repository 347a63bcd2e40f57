/*
 * Checks TextToSpeechHelper.checkTtsData against a launcher that records its inputs instead of
 * starting anything, so no activity result ever comes back. When launching works, the
 * CHECK_TTS_DATA action is passed as a Uri and the initializing toast appears. When launching
 * throws ActivityNotFoundException, the helper shows the not-supported toast instead of letting
 * the exception out. ShadowToast gives the text of the most recent toast for each check.
 */
package unnamed

import android.app.Application
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 11.1, TTS data check: the engine's voice data is checked through CHECK_TTS_DATA. */
@RunWith(RobolectricTestRunner::class)
class TextToSpeechHelperTest {

    /** Records what is launched, or fails like a system without a TTS engine. */
    private class Launcher(private val noEngine: Boolean) : ActivityResultLauncher<Uri>() {
        /**
         * Every Uri passed to launch, in order; it stays empty when noEngine is set, because
         * launch throws first.
         */
        val launched = ArrayList<Uri>()
        override fun launch(input: Uri, options: ActivityOptionsCompat?) {
            if (noEngine) throw ActivityNotFoundException("no TTS engine")
            launched.add(input)
        }
        override fun unregister() {}
        override val contract: ActivityResultContract<Uri, *>
            get() = throw UnsupportedOperationException()
    }

    @Test
    fun checksTtsDataAndSaysSoWhenTheSystemHasNoEngine() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        val launcher = Launcher(noEngine = false)
        TextToSpeechHelper().checkTtsData(activity, launcher)
        assertEquals(listOf(Uri.parse("android.speech.tts.engine.CHECK_TTS_DATA")), launcher.launched)
        assertEquals(activity.getString(R.string.initializing), ShadowToast.getTextOfLatestToast())

        // The test passes only if checkTtsData catches the thrown exception; the latest toast then
        // switches to the not-supported text.
        TextToSpeechHelper().checkTtsData(activity, Launcher(noEngine = true))
        assertEquals(activity.getString(R.string.your_system_does_not_support_tts), ShadowToast.getTextOfLatestToast())
    }
}
