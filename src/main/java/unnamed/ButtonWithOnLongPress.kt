/*
 * Draws a Material-styled button that reports a tap and a long press separately. A Surface carries
 * the shape, colours and border and takes the combined click handling. A centred Row inside it
 * enforces the minimum size and padding and hosts the caller's content.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * A button that tells a tap ([onClick]) from a long press ([onLongPress]), drawn like a Material
 * button and at least [minWidth] x [minHeight] dp (given as plain floats for the Java callers).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ButtonWithOnLongPress(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongPress: () -> Unit,
    onLongClickLabel: String? = null,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    onClickLabel: String? = null,
    minWidth: Float,
    minHeight: Float,
    content: @Composable RowScope.() -> Unit,
) {
    // A null shape, colours or padding falls back to the ButtonDefaults value, so Java callers can
    // pass null for anything they don't set.
    val buttonShape = shape ?: ButtonDefaults.shape
    val buttonColors = colors ?: ButtonDefaults.buttonColors()
    // A source made here is remembered so the pressed state survives recomposition; the same
    // source feeds both the click handling and its indication.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // The clip comes before combinedClickable so the press ripple stays inside the button's shape;
    // with enabled false neither a tap nor a long press fires and the disabled colours are drawn.
    Surface(
        modifier = modifier
            .clip(buttonShape)
            .combinedClickable(
                interactionSource = source,
                indication = LocalIndication.current,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = Role.Button,
                onLongClickLabel = onLongClickLabel,
                onLongClick = onLongPress,
                onClick = onClick,
            ),
        shape = buttonShape,
        color = if (enabled) buttonColors.containerColor else buttonColors.disabledContainerColor,
        contentColor = if (enabled) buttonColors.contentColor else buttonColors.disabledContentColor,
        border = border,
    ) {
        // minWidth and minHeight turn straight into dp, so 58f gives a 58.dp floor; defaultMinSize
        // still lets larger content grow beyond it.
        Row(
            Modifier
                .defaultMinSize(minWidth.dp, minHeight.dp)
                .padding(contentPadding ?: ButtonDefaults.ContentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
