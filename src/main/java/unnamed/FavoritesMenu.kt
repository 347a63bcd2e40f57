@file:JvmName("FavoritesMenuKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import net.lorbetix.nederlandsewet.R

/** The favourites dialog's menu icon, tinted [tint] (a packed colour); [onClick] runs on a tap. */
@Composable
fun MenuIcon(tint: Long, onClick: () -> Unit = {}) {
    Icon(
        Icons.Filled.Menu,
        contentDescription = stringResource(R.string.menu),
        modifier = Modifier.clickable(onClick = onClick),
        tint = Color(tint.toULong()),
    )
}

/** The button that opens and closes the favourites menu through [onToggle]. */
@Composable
fun MenuToggle(onToggle: () -> Unit) {
    IconButton(onClick = onToggle) {
        Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.menu))
    }
}

/** Menu entry that empties the scratch text [txt] and closes the menu ([menuOpen]). */
@Composable
fun TextMenuItem(menuOpen: MutableState<Boolean>, txt: MutableState<String>) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.favorites_clear)) },
        onClick = {
            txt.value = ""
            menuOpen.value = false
        },
    )
}

/** Menu entry that closes the menu and starts the purchase flow [purchase]. */
@Composable
fun PurchaseMenuItem(menuOpen: MutableState<Boolean>, purchase: () -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.purchase_full_version_short)) },
        onClick = {
            menuOpen.value = false
            purchase()
        },
    )
}
