package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * androidx.compose.material3.AndroidMenu_androidKt under its R8 name, for Java callers:
 * a = DropdownMenu(expanded, onDismissRequest, modifier, offset, properties, content) (offset, a DpOffset,
 * arrives packed as long; 0 = DpOffset(0.dp, 0.dp)), b = DropdownMenuItem(text, onClick, modifier,
 * leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource). Defaults come from the
 * Compose $default mask, as in the real members. c = a, with the menu's content kept out of the
 * SelectionContainer around the menu (DisableSelection): Compose 1.7's selection registrar cannot order the
 * texts of the menu's popup window with those of the window below it and throws when a selection is open.
 */
object e9 {
    @Composable
    @JvmStatic
    fun a(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier? = Modifier,
        offset: Long = 0L,
        properties: PopupProperties? = PopupProperties(focusable = true),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier ?: Modifier,
            offset = if (offset == 0L) DpOffset(0.dp, 0.dp) else DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
            properties = properties ?: PopupProperties(focusable = true),
            content = content,
        )
    }

    @Composable
    @JvmStatic
    fun c(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier? = Modifier,
        offset: Long = 0L,
        properties: PopupProperties? = PopupProperties(focusable = true),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        a(expanded, onDismissRequest, modifier, offset, properties) { DisableSelection { content() } }
    }

    @Composable
    @JvmStatic
    fun b(
        text: @Composable () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        colors: MenuItemColors? = null,
        contentPadding: PaddingValues? = null,
        interactionSource: MutableInteractionSource? = null,
    ) {
        DropdownMenuItem(
            text = text,
            onClick = onClick,
            modifier = modifier ?: Modifier,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            enabled = enabled,
            colors = colors ?: MenuDefaults.itemColors(),
            contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
            interactionSource = interactionSource,
        )
    }
}
