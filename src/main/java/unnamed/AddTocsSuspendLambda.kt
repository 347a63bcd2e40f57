/*
 * Deletes the tocs of every listed document id in one removeTocsByDocIds call, then merges, checks
 * and inserts all new tocs on the Default dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import nl.zalvonor.wetten.model.toc.DbToc

class AddTocsSuspendLambda(
        val manager: NoteAppSearchManager,
        val tocs: List<Pair<String, List<DbToc>>>
) {
    suspend operator fun invoke() {
        val docIdList = tocs.map { it.first }
        manager.removeTocsByDocIds(docIdList)

        withContext(Dispatchers.Default + SupervisorJob()) {
            AddTocsCollectLambda(tocs, manager)()
        }
    }
}
