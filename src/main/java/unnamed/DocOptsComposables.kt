package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The fixed labels and icons of a document's options menu (DocOptsKt): the open-online rows' trailing
 * icon and their copy-the-link button, "Titel wijzigen" and "Verwijderen".
 */
object DocOptsComposables {
    /** The button before an open-online row's label: copies the link (OpenUrlAction). */
    val urlActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, "Link kopiëren") }

    /** The trailing icon of an open-online row (it opens the link). */
    val urlTrailingIcon: @Composable () -> Unit = { Icon(Icons.Filled.OpenInNew, null) }

    val renameLabel: @Composable () -> Unit = { Text("Titel wijzigen") }

    val renameIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }

    val deleteLabel: @Composable () -> Unit = { Text("Verwijderen") }

    val deleteIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, null) }
}
