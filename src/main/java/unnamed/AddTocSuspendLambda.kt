/*
 * Removes the stored tocs for docId first, then runs the duplicate check and insert on the Default
 * dispatcher, so removal finishes before any insertion starts.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import nl.zalvonor.wetten.model.toc.DbToc

class AddTocSuspendLambda(
        val manager: NoteAppSearchManager,
        val docId: String,
        val tocs: List<DbToc>
) {
    suspend operator fun invoke() {
        manager.removeTocByDocId(docId)

        withContext(Dispatchers.Default + SupervisorJob()) {
            AddTocDuplicateCheckLambda(tocs, manager)()
        }
    }
}
