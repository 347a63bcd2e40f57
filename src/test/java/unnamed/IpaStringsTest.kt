/*
 * Checks two lookups: chart codes become string resource ids whose labels are read through the
 * app's resources, and packed phoneme codes become names in a given language. The chart checks
 * pass a small IpaChart.Symbol built around a bare code to getIpaString. The name checks call
 * resolveWithCache either without a cache or with a map keyed by language and then by code, which
 * that call fills and reads before the table.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** IPA names and chart labels (A10.3): chart codes to string resources, phoneme codes to names. */
@RunWith(RobolectricTestRunner::class)
class IpaStringsTest {
  private val res = ApplicationProvider.getApplicationContext<Context>().resources

  /**
   * An IpaChart.Symbol that only returns the given code, so getIpaString can be called without a
   * real chart.
   */
  private fun symbol(code: Int) = object : IpaChart.Symbol {
    override fun getCode() = code
  }

  @Test
  fun chartCodesResolveToTheirLabels() {
    assertEquals(R.string.ipa_nasal, IpaStringsKt.ipaCodeToResId(-131200))
    assertEquals(R.string.ipa_trill, IpaStringsKt.ipaCodeToResId(-131201))
    // A non-negative code comes back unchanged, which is why the Palatal check below can pass a
    // resource id straight in as the code.
    assertEquals(42, IpaStringsKt.ipaCodeToResId(42))
    assertEquals("Nasal", IpaStringsKt.getIpaString(symbol(-131200), res))
    assertEquals("Palatal", IpaStringsKt.getIpaString(symbol(R.string.ipa_palatal), res))
    // A code with no label gives null rather than an exception.
    assertNull(IpaStringsKt.getIpaString(symbol(-5), res))
  }

  @Test
  fun phonemeNamesPerLanguage() {
    assertEquals("voiced palatal fricative", IpaStringsKt.resolveWithCache(539, "en", null))
    assertEquals("stemhebbende palatale fricatief", IpaStringsKt.resolveWithCache(539, "nl", null))
    // Adding the 0x1800 bits to the plosive code appends "ejective" to its name.
    assertEquals("voiceless velar plosive ejective", IpaStringsKt.resolveWithCache(0x1800 or 1 or 28, "en", null))
    assertEquals("voiced bilabial click", IpaStringsKt.resolveWithCache(5763, "en", null))
    // A language without a table reads the English one; a code the spellers can't write has no name.
    assertEquals("voiced palatal fricative", IpaStringsKt.resolveWithCache(539, "pt", null))
    // This is the code the consonant speller refuses with IllegalArgumentException; here it yields
    // null.
    assertNull(IpaStringsKt.resolveWithCache(1 or 60 or 512, "en", null))
  }

  @Test
  fun cacheIsFilledAndReadFirst() {
    // The outer key is the language tag and the inner key is the phoneme code.
    val cache = HashMap<String, HashMap<Int, String>>()
    val name = IpaStringsKt.resolveWithCache(793, "en", cache)
    assertEquals("voiceless palatal approximant", name)
    // The returned string is the same object that was stored under "en" and 793.
    assertSame(name, cache["en"]!![793])
    // Planting another value shows that the next call reads the cache before the table.
    cache["en"]!![793] = "cached"
    assertEquals("cached", IpaStringsKt.resolveWithCache(793, "en", cache))
    // resolveString always reads the table and overwrites the cached entry.
    assertEquals("voiceless palatal approximant", IpaStringsKt.resolveString(793, "en", cache))
    assertEquals("voiceless palatal approximant", cache["en"]!![793])
  }
}
