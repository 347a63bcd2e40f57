package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A settings switch row: the [title] over the [summary] (none while null), the switch at the end
 * showing [checked]; a tap anywhere on the row calls [onCheckedChange] with the opposite value.
 * [icon] is drawn before the texts, [startPadding] insets the row, and [enabled] false greys it out.
 */
@Composable
@JvmName("SwitchPreference")
fun SwitchPreference(
    title: String,
    summary: String?,
    checked: Boolean,
    enabled: Boolean = true,
    startPadding: Dp = 16.dp,
    icon: ImageVector? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .toggleable(checked, enabled, Role.Switch, onCheckedChange)
            .padding(start = startPadding, end = 16.dp, top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            SettingsIcon(icon, Modifier.padding(end = 16.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (summary != null) {
                Text(summary, style = MaterialTheme.typography.bodyMedium)
            }
        }
        Switch(checked, null, enabled = enabled)
    }
}

/** [SwitchPreference] with an [icon] before the texts. */
@Composable
fun IconSwitchPreference(
    title: String,
    summary: String?,
    checked: Boolean,
    icon: ImageVector,
    onCheckedChange: (Boolean) -> Unit,
) {
    SwitchPreference(title, summary, checked, icon = icon, onCheckedChange = onCheckedChange)
}
