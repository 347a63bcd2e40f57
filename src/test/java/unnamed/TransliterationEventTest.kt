package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Transliteration events (A13.1 engine): what an event defaults to when only its source is given. */
class TransliterationEventTest {
  @Test
  fun defaultsComeFromTheSource() {
    val typed = SourceText("ab")
    val aligned = PhonemeAlignment(typed)
    // Mask 4|8|16: unicode, transliteration and root event all taken from the source.
    val e = TransliterationEvent<PageInfo>(59, aligned, "", "", typed, 0x1c, null)
    assertEquals("ab", e.unicode)
    assertEquals("ab", e.transliteration)
    assertEquals("ab", e.resolvedUnicode)
    assertSame(typed, e.rootEvent)
    assertSame(aligned, e.source)
    assertEquals("'ab'", e.toString())
  }

  @Test
  fun givenValuesAreKept() {
    val e = TransliterationEvent<PageInfo>(41, SourceText("x"), "ʃ", "sh", SourceText("root"), 0, null)
    assertEquals("ʃ", e.unicode)
    assertEquals("sh", e.transliteration)
    assertEquals("root", e.rootEvent.text)
    // Only the transliteration defaulted: it copies the given unicode.
    assertEquals("ʃ", TransliterationEvent<PageInfo>(41, SourceText("x"), "ʃ", "", SourceText("r"), 8, null).transliteration)
  }
}
