/*
 * Checks how TransliterationSettings fills fields in from a mask, derives its feature flags from
 * the feature set, and which constructor arguments count for equality. The helper fixes every
 * argument except the scheme, the features, the mask and the space set.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The settings a conversion runs with (A13.1): defaults, feature flags, equality. */
class TransliterationSettingsTest {
  private val space = PunctuationMode(DetailItem(59, " "), true, false)

  private fun settings(scheme: String, features: Set<String>, mask: Int, spaces: Set<String> = setOf("x")) =
    TransliterationSettings(59, 60, 0, space, scheme, 7, true, true, spaces, null, features, true, true, mask, null)

  @Test
  fun maskSelectsDefaults() {
    // 7264 = the mask CharacterFactory.createSettings uses.
    val s = settings("abc", setOf("use_special_characters"), 7264)
    assertEquals(-1, s.lastCode.toInt())
    assertFalse(s.isTrailingFlag)
    assertTrue(s.useFeatures.isEmpty())
    assertFalse(s.useSpecialCharacters)
    assertFalse(s.isConvertNumbers)
    assertEquals("abc", s.transliterationScheme)
    val t = settings("abc", emptySet(), 272)
    assertEquals("", t.transliterationScheme)
    assertEquals(setOf(" "), t.spaceCharacters)
    assertNull(t.options)
  }

  @Test
  fun featureDefaultsReadTheFeatures() {
    // 2048 or 4096 is 6144. Under it each flag is true only when its name is in the features, so
    // dropping use_special_characters turns only that flag off.
    val s = settings("", setOf("use_special_characters", "pref_convert_numbers"), 2048 or 4096)
    assertTrue(s.useSpecialCharacters)
    assertTrue(s.isConvertNumbers)
    val off = settings("", setOf("pref_convert_numbers"), 2048 or 4096)
    assertFalse(off.useSpecialCharacters)
    assertTrue(off.isConvertNumbers)
  }

  @Test
  fun equalityIgnoresSpacesAndFlags() {
    val a = settings("s", setOf("f"), 0, setOf(" "))
    // b differs from a in the two booleans after the 7 and in a no-break-space set, yet the two
    // are equal and hash alike.
    val b = TransliterationSettings(59, 60, 0, PunctuationMode(DetailItem(59, " "), true, false), "s", 7, false, false, setOf("\u00a0"), null, setOf("f"), true, true)
    assertEquals(a, b)
    assertEquals(a.hashCode(), b.hashCode())
    assertNotEquals(a, settings("s", setOf("f"), 0).let {
      TransliterationSettings(59, 60, 0, PunctuationMode(DetailItem(59, "-"), true, false), "s", 7, true, true, setOf(" "), null, setOf("f"), true, true)
    })
  }
}
