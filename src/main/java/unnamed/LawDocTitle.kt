/*
 * Draws one dossier entry as a row plus an optional dialog, splitting its state between the caller
 * and itself. The caller owns the document, the last-read entry and the dialog flag. The row keeps
 * its own edit mode and overflow-menu state. Rename from the overflow switches the title to an
 * editor and "Klaar" switches it back. The table-of-contents button either opens the table
 * directly or raises the dialog, which is drawn outside the row.
 */
@file:JvmName("LawDocTitleKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.toc.DbToc

/**
 * A law document in a dossier: its title (tap opens it), the table-of-contents button (with a
 * last read entry it asks first, in the dialog [tocDialog]), the remove button and the overflow
 * (DocOptsKt.DocOptsDropDown: the law on wetten.overheid.nl and on the app's site, rename, remove).
 * [renameDoc] takes a new title.
 */
@Composable
fun LawDocTitleRow(
    doc: LawDoc,
    lastToc: State<DbToc?>,
    tocDialog: MutableState<Boolean>,
    openUrl: (String) -> Unit,
    renameDoc: (String) -> Unit,
    openDoc: () -> Unit,
    openToc: () -> Unit,
    removeDoc: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Edit mode is local to this row, so it is lost when the row leaves composition; the
    // overflow's rename item sets it and "Klaar" clears it.
    val editing = remember { mutableStateOf(false) }
    Row(
        modifier.fillMaxWidth().clickable(onClick = openDoc).padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (editing.value) {
            // Each title the editor reports goes straight to renameDoc; a document with no title
            // starts as empty text rather than "Geen titel".
            EditableText(doc.title ?: "", Modifier.weight(1f), MaterialTheme.typography.bodyLarge, false, true, renameDoc)
            TextButton(onClick = { editing.value = false }) { Text("Klaar") }
        } else {
            Text(doc.title ?: "Geen titel", Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        }
        // With no last-read entry the table opens at once; otherwise only the caller's flag is
        // raised, and the dialog below does the opening.
        IconButton(onClick = { if (lastToc.value != null) tocDialog.value = true else openToc() }) {
            Icon(Icons.Filled.List, contentDescription = "Inhoudsopgave")
        }
        IconButton(onClick = removeDoc) {
            Icon(Icons.Filled.Delete, contentDescription = "Verwijderen")
        }
        // The Box anchors the dropdown to the overflow button; its expanded state belongs to this
        // row alone.
        Box {
            val expanded = remember { mutableStateOf(false) }
            IconButton(onClick = { expanded.value = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
            DocOptsKt.DocOptsDropDown(expanded, doc, openUrl, removeDoc, { editing.value = true }, lastToc, currentComposer, 0)
        }
    }
    // Reading lastToc once lets the check and the dialog text use the same value; if it becomes
    // null while the flag is set, no dialog shows but the flag stays raised.
    val toc = lastToc.value
    if (tocDialog.value && toc != null) {
        // Every way out of the dialog lowers the flag; only the confirm button then opens the
        // table.
        AlertDialog(
            onDismissRequest = { tocDialog.value = false },
            title = { Text(doc.title ?: "Geen titel") },
            text = { Text(toc.label ?: "") },
            confirmButton = {
                TextButton(onClick = {
                    tocDialog.value = false
                    openToc()
                }) { Text("Inhoudsopgave") }
            },
            dismissButton = { TextButton(onClick = { tocDialog.value = false }) { Text("Annuleer") } },
        )
    }
}
