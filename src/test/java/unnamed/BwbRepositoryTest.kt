package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.LawServer
import standin.LocalServer

/** Loading a law and searching laws by text from the law server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BwbRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: LawServer
    private lateinit var repository: BwbRepository

    @Before
    fun setUp() {
        server = LawServer.start(LocalServer.DATA)
        System.setProperty(LawServer.BASE_URL_PROPERTY, server.baseUrl())
        // One repository per process: drop the one an earlier test (another application) made.
        BwbRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        repository = BwbRepository.obtain(app)
    }

    @After
    fun tearDown() {
        System.clearProperty(LawServer.BASE_URL_PROPERTY)
        server.close()
    }

    private fun title(result: DocContentResult): String? =
        (result as DocContentResult.Loaded).doc.extractWetgeving().citeertitel?.nodeText()

    @Test
    fun lawIsDownloadedCachedAsFullProtoAndDecoded() = runBlocking {
        val cacheFile = File(app.filesDir, "BWBR0001941/full.proto")
        assertFalse(cacheFile.exists())

        assertEquals("Opiumwet", title(repository.getDocContent("BWBR0001941")))
        assertTrue(cacheFile.exists())

        // A second load, by a fresh repository (empty memory cache) with the server gone, reads the file.
        server.close()
        BwbRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val again = BwbRepository.obtain(app).getDocContent("BWBR0001941")
        assertEquals("Opiumwet", title(again))
    }

    @Test
    fun failedDownloadReportsTheErrorAndLeavesNoCacheFile() = runBlocking {
        val result = repository.getDocContent("BWBR9999999")
        assertTrue(result is DocContentResult.Failed)
        assertEquals("BWBR9999999", result.bwbId)
        assertFalse(File(app.filesDir, "BWBR9999999/full.proto").exists())
    }

    @Test
    fun textSearchReturnsTheServersResults() = runBlocking {
        val outcome = repository.performSearch("Opium")
        assertTrue(outcome.toString(), outcome is SearchSuccess)
        assertEquals(listOf("BWBR0001941", "BWBR0001854"), (outcome as SearchSuccess).results.map { it.bwbId })
        assertEquals(listOf("Opiumwet"), outcome.results.first().citedTitles)

        // A query the server has no results for gives an empty success, a server that is gone a failure.
        val none = repository.performSearch("onbekend")
        assertTrue(none.toString(), none is SearchSuccess)
        assertEquals(emptyList<BwbSearchResult>(), (none as SearchSuccess).results)
        server.close()
        assertTrue(repository.performSearch("opium") is SearchFailure)
    }
}
