package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A settings row that opens something: the [leading] icon, the [title] over the [summary], the
 * [trailing] content (a preview) at the end; tapping the row runs [onClick]. [startPadding] and
 * [endPadding] are the row's horizontal insets.
 */
@Composable
@JvmName("SettingsClickableItem")
fun SettingsClickableItem(
    title: String,
    summary: String?,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    startPadding: Dp = 16.dp,
    endPadding: Dp = 16.dp,
    onClick: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = startPadding, end = endPadding, top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (summary != null) {
                Text(summary, style = MaterialTheme.typography.bodyMedium)
            }
        }
        trailing()
    }
}
