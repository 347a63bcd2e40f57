/*
 * Exercises NoteAppSearchManager against the AppSearch index under Robolectric. The tests cover
 * seeding dossiers on the first start, adding, searching and removing dossiers, and storing tables
 * of contents per document. Each manager runs on its own Default-dispatcher scope with a
 * SupervisorJob, and each scope is recorded so the After method cancels them all. Calls that wait
 * on the index are wrapped in withTimeout(10_000) inside runBlocking, so a stuck call fails the
 * test instead of hanging it.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.LawDossier
import nl.zalvonor.wetten.model.toc.DbToc
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dossiers and tables of contents in the AppSearch index. */
@RunWith(RobolectricTestRunner::class)
class NoteAppSearchManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every scope that start creates is added here, so stop can cancel all of them after each
     * test.
     */
    private val scopes = ArrayList<CoroutineScope>()

    /**
     * The initial-load list is what a first start seeds into an empty index. With a SupervisorJob,
     * one failed child does not cancel the scope's other work.
     */
    private fun start(initialLoad: List<LawDossier>): NoteAppSearchManager {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scopes.add(scope)
        return NoteAppSearchManager(app, scope, initialLoad)
    }

    @After
    fun stop() = scopes.forEach { it.cancel() }

    /**
     * Builds a document with two empty lists, so only the id and title vary between documents.
     */
    private fun doc(id: String, title: String): LawDoc = LawDossierUtils.createDoc(id, title, emptyList(), emptyList())

    /**
     * Six documents, two of them sharing the id BWBR0006622, to check that the repeated id is read
     * back once.
     */
    private val strafrecht = LawDossier(
        "Strafrecht", "dossier-1", 0,
        listOf(
            doc("BWBR0001854", "Wetboek van Strafrecht"),
            doc("BWBR0001903", "Wetboek van Strafvordering"),
            doc("BWBR0001941", "Opiumwet"),
            doc("BWBR0006622", "Wegenverkeerswet 1"),
            doc("BWBR0006622", "Wegenverkeerswet 2"),
            doc("BWBR0008804", "Wet Wapens en Munitie"),
        ),
        "zalvonor",
    )

    @Test
    fun firstStartSeedsStrafrechtAndALaterStartKeepsWhatIsStored() = runBlocking {
        val first = start(listOf(strafrecht))
        val dossiers = withTimeout(10_000) { LawDossierUtils.toDossierList(first.queryDossiers()) }
        assertEquals(listOf("Strafrecht"), dossiers.map { it.title })
        // The duplicate Wegenverkeerswet entry is dropped when the dossier is read back.
        assertEquals(
            listOf("BWBR0001854", "BWBR0001903", "BWBR0001941", "BWBR0006622", "BWBR0008804"),
            dossiers.single().docs.map { it.id },
        )
        // The initialized state reads true once the seeded dossier can be queried.
        assertTrue(first.initializedState().value)

        // A second start with other defaults finds the stored dossier and does not seed again.
        val second = start(listOf(LawDossier("Anders", "dossier-2", 0, emptyList(), "zalvonor")))
        // The second manager reads the same index, so the stored Strafrecht wins over both its own
        // initial dossier and the empty defaults.
        val again = withTimeout(10_000) { second.queryOrInitializeDossiers(emptyList()) }
        assertEquals(listOf("Strafrecht"), LawDossierUtils.toDossierList(again).map { it.title })
    }

    @Test
    fun addAndRemoveDossier() = runBlocking {
        val manager = start(listOf(strafrecht))
        val result = withTimeout(10_000) {
            manager.addDossier(LawDossier("Huurrecht", "dossier-3", 1, listOf(doc("BWBR0002000", "Huurwet")), "zalvonor"))
        }
        assertTrue(result.isSuccess)
        // The added dossier is listed after the seeded one.
        assertEquals(listOf("Strafrecht", "Huurrecht"), LawDossierUtils.toDossierList(manager.queryDossiers()).map { it.title })
        // A text query finds the dossier by a word of its title.
        assertEquals(listOf("dossier-3"), manager.queryDossiers("huur").map { it.id })

        assertTrue(manager.removeDossier("dossier-3").isSuccess)
        assertEquals(listOf("Strafrecht"), LawDossierUtils.toDossierList(manager.queryDossiers()).map { it.title })
        // Removing an unknown id reports a failure for that id.
        assertEquals(setOf("dossier-3"), manager.removeDossier("dossier-3").failures.keys)
    }

    /**
     * Each entry's id is docId.index.artIndex, so entries are distinct within and across
     * documents, and the document id is also stored as its own field.
     */
    private fun toc(docId: String, index: Int, label: String) =
        DbToc("$docId.$index.art$index", docId, 1, label, "artikel", "$index", null, null, null, 0, "toc")

    @Test
    fun putTocReplacesTheEntriesOfThatDocumentOnly() = runBlocking {
        val manager = start(emptyList())
        // Two documents get entries so that replacing one can be checked against the other.
        withTimeout(10_000) {
            manager.putToc("BWBR0001854", listOf(toc("BWBR0001854", 1, "Artikel 1"), toc("BWBR0001854", 2, "Artikel 2")))
            manager.putToc("BWBR0001941", listOf(toc("BWBR0001941", 1, "Artikel 1")))
        }
        val stored = manager.queryTocForDoc("BWBR0001854").map { it.genericDocument.toDocumentClass(DbToc::class.java) }
        assertEquals(listOf("Artikel 1", "Artikel 2"), stored.map { it.label })
        assertEquals("artikel", stored.first().tag)

        // A new put replaces all earlier entries of that document. The other document's single
        // entry stays, giving 2 in the combined query below.
        manager.putToc("BWBR0001854", listOf(toc("BWBR0001854", 3, "Artikel 3")))
        assertEquals(listOf("BWBR0001854.3.art3"), manager.queryTocForDoc("BWBR0001854").map { it.genericDocument.id })
        assertEquals(2, manager.queryTocForDoc(listOf("BWBR0001854", "BWBR0001941")).size)

        // One call removes the entries of both documents by their ids.
        manager.removeTocsByDocIds(listOf("BWBR0001854", "BWBR0001941"))
        assertEquals(0, manager.queryTocForDoc(listOf("BWBR0001854", "BWBR0001941")).size)
        // No ids: nothing is searched.
        assertEquals(0, manager.queryTocForDoc(emptyList<String>()).size)
    }
}
