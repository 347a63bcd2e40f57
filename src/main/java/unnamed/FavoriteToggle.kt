@file:JvmName("FavoriteToggleKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.lorbetix.nederlandsewet.R

/** The receiver of a favourites row's content: the row it sits in. */
class FavoriteRowScope(row: RowScope) : RowScope by row

/**
 * One favourites row: a star toggle showing [isFavorite] that reports the new state through
 * [onFavorite], then [content], which runs [onClick] when tapped (the dialog appends the item's
 * text to its scratch text).
 */
@Composable
fun FavoriteToggle(
    isFavorite: Boolean,
    onClick: () -> Unit,
    onFavorite: (Boolean) -> Unit,
    content: @Composable FavoriteRowScope.() -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconToggleButton(checked = isFavorite, onCheckedChange = onFavorite) {
            Icon(
                if (isFavorite) Icons.Filled.Star else Icons.Outlined.StarBorder,
                contentDescription = stringResource(R.string.favorite_toggle),
            )
        }
        Row(
            Modifier.weight(1f).clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FavoriteRowScope(this).content()
        }
    }
}
