package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Facades for compose-ui / foundation members that Java cannot call (mangled Dp/TextUnit/Color
 * members, synthetic $default forms); Dp as float, TextUnit and Color as raw packed longs.
 */

/** Modifier.background(Brush.horizontalGradient(colors)) (background$default with horizontalGradient-8A-3gB4$default). */
object GradientBackground {
    @JvmStatic
    fun horizontal(modifier: Modifier, colors: List<Color>): Modifier = modifier.background(Brush.horizontalGradient(colors))
}

/** BoxWithConstraintsScope.getMaxWidth-D9Ej5fM as a Dp float. */
object ConstraintsScope {
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** getMaxHeight-D9Ej5fM as a Dp float. */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}

/** Brush.Companion.verticalGradient-8A-3gB4 (default TileMode.Clamp), for Java callers. */
object Gradients {
    @JvmStatic
    fun vertical(colors: List<Color>, startY: Float, endY: Float): Brush = Brush.verticalGradient(colors, startY, endY)
}

/** Arrangement.spacedBy-0680j_4(Dp), Dp as float. */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

/** Density.toDp-GaN1DYA(TextUnit), the TextUnit as its packed long (1 = sp, 2 = em in bits 32..39). */
object DensityUnits {
    @JvmStatic
    fun toDp(density: Density, textUnit: Long): Float {
        val value = java.lang.Float.intBitsToFloat((textUnit and 0xFFFFFFFFL).toInt())
        val unit: TextUnit = when (textUnit and 0xFF00000000L) {
            0x200000000L -> value.em
            else -> value.sp
        }
        return with(density) { unit.toDp().value }
    }
}

/** TextAlign.Center boxed (box-impl of getCenter-e0LSkKk), for the TextKt facade's textAlign. */
object TextAligns {
    @JvmStatic
    @JvmName("center")
    fun center(): TextAlign? = TextAlign.Center
}

/** Modifier.offset-VpY3zN4$default: mask bit 1 / 2 = x / y at 0.dp. */
object OffsetModifiers {
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int, marker: Any?): Modifier =
        modifier.offset(if (mask and 1 != 0) Dp(0f) else Dp(x), if (mask and 2 != 0) Dp(0f) else Dp(y))
}

/** DrawScope.getSize-NH-jbRc().height and drawRect-AsUm42w$default(brush) (whole area, defaults), for Java callers. */
object DrawScopes {
    @JvmStatic
    fun height(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Float = scope.size.height

    @JvmStatic
    fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush) = scope.drawRect(brush)
}
