package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * androidx.compose.foundation.ClickableKt under its R8 name, for Java callers: i = combinedClickable$default(modifier,
 * enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick, mask, marker) (Role, an inline
 * class, arrives boxed); a set mask bit 1/2/4/8/16/32 leaves that argument at its default.
 */
object m00 {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun i(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onLongClickLabel: String?,
        onLongClick: (() -> Unit)?,
        onDoubleClick: (() -> Unit)?,
        onClick: () -> Unit,
        mask: Int,
        marker: Any?,
    ): Modifier = modifier.combinedClickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role as Role?,
        onLongClickLabel = if (mask and 8 != 0) null else onLongClickLabel,
        onLongClick = if (mask and 16 != 0) null else onLongClick,
        onDoubleClick = if (mask and 32 != 0) null else onDoubleClick,
        onClick = onClick,
    )

    /**
     * e = clickable$default(modifier, enabled, onClickLabel, role, onClick, mask, marker) (Role boxed); a set mask bit
     * 1/2/4 leaves that argument at its default.
     */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as Role?,
            onClick = onClick,
        )

    /**
     * c = clickable$default(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask, marker)
     * (Role boxed); a set mask bit 4/8/16 leaves enabled / onClickLabel / role at its default.
     */
    @JvmStatic
    fun c(
        modifier: Modifier,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onClick: () -> Unit,
        mask: Int,
        marker: Any?,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = if (mask and 16 != 0) null else role as Role?,
        onClick = onClick,
    )
}
