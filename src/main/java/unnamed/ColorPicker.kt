package unnamed

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

val PickerLargeSize = 110.dp
val PickerMediumSize = 100.dp
val PickerSmallSize = 50.dp
val PickerTinySize = 30.dp

// Rounded body on the upper 80 % with a pointed tip at the bottom center
val IndicatorShape = GenericShape { size, _ ->
    val width = size.width
    val height = size.height
    // For a 100 × 100 shape the body covers y 0..80 and the tip spans x 40..60, meeting at (50,
    // 100).
    val bodyHeight = 0.8f * height
    val tipInset = 0.4f * width
    // The corner radius is in pixels, not dp, so it looks smaller on denser screens.
    addRoundRect(RoundRect(0f, 0f, width, bodyHeight, CornerRadius(20f, 20f)))
    moveTo(tipInset, bodyHeight)
    lineTo(width / 2f, height)
    lineTo(width - tipInset, bodyHeight)
    close()
}

/**
 * A composable function that displays a hue picker with a drag gesture for selecting color.
 *
 * @param modifier Modifier for styling the container.
 * @param pickerColor Color reported back while [updateMagnifier] is set.
 * @param squareSize Passed to the sample state; also a key of the pointer input.
 * @param pickerHeight Passed to the sample state; also a key of the pointer input.
 * @param pickerShape Magnifier settings; the magnifier is only drawn for [ColorPickerMagnifier.Default].
 * @param pickerCenter Position in pixels at which the color is sampled and the magnifier is placed.
 * @param updateMagnifier When set, [pickerColor] is reported with [Offset.Zero] on composition.
 * @param onColorSelected Callback invoked with the newly selected color and its position.
 */
@Composable
fun HuePicker(
    modifier: Modifier,
    pickerColor: Color,
    squareSize: Float = 1f,
    pickerHeight: Float = 1f,
    pickerShape: ColorPickerMagnifier = ColorPickerMagnifier.Default(),
    pickerCenter: Offset = Offset.Zero,
    updateMagnifier: Boolean = false,
    onColorSelected: (Color, Offset) -> Unit
) {
    BoxWithConstraints(modifier) {
        // Keeps the width at least 1 pixel even when the incoming max width constraint is 0.
        val width = max(1, constraints.maxWidth)

        // Runs during every composition while updateMagnifier is set, not once, so the callback
        // fires again on each recomposition.
        if (updateMagnifier) onColorSelected(pickerColor, Offset.Zero)

        // Recreated on size or parameter change; reports the color under the current center
        val sampleState = remember(width, squareSize, pickerHeight) {
            val state = SampleState(width, squareSize, pickerHeight)
            val sampledColor = samplePixelColor(state, pickerCenter)
            if (sampledColor != Color.Unspecified) onColorSelected(sampledColor, pickerCenter)
            state
        }

        val inputModifier = Modifier
            .fillMaxSize()
            .pointerInput(sampleState, squareSize, pickerHeight) {
                // Reports the sampled color, with Offset.Zero when nothing was hit
                fun selectColor(position: Offset) {
                    val color = samplePixelColor(sampleState, position)
                    // Offset.Zero is also the value that hides the magnifier, so a drag that
                    // leaves the bitmap or hits a transparent pixel hides it.
                    onColorSelected(color, if (color == Color.Unspecified) Offset.Zero else position)
                }

                forEachGesture {
                    awaitPointerEventScope {
                        val down = awaitFirstDown()
                        selectColor(down.position)
                        drag(down.id) { change ->
                            change.consumeAllChanges()
                            selectColor(change.position)
                        }
                    }
                }
            }

        Box(inputModifier) {
            // Drawn at the bitmap's own pixel size, which is the coordinate space the sampled
            // positions use.
            Image(bitmap = sampleState.bitmap, contentDescription = null)

            val magnifierColor = samplePixelColor(sampleState, pickerCenter)
            if (pickerShape is ColorPickerMagnifier.Default && magnifierColor != Color.Unspecified) {
                // An exact center of (0, 0) counts as hidden, so the top-left pixel never shows
                // the magnifier.
                Magnifier(pickerShape, pickerCenter != Offset.Zero, pickerCenter, magnifierColor)
            }
        }
    }
}

/**
 * Magnifier composable that displays the sampled color and center point.
 *
 * @param pickerShape Magnifier settings (sizes, shape and label options).
 * @param updateMagnifier Whether the magnifier is shown or hidden.
 * @param pickerCenter The sampled position in pixels; the selection circle is centered on it.
 * @param pickerColor The color shown in the magnifier.
 */
@Composable
private fun Magnifier(
    pickerShape: ColorPickerMagnifier.Default,
    updateMagnifier: Boolean,
    pickerCenter: Offset,
    pickerColor: Color
) {
    // Get local density for converting pixels to Dp
    val density = LocalDensity.current

    // Shift so that the selection circle at the bottom sits on pickerCenter
    val xPickerOffset = density.run { pickerCenter.x.toDp() } - pickerShape.width / 2
    // Lifts the magnifier so the center of the bottom selection circle lands on pickerCenter. With
    // height 110.dp and diameter 30.dp, the top sits 95.dp above the center.
    val yPickerOffset = density.run { pickerCenter.y.toDp() } -
            (pickerShape.height - pickerShape.selectionDiameter / 2)

    val magnifierModifier = Modifier.offset(xPickerOffset, yPickerOffset)

    MagnifierTransition(
        updateMagnifier,
        pickerShape.width,
        pickerShape.selectionDiameter
    ) { labelWidth, selectionDiameter, alpha ->
        Column(
            modifier = magnifierModifier
                .size(pickerShape.width, pickerShape.height)
                .alpha(alpha)
        ) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The label width animates between 0 and the full width, so it grows and shrinks
                // from the middle.
                MagnifierLabel(Modifier.size(labelWidth, pickerShape.labelHeight), pickerShape, pickerColor)
            }
            // Pushes the selection circle to the bottom edge, which the y offset above relies on.
            Spacer(Modifier.weight(1f))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(pickerShape.selectionDiameter),
                contentAlignment = Alignment.Center
            ) {
                MagnifierSelectionCircle(Modifier.size(selectionDiameter), pickerColor)
            }
        }
    }
}


/**
 *  Label inside magnifier showing Hex color code
 */
@Composable
private fun MagnifierLabel(
    modifier: Modifier,
    pickerShape: ColorPickerMagnifier.Default,
    pickerColor: Color
) {
    Surface(shape = pickerShape.shape, elevation = 4.dp) {
        Row(modifier) {
            Box(
                Modifier
                    .weight(pickerShape.colorWeight)
                    .fillMaxHeight()
                    .background(pickerColor)
            )

            if (pickerShape.showHexCode) {
                val hexCode = pickerColor.toHexCode().uppercase()

                Text(
                    text = "#${if (!pickerShape.showAlpha) hexCode.drop(2) else hexCode}",
                    modifier = Modifier
                        .weight(pickerShape.labelWeight)
                        .padding(top = 10.dp, bottom = 20.dp, end = 5.dp),
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(textAlign = TextAlign.Center)
                )
            }
        }
    }
}

/***
 * Circle from magnifier depending on color from magnifier
 */
@Composable
private fun MagnifierSelectionCircle(
    modifier: Modifier,
    pickerColor: Color
) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        elevation = 4.dp,
        color = pickerColor,
        border = BorderStroke(2.dp, SolidColor(Color.Black.copy(alpha = 0.75f)))
    ) {}
}

/**
 * Transition composable that animates the magnifier's size based on visibility.
 *
 * @param updateMagnifier Boolean to show/hide magnifier.
 * @param pickerSquareWidth Target width for picker.
 * @param pickerSquareHeight Target diameter for the selection circle.
 * @param content Composable to render with animated dimensions.
 */
@Composable
private fun MagnifierTransition(
    updateMagnifier: Boolean,
    pickerSquareWidth: Dp,
    pickerSquareHeight: Dp,
    content: @Composable (Dp, Dp, Float) -> Unit
) {

    val transition = updateTransition(updateMagnifier, label = "updateTransition")

    val targetWidth by transition.animateDp(
        transitionSpec = { tween() },
        label = "tweenWidth",
        targetValueByState = { if (it) pickerSquareWidth else 0.dp }
    )

    val targetDiameter by transition.animateDp(
        transitionSpec = { tween() },
        label = "tweenDiameter",
        targetValueByState = { if (it) pickerSquareHeight else 0.dp }
    )

    val targetAlpha by transition.animateFloat(
        transitionSpec = {
            if (true isTransitioningTo false) {
                tween(durationMillis = 200, delayMillis = 100)
            } else {
                tween()
            }
        },
        label = "tweenAlpha",
        targetValueByState = { if (it) 1f else 0f }
    )

    content(targetWidth, targetDiameter, targetAlpha)
}

// Color of the bitmap pixel under the position, or Color.Unspecified when outside or fully transparent
private fun samplePixelColor(sampleState: SampleState, position: Offset): Color {
    val x = position.x.toInt()
    val y = position.y.toInt()
    // Reads the whole bitmap into a pixel map on every call, including each drag event.
    val pixelMap = sampleState.bitmap.toPixelMap()
    // toInt() truncates toward zero, so x = -0.4 becomes 0 and still counts as inside the bitmap.
    if (x in 0 until pixelMap.width && y in 0 until pixelMap.height) {
        // Fully transparent pixels are treated as no hit and give Color.Unspecified.
        val color = pixelMap[x, y].takeIf { it.alpha > 0f }
        if (color != null) return color
    }
    return Color.Unspecified
}
