/*
 * Saves a TOC entry with a new mark color. On success, it refreshes the TOC list cached by doc id
 * and then, on the main dispatcher, that doc's loaded display state. Failures are only logged, one
 * line per failed key.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.zalvonor.wetten.model.toc.DbToc

class StoreMarkColor(private val toc: DbToc, private val color: Int, private val viewModel: WettenViewModel) {
    /**
     * Changes docSections only when it holds a Loaded state for docId and both filterPositions and
     * withBookmark return non-null.
     */
    class StoreMarkColorUpdate(private val viewModel: WettenViewModel, private val docId: String, private val updated: DbToc, private val color: Int, private val originalToc: DbToc) {
        suspend operator fun invoke() {
            val current = viewModel.docSections.value[docId];
            if (current is TocResult.Loaded) {
                var tocs = with(viewModel) { current.tocs.filterPositions(updated) };
                val remapped = if (tocs != null) viewModel.withBookmark(tocs, current, color, originalToc) else null;
                var state = remapped;
                if (state != null) {
                    viewModel.docSections.value = viewModel.docSections.value + (docId to state);
                }
            }
        }
    }

    suspend operator fun invoke() {
        val id = toc.docId;
        // The copy matches toc in every field except the color.
        val updated = toc.copy(toc.id, toc.docId, toc.depth, toc.label, toc.tag, toc.nr, toc.sublabel, toc.parentId, toc.range, color, toc.namespace);
        val result = viewModel.repository.putToc(updated);
        if (result.isSuccess) {
            val currentPairs = viewModel.tocsByBwbId.value;
            val storedTocs = currentPairs[id];
            // tocsByBwbId is written only when a list is stored for this doc and filterPositions
            // returns non-null.
            val remappedTocs = if (storedTocs != null) with(viewModel) { storedTocs.filterPositions(updated) } else null;
            val tocs = remappedTocs;
            if (tocs != null) {
                viewModel.tocsByBwbId.value = currentPairs + (id to tocs);
            }
            // The original toc is passed along with the updated one.
            withContext(Dispatchers.Main) {
                StoreMarkColor.StoreMarkColorUpdate(viewModel, id, updated, color, toc)();
            };
        } else {
            for ((key, failure) in result.failures) {
                Log.e("BEWetten", "[ERR] " + key + ": " + failure.errorMessage);
            }
        }
    }
}
