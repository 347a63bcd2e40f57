/*
 * Merges the toc lists of all pairs into one list, logs repeated ids, then prepares and inserts
 * that combined list in one call each.
 */
package unnamed

import android.util.Log
import nl.zalvonor.wetten.model.toc.DbToc

class AddTocsCollectLambda(
        val tocs: List<Pair<String, List<DbToc>>>,
        val manager: NoteAppSearchManager
) {
    suspend operator fun invoke() {
        val allTocs = ArrayList<DbToc>()
        // Only the second element of each pair is read; the doc id is not used here.
        for (i in tocs) allTocs.addAll(i.second)

        val set = HashSet<String>(3003)
        for (toc in allTocs) if (!set.add(toc.id)) Log.e("BEWetten", "Not unique: ${toc.id}")

        val generic = manager.prepareTocs(allTocs)
        manager.insertTocs(generic)
    }
}
