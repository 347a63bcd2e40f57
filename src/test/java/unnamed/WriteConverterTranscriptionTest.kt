package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 13.1 through the write view model on the configuration the Application installs: typed text
 * is written in the chosen alphabet of the letter data by the converter engine, swapping the
 * alphabets reads it back, and the premium alphabet stays locked without a purchase.
 */
@RunWith(RobolectricTestRunner::class)
class WriteConverterTranscriptionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val latin = WriteEngineConfig.LATIN

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun transcribe(vm: TtsViewModel, text: String): String = runBlocking {
        vm.computeTranscriptionInner(text, vm.createConversionOptions(vm.getPrefs().value, LoadResult.Loading)).text
    }

    @Test
    fun typedTextIsWrittenInTheChosenAlphabetAndSwappingReadsItBack() {
        val vm = TtsViewModel(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.changeLangFromTo(ClickEvent(0, latin, false), 0, ClickEvent(0, 59, false), 1))
        idleUntil("Latin to Greek") { vm.getPrefs().value.languageFrom() == latin && vm.getPrefs().value.languageTo() == 59.toShort() }
        assertEquals("αλφα\nΒητα", transcribe(vm, "alpha\nBēta"))

        assertTrue(vm.changeLangFromTo(ClickEvent(0, 59, false), 0, ClickEvent(0, latin, false), 1))
        idleUntil("Greek to Latin") { vm.getPrefs().value.languageFrom() == 59.toShort() && vm.getPrefs().value.languageTo() == latin }
        assertEquals("alpha\nBēta", transcribe(vm, "αλφα\nΒητα"))
    }

    @Test
    fun thePremiumAlphabetOfTheLetterDataIsLocked() {
        val alphabets = Languages.groups().single().items
        assertTrue(alphabets.any { it.languageId() == 59.toShort() && !it.isPremium() })
        assertTrue(alphabets.any { it.languageId() == 39.toShort() && it.isPremium() })
        val vm = TtsViewModel(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.changeLangTo(ClickEvent(0, 39, true)))
        // An alphabet without letters (IPA) read into Latin stays as typed.
        assertEquals("ˈdiɐ", AppConfig.get().let { config -> runBlocking { config.transcribe("ˈdiɐ", ConversionOptions(WriteEngineConfig.IPA, latin, latin, WordSeparators.defaultMode(), LoadResult.Loading, emptyMap())) } })
    }
}
