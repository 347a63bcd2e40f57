@file:JvmName("FavoriteItemButtonKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A favourite's label in its row: its [name] large, its [description] below; [modifier] carries
 * the row's click (which appends the name to the scratch text).
 */
@Composable
fun FavoriteItemButton(modifier: Modifier, name: String, description: String) {
    Column(modifier.padding(horizontal = 8.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
        Text(name, style = MaterialTheme.typography.titleLarge, maxLines = 1)
        Text(description, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
