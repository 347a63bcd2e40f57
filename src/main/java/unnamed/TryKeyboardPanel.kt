@file:JvmName("TryKeyboardPanelKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.lorbetix.nederlandsewet.R

/**
 * The keyboard help's "try it" panel (KeyboardHelpKt): names the app's keyboard ([appName]) and
 * offers the system keyboard picker ([tryImePicker]) to switch to it.
 */
@Composable
fun TryKeyboardPanel(appName: String, modifier: Modifier = Modifier, tryImePicker: () -> Unit) {
    OutlinedCard(modifier) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.tryKeyboardPanelText, appName))
            OutlinedButton(onClick = tryImePicker) {
                Text(stringResource(R.string.try_keyboard))
            }
        }
    }
}
