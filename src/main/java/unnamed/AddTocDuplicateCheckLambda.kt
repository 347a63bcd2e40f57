/*
 * Logs every toc id that appears more than once, then passes the full list, duplicates included,
 * to prepareTocs and insertTocs.
 */
package unnamed

import android.util.Log
import nl.zalvonor.wetten.model.toc.DbToc

class AddTocDuplicateCheckLambda(
        val tocs: List<DbToc>,
        val manager: NoteAppSearchManager
) {
    suspend operator fun invoke() {
        val set = HashSet<String>(3003)
        for (toc in tocs) if (!set.add(toc.id)) Log.e("BEWetten", "Not unique: ${toc.id}")

        val generic = manager.prepareTocs(tocs)
        manager.insertTocs(generic)
    }
}
