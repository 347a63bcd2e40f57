/*
 * Checks which PunctuationMode and type PunctuationTokens.create gives a token, using settings
 * whose own code is 41. A fixed mode keeps its mark while the token keeps the source text; the
 * second flag, or a default space, makes it take the caller's type. A loose mode, or a line break
 * wrapped in a PhonemeAlignment, gets a mode rebuilt from the source text.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Punctuation tokens (A13.1 engine rule): which type a token gets and which text its mark writes. */
class PunctuationTokensTest {
  /**
   * Only the punctuation mode changes between tests; the first argument, 41, is the code a token
   * falls back on when no type is passed.
   */
  private fun script(punc: PunctuationMode) =
    TransliterationSettings(41, 60, 0, punc, "", -1, false, false, setOf(" "), null, emptySet(), false, false)

  @Test
  fun fixedModeKeepsItsMarkAndType() {
    val comma = PunctuationMode(DetailItem(7, ","), true, false)
    // The source holds a full-width comma while the mode's mark is a plain comma; the token's text
    // follows the source.
    val token = PunctuationTokens.create(script(comma), SourceText("，"), 12)
    assertSame(comma, token.punctuation)
    assertEquals(7, token.type.toInt())
    assertEquals("，", token.text)
  }

  @Test
  fun overridableTypeAndDefaultSpaceTakeTheCallersType() {
    val overridable = PunctuationMode(DetailItem(7, ","), true, true)
    assertEquals(12, PunctuationTokens.create(script(overridable), SourceText(","), 12).type.toInt())
    val space = PunctuationMode(DetailItem(59, " "), true, false)
    // A fixed space mode of type 59, without the second flag, still yields the caller's type 12.
    assertEquals(12, PunctuationTokens.create(script(space), SourceText(" "), 12).type.toInt())
    // Without a type the script's own code is used.
    assertEquals(41, PunctuationTokens.`create$default`(script(space), SourceText(" "), 0, 4, null).type.toInt())
  }

  @Test
  fun looseModeFollowsTheSourceText() {
    val loose = PunctuationMode(DetailItem(7, " "), false, false)
    // A no-break space differs from the mode's plain space, so a new mode is built with the source
    // text but keeps detail type 7.
    val token = PunctuationTokens.create(script(loose), SourceText("\u00a0"), 0)
    assertEquals("\u00a0", token.punctuation.text)
    assertEquals(7, token.punctuation.detail.type.toInt())
    // The same text keeps the mode itself.
    assertSame(loose, PunctuationTokens.create(script(loose), SourceText(" "), 0).punctuation)
  }

  @Test
  fun aLineBreakInAnAlignmentRebuildsEvenAFixedMode() {
    val fixed = PunctuationMode(DetailItem(7, " "), true, false)
    val token = PunctuationTokens.create(script(fixed), PhonemeAlignment(SourceText("\n")), 0)
    assertEquals("\n", token.punctuation.text)
    // A hyphen inside an alignment leaves the fixed mode untouched; only the line break forces a
    // rebuild.
    assertSame(fixed, PunctuationTokens.create(script(fixed), PhonemeAlignment(SourceText("-")), 0).punctuation)
  }
}
