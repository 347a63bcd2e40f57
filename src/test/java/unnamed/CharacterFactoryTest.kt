/*
 * Robolectric tests call CharacterFactory.INSTANCE directly for label and category codes, settings
 * built by createSettings, the locale chosen for an utterance, the locales of an alphabet, and its
 * letter lists. Before each test the CharacterResolver is installed with the application context,
 * so the factory can reach letter data. The ShadowTextToSpeech state is reset before each test, so
 * a language made available in one test is not available in the next.
 */
package unnamed

import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The write engine's customization (job: CharacterFactory): its label codes, the settings of a
 * transcription, speech of a text in a locale the engine has, and the letter lists it gives.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterFactoryTest {
    private val factory = CharacterFactory.INSTANCE

    @Before
    fun letterData() {
        CharacterResolver.install(ApplicationProvider.getApplicationContext())
        ShadowTextToSpeech.reset()
    }

    @Test
    fun labelCodesMapToTheirStrings() {
        // Negative codes are looked up and mapped to string resources. The pairs asserted here are
        // the mapping under test.
        assertEquals(R.string.vowel, factory.getStringResId(-990))
        assertEquals(R.string.vowels, factory.getStringResId(-994))
        assertEquals(R.string.consonant, factory.getStringResId(-131265))
        assertEquals(R.string.consonants, factory.getStringResId(-131266))
        // A non-negative code already is a resource id.
        assertEquals(R.string.detail_share, factory.getStringResId(R.string.detail_share))
        assertEquals(R.string.transliteration, factory.getCategoryResId(-98728))
        assertEquals(R.string.ipa_suprasegmentals, factory.getCategoryResId(-131101))
    }

    @Test
    fun settingsOfACategoryCarryTheSpacesAndOnlyPresentOptions() {
        val mode = WordSeparators.defaultMode()
        // With OptionState.Some the settings keep the options and set leadingFlag. The space
        // characters are the shared whitespace set, and the transliteration scheme is empty.
        val some = factory.createSettings(59, 36, 0, mode, OptionState.Some(3), emptyMap())
        assertTrue(some.leadingFlag)
        assertTrue(some.options is OptionState.Some<*>)
        assertEquals(WhitespaceSets.getWhitespaceChars(), some.spaceCharacters)
        assertEquals("", some.transliterationScheme)

        // With OptionState.None, leadingFlag is false and options is null rather than a None
        // value.
        val none = factory.createSettings(59, 1, 0, mode, OptionState.None, emptyMap())
        assertFalse(none.leadingFlag)
        assertNull(none.options)
    }

    @Test
    fun speechFallsBackToALocaleTheEngineHas() {
        // The engine's init listener does nothing; availability comes only from the shadow's list.
        val tts = TextToSpeech(ApplicationProvider.getApplicationContext()) {}
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN)
        // Greek is not available, so the next locale in the array, German, is used.
        // preferredLocale is false because it was not the first choice.
        val picked = factory.createUtterance("Alpha", tts, arrayOf(Locale("el", "GR"), Locale.GERMAN))
        assertEquals(Locale.GERMAN, picked.locale)
        assertFalse(picked.preferredLocale)

        // When the first locale is available it is picked, preferredLocale is true, and no params
        // are attached.
        val first = factory.createUtterance("Alpha", tts, arrayOf(Locale.GERMAN))
        assertEquals(Locale.GERMAN, first.locale)
        assertTrue(first.preferredLocale)
        assertNull(first.params)
    }

    @Test
    fun anAlphabetSpeaksInItsDataLocales() {
        // Alphabet 59 yields el-GR first and then plain el, in that order.
        assertArrayEquals(arrayOf(Locale.forLanguageTag("el-GR"), Locale.forLanguageTag("el")), factory.getLocalesFor(59, 0))
    }

    @Test
    fun theSortedListHoldsTheSameLettersOrderedByName() {
        val all = factory.getCharacterList(0, 0, false)
        val sorted = factory.getCharacterList(0, 0, true)
        assertTrue(all.size > 0)
        assertEquals(all.size, sorted.size)
        // Each item is cast to SimpleLetter; the sorted list must already be in title order and as
        // long as the unsorted one.
        val titles = sorted.map { (it as SimpleLetter).getTitle() }
        assertEquals(titles.sorted(), titles)
    }
}
