/*
 * Click handler for a TOC row: it first clears focus, then either toggles the entry's flag in the
 * shared opened map or calls openTocItem with the id and buildTocKey's result.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager

internal class TocItemClickAction(
    private val flagController: FocusManager,
    private val entry: TocEntry,
    private val opened: SnapshotStateMap<String, Boolean>,
    private val openTocItem: (String, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        flagController.clearFocus()
        // An absent key counts as false, so the first click on a parent stores true.
        if (entry.hasChildren) {
            // Entries with children toggle their expanded state instead of opening
            opened[entry.key] = !(opened[entry.key] ?: false)
        } else {
            openTocItem(entry.id, buildTocKey(entry))
        }
    }
}
