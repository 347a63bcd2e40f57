package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * A sound chart's phoneme entry: left out, its symbol is written from the phoneme code (a vowel by
 * its place on the vowel chart, a consonant by the speller) and its sound file is named after it.
 */
class SoundEntryTest {
    @Test
    fun defaultsComeFromThePhonemeCode() {
        val fricative = SoundEntry(539, "", "", 6, null)
        assertEquals("ʝ", fricative.unicode)
        assertEquals("539.m4a", fricative.sound)
        assertEquals("/ʝ/", fricative.title)
        assertEquals(539, (fricative as PhonemeItem2).phonemeCode)

        val code = Ipa.uh_Near_close_near_back_rounded_vowel.code
        val vowel = SoundEntry(code, "", "u.m4a", 2, null)
        assertEquals("ʊ", vowel.unicode)
        assertEquals("u.m4a", vowel.sound)
        // Given values are kept.
        assertEquals("x", SoundEntry(539, "x", "s", 0, null).unicode)
    }

    @Test
    fun aCodeOffTheChartIsRefused() {
        assertThrows(IllegalArgumentException::class.java) { UnicodeLookup.unicodeFor(Phonemes.vowelCode(3, 0, true)) }
    }
}
