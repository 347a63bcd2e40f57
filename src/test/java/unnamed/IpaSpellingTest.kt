package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The IPA spellers (A10.3 IPA card, A13 transcription): a packed phoneme code is written as its IPA
 * symbol. Expected symbols and codes are the pairs the first commit's own tables list
 * (IpaConstants, IpaConstants2, EjectiveConsonants without the ejective mark).
 */
class IpaSpellingTest {
  private fun consonant(code: Int) = ConsonantSpellingKt.appendConsonant(StringBuilder(), code).toString()
  private fun click(code: Int) = IpaStringBuilderKt.appendPhoneme(StringBuilder(), code).toString()

  @Test
  fun consonantCodesSpellTheTablesSymbols() {
    assertEquals("ʝ", consonant(539))
    assertEquals("j̊", consonant(793))
    assertEquals("b͡β", consonant(1027))
    assertEquals("tɬ", consonant(1165))
    assertEquals("ʈɭ̊˔", consonant(1173))
    assertEquals("cʎ̝̊", consonant(1177))
    assertEquals("ⱱ", consonant(391))
    assertEquals("ⱱ̟", consonant(387))
    // EjectiveConsonants: the pulmonic base of "t̪͡θʼ", "k͡xʼ", "ʃʼ" (code without the 0x1800 bits).
    assertEquals("t̪͡θ", consonant(7177 and 0x7ff))
    assertEquals("k͡x", consonant(7197 and 0x7ff))
    assertEquals("ʃ", consonant(7441 and 0x7ff))
  }

  @Test
  fun retroflexTrillJoinsTheFlapAndTheTrill() {
    assertEquals("ɽ͡r", consonant(1 or 20 or 256 or Phonemes.VOICED))
    assertEquals("ɽ̊͡r̊", consonant(1 or 20 or 256))
  }

  @Test
  fun voicingBitPicksTheLetter() {
    val voicelessVelarFricative = 1 or 28 or 512
    assertEquals("x", consonant(voicelessVelarFricative))
    assertEquals("ɣ", consonant(voicelessVelarFricative or Phonemes.VOICED))
  }

  @Test
  fun clickAndImplosiveCodesSpellTheTablesSymbols() {
    assertEquals("ʘ", click(5761))
    assertEquals("ʘ̬", click(5763))
    assertEquals("ǃ", click(5773))
    assertEquals("ʘ̃", click(4227))
    assertEquals("ǁ", click(5901))
    assertEquals("ǁ̃", click(6019))
    assertEquals("ɓ", IpaStringBuilderKt.appendVowel(StringBuilder(), 0x1003).toString())
    assertEquals("ɓ̥", IpaStringBuilderKt.appendVowel(StringBuilder(), 0x1001).toString())
  }

  @Test
  fun clickCoArticulationIsWrittenFirst() {
    // A velar (0x300000) or uvular (0x600000) co-articulated bilabial click: k͡ʘ, ɡ͡ʘ, ɢ͡ʘ
    assertEquals("k͡ʘ", click(0x300000 or 0x1001))
    assertEquals("ɡ͡ʘ", click(0x300000 or 0x1003))
    assertEquals("ɢ͡ʘ", click(0x600000 or 0x1003))
  }

  @Test
  fun unknownCodesAreRefused() {
    val category = assertThrows(IllegalStateException::class.java) { consonant(1664 + 1) }
    assertEquals("[1665]", category.message)
    assertThrows(IllegalArgumentException::class.java) { consonant(1 or 60 or 512) }
    val manner = assertThrows(IllegalStateException::class.java) { click(256) }
    assertTrue(manner.message!!.startsWith("Unknown click"))
  }

  @Test
  fun clickTableAgreesWithTheSpeller() {
    val symbols = IpaConstants2::class.java.fields.map { it.get(null) as IpaSymbol }
    assertEquals(17, symbols.size)
    for (s in symbols) assertEquals("code ${s.code}", s.symbol, click(s.code))
    // Every entry derives from the glottal stop at the root of the table.
    assertEquals(Ipa.ahgh_glottal_stop, generateSequence(IpaConstants2.nasalizedGlottalStopLetter as IpaSymbol) { it.base }.last())
    assertEquals(Ipa.ahgh_glottal_stop.symbol, consonant(Ipa.ahgh_glottal_stop.code))
  }
}
