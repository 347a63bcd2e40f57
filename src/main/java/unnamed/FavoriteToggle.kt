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
import androidx.compose.ui.graphics.Color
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

/**
 * The star toggle alone, showing [isFavorite] and reporting the new state through [onFavorite];
 * [tint] is a packed colour (unspecified: the content colour), [enabled] as for any button.
 */
@Composable
fun FavoriteToggle(
    modifier: Modifier,
    isFavorite: Boolean,
    tint: Long = Color.Unspecified.value.toLong(),
    enabled: Boolean = true,
    onFavorite: (Boolean) -> Unit,
) {
    IconToggleButton(checked = isFavorite, onCheckedChange = onFavorite, modifier = modifier, enabled = enabled) {
        val color = Color(tint.toULong())
        Icon(
            if (isFavorite) Icons.Filled.Star else Icons.Outlined.StarBorder,
            contentDescription = stringResource(R.string.favorite_toggle),
            tint = if (color == Color.Unspecified) androidx.compose.material3.LocalContentColor.current else color,
        )
    }
}
