/*
 * Turns an animated float into a graphics-layer block that copies its current value into
 * rotationZ, so the value is read while updating the layer rather than during composition.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class SwitchLangsRotationLayer(val rotate : Animatable<Float, AnimationVector1D>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope : GraphicsLayerScope) {
        applyRotation(layerScope)
    }

    fun applyRotation(layerScope : GraphicsLayerScope) {
        layerScope.rotationZ = rotate.value
    }
}
