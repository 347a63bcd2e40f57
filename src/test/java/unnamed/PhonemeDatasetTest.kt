/*
 * Runs the Portuguese phoneme dataset against LocalServer serving LocalServer.DATA, reaching it
 * through a system property that clearSetting removes after each test, so later tests see the
 * placeholder host. The word list is downloaded on first use and kept, a failed download leaves
 * the dataset unloaded for the next lookup to try again, and the base is read when loading, not
 * when the dataset is built.
 */
package unnamed

import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.LocalServer

/**
 * The phoneme dataset (A13.1 transcription, PtPtPhonemeDataset): typed Portuguese is transcribed
 * from the word list the dataset downloads; the setting points its placeholder host at the local
 * stand-in server.
 */
class PhonemeDatasetTest {
  private val root = LocalServer.DATA

  @After
  fun clearSetting() {
    System.clearProperty(PhonemeDataset.BASE_URL_PROPERTY)
  }

  @Test
  fun typedPortugueseIsTranscribed() {
    LocalServer.start(root).use { server ->
      System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server.baseUrl() + "phonemes/")
      val dataset = PtPtPhonemeDataset()
      assertEquals(server.baseUrl() + "phonemes/pt_pt.phonemes.txt", dataset.url)
      val missing = ArrayList<String>()
      // Words are transcribed one by one while punctuation and spaces stay as typed; words not
      // found are added to missing.
      assertEquals("ɔˈla, ˈmũdu! bõ ˈdiɐ", dataset.transcribe("Olá, mundo! Bom dia", missing))
      assertTrue(missing.isEmpty())
      assertEquals("ˌɡwaɾðɐˈʃuvɐ e sol", dataset.transcribe("guarda-chuva e sol", missing))
      // Untranscribable words stay as typed in the output and are appended to the same list, which
      // was still empty after the first call.
      assertEquals(listOf("e", "sol"), missing)
      assertEquals(41, dataset.languageId.toInt())
      assertEquals("pt-PT", dataset.alphabetCode)
    }
  }

  @Test
  fun theListIsReadOnce() {
    val server = LocalServer.start(root)
    // No trailing slash here, yet the lookup below still reaches the list.
    System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server.baseUrl() + "phonemes")
    val dataset = PtPtPhonemeDataset()
    // Capital Obrigado and lower-case obrigado give the same transcription.
    assertEquals("obɾiˈɣaðu", dataset.lookup("Obrigado"))
    server.close()
    // Already read: no second download is needed.
    assertEquals("obɾiˈɣaðu", dataset.lookup("obrigado"))
  }

  @Test
  fun aFailedDownloadLeavesItUnloadedAndIsTriedAgain() {
    // Built before the property is set, which shows the URL is taken when loading.
    val dataset = PtPtPhonemeDataset()
    val server = LocalServer.start(root)
    System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server.baseUrl() + "nowhere/")
    assertThrows(IOException::class.java) { dataset.load() }
    assertFalse(dataset.isLoaded)
    System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server.baseUrl() + "phonemes/")
    assertEquals("bõ", dataset.lookup("bom"))
    assertTrue(dataset.isLoaded)
    server.close()
  }

  @Test
  fun withoutTheSettingThePlaceholderHostIsUsed() {
    assertEquals("https://phonemes.example/pt_pt.phonemes.txt", PtPtPhonemeDataset.INSTANCE.url)
  }
}
