package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Facade: the invented name GraphicsLayers for androidx.compose.ui.graphics.GraphicsLayerModifierKt,
 * for Java callers: graphicsLayer = graphicsLayer-Ap8cVGQ$default (scaleX, scaleY, alpha,
 * translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ, cameraDistance,
 * transformOrigin, shape, clip, renderEffect, ambientShadowColor, spotShadowColor; a set mask bit
 * 1 << i leaves parameter i at its default; colours and the origin as packed longs).
 */
object GraphicsLayers {
    @JvmStatic
    fun graphicsLayer(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float,
        transformOrigin: Long, shape: Shape?, clip: Boolean, renderEffect: RenderEffect?, ambientShadowColor: Long,
        spotShadowColor: Long, mask: Int, marker: Any?
    ): Modifier {
        fun given(i: Int) = mask and (1 shl i) == 0
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            translationY = if (given(4)) translationY else 0f,
            shadowElevation = if (given(5)) shadowElevation else 0f,
            rotationX = if (given(6)) rotationX else 0f,
            rotationY = if (given(7)) rotationY else 0f,
            rotationZ = if (given(8)) rotationZ else 0f,
            cameraDistance = if (given(9)) cameraDistance else 8f,
            transformOrigin = if (given(10)) TransformOrigin(Float.fromBits((transformOrigin ushr 32).toInt()), Float.fromBits(transformOrigin.toInt())) else TransformOrigin.Center,
            shape = if (given(11) && shape != null) shape else RectangleShape,
            clip = if (given(12)) clip else false,
            renderEffect = if (given(13)) renderEffect else null,
            ambientShadowColor = if (given(14)) Color(ambientShadowColor.toULong()) else DefaultShadowColor,
            spotShadowColor = if (given(15)) Color(spotShadowColor.toULong()) else DefaultShadowColor
        )
    }
}
