package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import net.lorbetix.nederlandsewet.R

/** A page's icon button (ContentRenderer: the menu icon that opens the table of contents). */
@Composable
fun ActionButton(icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = icon, contentDescription = stringResource(R.string.menu))
    }
}
