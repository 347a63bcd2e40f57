/*
 * Checks that a TtsViewModel built on the application reads its starting preferences from the
 * configuration already installed in AppConfig: Latin in, IPA out, the PtPt phoneme dataset as
 * primary language, and IPA not premium. It then serves phoneme data from a local server, whose
 * base URL reaches PhonemeDataset through a system property, and compares a real transcription
 * with the expected IPA text. The @After hook clears that property so no later test inherits the
 * host.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.LocalServer

/** The app configuration the Application installs at process start, and the write view model on it. */
@RunWith(RobolectricTestRunner::class)
class WriteEngineConfigTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun clearPhonemeHost() {
        System.clearProperty(PhonemeDataset.BASE_URL_PROPERTY)
    }

    @Test
    fun theViewModelStartsOnTheInstalledConfigurationAndTranscribesIntoIpa() {
        val vm = TtsViewModel(app)
        // Runs the tasks the view model posted to the main looper, so the prefs read next reflect
        // them.
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = vm.getPrefs().value
        assertEquals(WriteEngineConfig.LATIN, prefs.languageFrom())
        assertEquals(WriteEngineConfig.IPA, prefs.languageTo())
        assertEquals(PtPtPhonemeDataset.INSTANCE.languageId, prefs.primaryLanguage())
        assertFalse(AppConfig.get().premiumLanguages()(WriteEngineConfig.IPA))

        val root = LocalServer.DATA
        // use closes the server when the block ends, even if an assertion inside fails.
        LocalServer.start(root).use { server ->
            System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server.baseUrl() + "phonemes/")
            val result = runBlocking {
                vm.computeTranscriptionInner("Bom dia, mundo", vm.createConversionOptions(prefs, LoadResult.Loading))
            }
            assertEquals("bõ ˈdiɐ, ˈmũdu", result.text)
            // Latin output leaves the text as typed
            assertEquals("Bom dia", AppConfig.get().transliterator("", WriteEngineConfig.LATIN).transliterate("Bom dia"))
        }
    }
}
