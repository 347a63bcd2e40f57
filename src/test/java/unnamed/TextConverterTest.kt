/*
 * Checks the write converter engine end to end: Converters.transliterate and forAlphabet over the
 * installed letter data, the LetterConverter and TextConverter bases built from hand-made maps,
 * and the event, rule and reconstruction types around them. Every test builds its options through
 * settings(from, to), which varies only the source and target alphabet codes and keeps every other
 * argument fixed. install runs before each test, so the letter data is loaded before any
 * Converters call. Expected strings are compared exactly, so a change to the letter data or to
 * case handling shows up as a failure here.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The write converter engine: typed text of one alphabet written in another
 * through TextConverter, with the app's own letter data (res/raw/letters.tsv).
 */
@RunWith(RobolectricTestRunner::class)
class TextConverterTest {
    /**
     * Shared by every settings(...) call; it wraps a DetailItem holding a single space.
     */
    private val space = PunctuationMode(DetailItem(0, " "), true, true)

    /**
     * Only the two alphabet codes vary, and every other argument is the same in all tests, so a
     * failing assertion points at the source and target pair rather than at other options.
     */
    private fun settings(from: Short, to: Short) =
        TransliterationSettings(from, to, 0, space, "", 0, false, false, setOf(" "), null, emptySet<String>(), false, false, 7264, null)

    /**
     * Latin is one side of most pairs here; settings(latin, latin) is the identity case checked in
     * anAlphabetWithoutLettersHasNoConverter.
     */
    private val latin = WriteEngineConfig.LATIN

    @Before
    fun install() {
        // Loads the letter data through the test application before each test, so Converters has
        // letters for the alphabet codes used below.
        CharacterResolver.install(RuntimeEnvironment.getApplication())
    }

    @Test
    fun typedTextIsWrittenInTheOtherAlphabet() {
        // Each direction is checked on its own; the expected output also shows η written as ē with
        // its macron.
        assertEquals("Athēna", Converters.transliterate("Αθηνα", settings(59, latin)))
        assertEquals("αλφα βητα", Converters.transliterate("alpha bēta", settings(latin, 59)))
        // Cyrillic to Greek goes through the Latin transliteration.
        assertEquals("μαμα", Converters.transliterate("мама", settings(60, 59)))
        // Swapping the alphabets swaps the output back.
        assertEquals("мама", Converters.transliterate("μαμα", settings(59, 60)))
    }

    @Test
    fun matchedLettersAlignWithTheirLettersAndTheRestStaysRaw() {
        val opts = settings(59, latin)
        // forAlphabet returns null for an alphabet without letters (see below), so the !! here
        // also asserts that 59 has letter data.
        val reader = Converters.forAlphabet(59, opts)!!
        assertEquals(59.toShort(), reader.alphabet)
        // The map has only two keys, so the comma and space between them match nothing and come
        // back as one raw piece: four characters give three conversions.
        val conversions = LetterConverter(mapOf("α" to AudioItem("a", latin), "β" to AudioItem("b", latin))).convert("α, β", opts)
        assertEquals(3, conversions.size)
        val alpha = conversions[0] as PhonemeAlignment<*>
        assertEquals("α", alpha.getText())
        assertEquals("a", alpha.unicode)
        assertEquals(latin, alpha.code)
        val raw = conversions[1] as RawConversion<*>
        assertEquals(", ", raw.unicode)
        // Unmatched text is tagged with the options' target script, not with the source alphabet.
        assertEquals(opts.targetScript, raw.code)
        assertEquals("b", conversions[2].unicode)
    }

    @Test
    fun theLongestKeyWinsAndCapitalsKeepTheirCase() {
        val opts = settings(latin, 59)
        // The two-letter key "th" is taken over "t" followed by "h", so two input letters give one
        // output letter.
        assertEquals("θ", Converters.transliterate("th", opts))
        // Only the leading capital is kept upper case, and the final s is written as σ, exactly as
        // the expected string reads.
        assertEquals("Θεοσ", Converters.transliterate("Theos", opts))
        // A key typed in all capitals maps to a capital letter, so case carries over for
        // multi-letter keys too.
        assertEquals("ΨΑ", Converters.transliterate("PSA", opts))
        // In the other direction a capital Φ becomes "Ph": only the first letter of the key is
        // capitalised.
        assertEquals("Ph", Converters.transliterate("Φ", settings(59, latin)))
    }

    @Test
    fun anAlphabetWithoutLettersHasNoConverter() {
        // An alphabet code with no letter data gives null here rather than an exception.
        assertNull(Converters.forAlphabet(4242, settings(4242, latin)))
        try {
            // transliterate throws instead, and the check below needs the message to name the
            // missing code.
            Converters.transliterate("abc", settings(latin, 4242))
            fail("expected IllegalArgumentException")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.contains("4242"))
        }
        // Latin into Latin stays as typed.
        assertEquals("abc 1", Converters.transliterate("abc 1", settings(latin, latin)))
    }

    @Test
    fun transformConvertsTextWrapsLiteralsAndKeepsConversions() {
        val opts = settings(latin, 59)
        val converter = LetterConverter(mapOf("a" to AudioItem("α", 59)))
        // Its code 7 belongs to neither alphabet, so finding it unchanged in the output shows it
        // was passed through and not rebuilt.
        val kept = RawConversion(SourceText("x"), 7, "y", "y", SourceText("x"))
        // Text pieces are converted letter by letter ("aa" gives two α events), a Literal becomes
        // one event tagged with the target code, and a Converted piece is passed on as the same
        // instance.
        val out = converter.transform(listOf(OutputChar.Text("aa"), OutputChar.Literal("!"), OutputChar.Converted(kept)), opts)
        assertEquals(listOf("α", "α", "!", "y"), out.map { it.unicode })
        assertEquals(59.toShort(), out[2].code)
        assertSame(kept, out[3])
    }

    @Test
    fun withoutADictionaryTheWholeTextIsOneRawPiece() {
        // The no-argument constructor gives a converter with no lookup table, so convert returns
        // the whole input unsplit, tagged with the target code.
        val converter = object : TextConverter<AudioItem>() {
            override fun convertPhonemes(phonemes: List<IpaChart.Symbol>, opts: Script): List<TranslitEvent<PageInfo, PageInfo>> = emptyList()
        }
        val out = converter.convert("abc", settings(latin, 59))
        assertEquals(1, out.size)
        assertEquals("abc", out[0].unicode)
        assertEquals(59.toShort(), out[0].code)
    }

    @Test
    fun numberValuesBecomeDigits() {
        val number = object : NumberValue, Textual {
            override fun getNumber(): Long = 42
            override fun getText(): String = "XLII"
        }
        // The lookup table maps the whole text to a value that is both NumberValue and Textual;
        // convert writes such a match as its number in digits, giving one NumberConversion with
        // "42".
        val converter = object : TextConverter<Any>(MapLookupTable(mapOf("XLII" to number)), null, null, ConversionDefaults.builderMaker(), null, MatcherDefaults.matcher(), null, RegexMatchesKt.getDefaultFactory(), null, null) {
            override fun convertPhonemes(phonemes: List<IpaChart.Symbol>, opts: Script): List<TranslitEvent<PageInfo, PageInfo>> = emptyList()
        }
        val out = converter.convert("XLII", settings(latin, latin))
        assertEquals("42", (out.single() as NumberConversion<*>).unicode)
    }

    @Test
    fun phonemesAreConvertedByTheirSymbols() {
        val converter = LetterConverter(mapOf("θ" to AudioItem("th", latin)))
        // The symbol is looked up by its string in the converter's map, so "θ" gives "th".
        val events = converter.convertPhonemes(listOf(IpaSymbol("θ", null, 0, null)), settings(1024, latin))
        assertEquals("th", events.single().unicode)
        try {
            // A Symbol given only by a lambda returning 5 has no entry in the map; convertPhonemes
            // throws, and the message carries the 5.
            converter.convertPhonemes(listOf(IpaChart.Symbol { 5 }), settings(1024, latin))
            fail("expected IllegalArgumentException")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.contains("5"))
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun reconstructingWritesLatinTextInTheAlphabetAndCachesIt() {
        // Main is replaced by Unconfined so any work the producer sends to Main runs inline before
        // runBlocking returns; resetMain in the finally block keeps other tests from seeing the
        // swap.
        Dispatchers.setMain(Dispatchers.Unconfined)
        try {
            val cache = HashMap<Short, ReconstructedSource>()
            var delivered: String? = null
            // The result is both stored in the cache under the alphabet code and handed to the
            // callback, and both are checked.
            runBlocking { ReconstructSourceProducer("psychē", 59, cache) { delivered = it }.reconstruct() }
            assertEquals("ψυχη", cache[59])
            assertEquals("ψυχη", delivered)
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test
    fun aRuleIsShownByItsMiddlePartOrTheUnknownSymbol() {
        val output = arrayOf(AudioItem("θ", 1024))
        // toString writes the first char array, ')', the second array, '(' and then the output
        // after "->", as the expected "a)th( -> θ" shows.
        val rule = MethodSignature(output, charArrayOf('a'), charArrayOf('t', 'h'), charArrayOf())
        assertEquals("th", rule.displayName)
        assertEquals("a)th( -> θ", rule.toString())
        // Equality compares contents: a fresh output array with equal items and equal char arrays
        // still matches.
        assertEquals(rule, MethodSignature(arrayOf(AudioItem("θ", 1024)), charArrayOf('a'), charArrayOf('t', 'h'), charArrayOf()))
        assertNotEquals(rule, MethodSignature(output, charArrayOf('e'), charArrayOf('t', 'h'), charArrayOf()))
        // With the middle array null, displayName falls back to the symbol of Ipa.UNKNOWN.
        assertEquals(Ipa.UNKNOWN.symbol, MethodSignature(output, charArrayOf(), null, charArrayOf()).displayName)
    }

    @Test
    fun factoryEventsWriteTheirSourceAsItStands() {
        // create copies the source text unchanged into both unicode and transliteration and keeps
        // the given code.
        val event = TransliteratorFactory.create(59, SourceText("αβ"))
        assertEquals("αβ", event.unicode)
        assertEquals("αβ", event.transliteration)
        assertEquals(59.toShort(), event.code)
        assertEquals(511.toShort(), TransliteratorFactory.defaultSettings.code)
        assertEquals("", TransliteratorFactory.defaultSettings.unicode)
    }

    @Test
    fun aValueWithColourRolesIsWrittenAsItsPrimarysItem() {
        // The map value is not itself an AudioItem; write has to reach the AudioItem held by
        // getPrimary.
        val primary = DictionaryItem(0, AudioItem("a", latin))
        val roles = object : ThemeColors, Textual {
            override fun getPrimary() = primary
            override fun getSurface() = primary
            override fun getSecondary() = primary
            override fun getOutline() = primary
            override fun getText() = "a"
        }
        @Suppress("UNCHECKED_CAST")
        val converter = LetterConverter(mapOf("α" to roles) as Map<String, AudioItem>)
        assertEquals("a", converter.write("α", settings(59, latin)))
    }
}
