/*
 * Exercises an anonymous AbstractApplicationCustomization with the base class's behaviour, using
 * letter data installed from the Robolectric application before each test. Transliteration runs on
 * settings built by one helper. The context's word map and the options' word filter together
 * decide which words are written from the map and which are converted. Converter, speech-locale
 * and wildcard lookups are checked both with alphabet ids that have letters and with 4242, which
 * has none.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The engine's per-app configuration (AbstractApplicationCustomization): a text is transliterated
 * through the alphabets' converters, the context's own words are written as given, and speech
 * locales follow the letter data.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationCustomizationTest {
    /**
     * The empty object body leaves every method as the base class defines it.
     */
    private val customization = object : AbstractApplicationCustomization() {}
    private val latin = WriteEngineConfig.LATIN
    private val space = PunctuationMode(DetailItem(0, " "), true, true)

    /**
     * Only the source and target alphabets vary between tests; every other option keeps these
     * values.
     */
    private fun settings(from: Short, to: Short) =
        TransliterationSettings(from, to, 0, space, "", 0, false, false, setOf(" "), null, emptySet<String>(), false, false, 7264, null)

    @Before
    fun install() {
        // Installing before every test gives CharacterResolver the letter data that the converters
        // and locale lookups read.
        CharacterResolver.install(RuntimeEnvironment.getApplication())
    }

    @Test
    fun textIsTransliteratedAndTheContextsWordsAreWrittenAsGiven() {
        val context = TransliterationContext(mapOf("athena" to "Ἀθηνᾶ"))
        val result = runBlocking { customization.transliterateText(context, "Athena sophia", settings(latin, 59)) }
        // "Athena" matches the key "athena" despite its capital, so the map's Ἀθηνᾶ is written.
        // "sophia" has no entry and is converted to σοφια.
        assertEquals("Ἀθηνᾶ σοφια", result.text.text)
        assertEquals(emptyList<TransliterationError>(), result.text.errors)
        // Without words of its own the whole text is converted.
        val plain = runBlocking { customization.transliterateText(TransliterationContext(), "Athena", settings(latin, 59)) }
        // Converted by the alphabet, Athena becomes Αθενα: th turns into θ and the capital is
        // kept, unlike the context's accented form.
        assertEquals("Αθενα", plain.text.text)
    }

    @Test
    fun aFilteredWordIsConvertedAfterAll() {
        val base = settings(latin, 59)
        // Delegation keeps every option of base and replaces only the word filter.
        val opts = object : TransliterationOptions by base {
            override fun getWordFilter(): WordFilter = WordFilter { setOf("athena") }
        }
        val result = runBlocking { customization.transliterateText(TransliterationContext(mapOf("athena" to "Ἀθηνᾶ")), "athena", opts) }
        // With "athena" filtered, the context's entry is not used, and the lower-case word
        // converts to αθενα.
        assertEquals("αθενα", result.text.text)
    }

    @Test
    fun anAlphabetWithoutLettersGetsTheConverterThatLeavesTextAlone() {
        // For 4242, which has no letters, the shared NONE instance is returned; assertSame checks
        // identity.
        assertSame(DefaultConverters.NONE, customization.getLanguageConverter(4242, settings(4242, latin)))
        assertEquals("abc", DefaultConverters.NONE.toLatin("abc", settings(4242, latin)))
    }

    @Test
    fun speechLocalesFollowTheSecondaryAlphabetThenThePrimaryUnderIpa() {
        // With 0 first and Greek (59) second, the result is the Greek locale with region, then the
        // bare language.
        assertArrayEquals(arrayOf(Locale.forLanguageTag("el-GR"), Locale.forLanguageTag("el")), customization.getLocalesFor(0, 59))
        // With 1024 second, the first alphabet (60) decides, giving Russian with region and then
        // without.
        assertArrayEquals(arrayOf(Locale.forLanguageTag("ru-RU"), Locale.forLanguageTag("ru")), customization.getLocalesFor(60, 1024))
        // An unknown first id under 1024 gives fallbackLocales. An unknown second id with a known
        // first gives defaultLocales.
        assertArrayEquals(AlphabetLocales.fallbackLocales(), customization.getLocalesFor(4242, 1024))
        assertArrayEquals(AlphabetLocales.defaultLocales(), customization.getLocalesFor(59, 4242))
    }

    @Test
    fun searchQueriesOfThreeOrMoreCharactersGetAWildcard() {
        // At three characters a trailing * is added; shorter queries, including the empty one,
        // come back unchanged.
        assertEquals("abc*", customization.appendWildcard("abc"))
        assertEquals("ab", customization.appendWildcard("ab"))
        assertEquals("", customization.appendWildcard(""))
    }
}
