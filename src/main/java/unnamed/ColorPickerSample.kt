/*
 * Compose UI for a dialog that edits two colours, one at a time. The side being edited is chosen
 * by a shared boolean flag. Each side is edited either on a hue wheel with transparency and
 * brightness sliders, or through RGB sliders and a hex field. ColorPickerDialog owns all the
 * state: each side has an override that starts null and falls back to the initial preferences, or
 * to the passed colour marked transparent. Every edit goes through its setNewColor lambda, which
 * writes to the side the flag selects and refreshes the hex text. Child composables get colours by
 * value and report changes through callbacks, while the top controls and the switch flip the flag
 * directly.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import net.lorbetix.nederlandsewet.R

/**
 * Maps a colour still carrying the transparent mark to null; the dialog's confirm action uses it
 * so such a side is reported as null instead of as its fallback colour.
 */
private fun HsvColor.filterTransparent(): HsvColor? =
    if (isTransparent) null else this

/**
 * Two-stop track for the transparency slider: this colour at alpha 0, rising to the opaque
 * contentColor the caller passes.
 */
@Composable
private fun HsvColor.alphaGradient(contentColor: Color): List<Color> =
    listOf(color.copy(alpha = 0f), contentColor)

/**
 * Three-stop track for the brightness slider: black, then the colour at brightness 1, then white.
 * Every stop carries this colour's alpha, so the track matches the chosen transparency.
 */
@Composable
private fun HsvColor.brightnessGradient(): List<Color> =
    listOf(
        Color(0f, 0f, 0f, alpha),
        applyBrightness(color, alpha, 1f),
        Color(1f, 1f, 1f, alpha),
    )

/**
 * Bottom strip of the dialog: a divider above a 56 dp row, with an optional reset button at the
 * start and the confirm check button at the end. The first parameter receives the dialog's
 * showReset value, and selectedBackground carries the side flag on to ResetButton.
 */
@Composable
private fun ColorPickerBottomBar(
    selectedBackgroundState: Boolean,
    backgroundColor: Color,
    selectedBackground: Boolean,
    defaultColor: Color,
    currentColor: Color,
    onReset: () -> Unit,
    onDone: () -> Unit,
) {
    Column {
        Divider()
        Box(
            Modifier.align(Alignment.End).height(56.dp).fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            if (selectedBackgroundState) {
                // Arguments go by position: currentColor fills ResetButton's backgroundColor, and
                // backgroundColor fills its contentColor.
                ResetButton(
                    currentColor,
                    backgroundColor,
                    selectedBackground,
                    defaultColor,
                    Modifier.padding(start = 8.dp).align(Alignment.CenterStart),
                    onReset,
                )
            }
            // The check button fills the row height and only calls onDone; the caller decides what
            // to report.
            TextButton(
                onClick = onDone,
                modifier = Modifier.fillMaxHeight(),
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onTertiary),
            ) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
@JvmName("ColorPickerDialog")
fun ColorPickerDialog(
    backgroundColor: Color,
    currentColor: Color,
    modifier: Modifier = Modifier,
    onColorChange: (HsvColor?, HsvColor?) -> Unit = { _, _ -> },
    initialColor: ColorPrefs? = null,
    selectedTab: Int = 0,
    selectTab: (Int) -> Unit = { },
) {
    val isPicking by remember { mutableStateOf(false) }
    // Which side is being edited: true edits selectedColor (seeded from currentColor), false edits
    // oldColor (seeded from backgroundColor). It is passed down as a MutableState so the top
    // controls and the switch can flip it themselves.
    val selectedBackgroundState = remember { mutableStateOf(false) }

    // Per-side overrides; null means the side still shows its fallback. Only setNewColor writes
    // them.
    var selectedColorState by remember { mutableStateOf<HsvColor?>(null) }
    var oldColorState by remember { mutableStateOf<HsvColor?>(null) }

    // The remember has no keys, so the lambda keeps the initialColor and currentColor from the
    // first composition, and only a write to selectedColorState makes it recompute. A primary of
    // 0, or one equal to currentColor, counts as unset. For example, with initialColor null the
    // result is currentColor marked transparent, which hides the reset button and is reported as
    // null on confirm.
    val selectedColor by remember {
        derivedStateOf {
            selectedColorState
                ?: if (initialColor != null && initialColor.primary != 0 && initialColor.primary != currentColor.toArgb()) {
                    HsvColor(Color(initialColor.primary))
                } else {
                    HsvColor(currentColor, isTransparent = true)
                }
        }
    }
    // Same fallback for the other side, but secondary is compared against the constant 0xFF212121
    // and backgroundColor instead of 0 and currentColor.
    val oldColor by remember {
        derivedStateOf {
            oldColorState
                ?: if (initialColor != null &&
                    initialColor.secondary != 0xFF212121.toInt() &&
                    initialColor.secondary != backgroundColor.toArgb()
                ) {
                    HsvColor(Color(initialColor.secondary))
                } else {
                    HsvColor(backgroundColor, isTransparent = true)
                }
        }
    }

    // The raw starting Color of whichever side the flag selects. It is the base for defaultHsvColor;
    // the hex text shows the side's current colour (hexState).
    val selectedColorLong by remember {
        derivedStateOf { if (selectedBackgroundState.value) currentColor else backgroundColor }
    }

    // The HsvColor of the side being edited; both editors read it, and showReset checks its
    // transparent mark.
    val selectedColorHsvState by remember {
        derivedStateOf { if (selectedBackgroundState.value) selectedColor else oldColor }
    }

    // Computed once on first composition. After that it changes only through setNewColor, the
    // toggle and HexInput, and takes the colour of the side shown once either control switches side.
    var hexState by remember { mutableStateOf(selectedColorHsvState.toColor().toHex()) }
    // Runs on first composition and again each time the flag flips, replacing hexState with the
    // newly shown side's colour. It therefore also overwrites the text the toggle lambda writes
    // just before flipping.
    LaunchedEffect(selectedBackgroundState.value) { hexState = selectedColorHsvState.toColor().toHex() }

    // Wheel marker position of the side shown. It is stored with each HsvColor, so switching sides
    // puts the marker back where that side was picked.
    val selectedOffset by remember {
        derivedStateOf { (if (selectedBackgroundState.value) selectedColor else oldColor).offset }
    }

    Column(verticalArrangement = Arrangement.SpaceBetween) {
        // Single write path for edits from the wheel, the sliders and reset. The flag is read when
        // the lambda runs, so an edit lands on the side shown at that moment, and the hex text
        // follows it. After the first write, that side's derived colour no longer uses its
        // fallback.
        val setNewColor: (HsvColor) -> Unit = { newSelectedColor ->
            if (selectedBackgroundState.value) {
                selectedColorState = newSelectedColor
            } else {
                oldColorState = newSelectedColor
            }
            hexState = newSelectedColor.toColor().toHex()
        }
        // Reset target, built from the side's starting Color made opaque, a zero wheel offset, the
        // starting alpha passed as its own argument, and the fixed values 1f and true.
        val defaultHsvColor = selectedColorHsvState.copyWith(
            selectedColorLong.copy(alpha = 1f),
            Offset.Zero,
            selectedColorLong.alpha,
            1f,
            true,
        )
        val resetDefault = { setNewColor(defaultHsvColor) }
        // Reset is offered only while the side shown lacks the transparent mark, for example when
        // initialColor supplied a value that passed the checks above.
        val showReset = !selectedColorHsvState.isTransparent

        // weight with fill = false lets this part shrink to its content or take at most the
        // leftover height, scrolling inside it, so the bottom bar below stays on screen.
        Column(
            Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The trailing lambda is the toggle: it first sets the hex text to the current side's
            // starting Color, then flips the flag, and the effect above then replaces the text
            // with the new side's colour.
            ColorPickerTopBar(
                modifier,
                selectedBackgroundState,
                selectedColor,
                oldColor,
                selectedTab,
                selectTab,
                resetDefault,
            ) {
                hexState = selectedColorLong.toHex()
                selectedBackgroundState.value = !selectedBackgroundState.value
            }

            Box(Modifier.padding(8.dp), contentAlignment = Alignment.Center) {
                // Tab 0 shows the wheel; any other tab value shows the RGB sliders and the hex
                // field.
                if (selectedTab == 0) {
                    ColorWheelWithBrightnessAndTransparency(
                        selectedColorHsvState,
                        selectedOffset,
                        isPicking,
                        setNewColor,
                        oldColor,
                    )
                } else {
                    // Channels with the side's brightness applied, scaled to 0..255 for the
                    // sliders; for example, a red of 0.5 is passed as 127.5.
                    val rgb = scaleBrightness(selectedColorHsvState.color, 1f, selectedColorHsvState.brightness)
                    val selectedColorValue = selectedColor.toColor()
                    val oldColorValue = oldColor.toColor()
                    Column(
                        Modifier.padding(top = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        RgbSliders(
                            selectedColorHsvState,
                            { setNewColor(it) },
                            oldColorValue,
                            selectedColorValue,
                            rgb.red * 255f,
                            rgb.green * 255f,
                            rgb.blue * 255f,
                        )
                        // The hex field's callback stores the typed text in hexState.
                        HexInput(oldColorValue, selectedColorValue, hexState) { hexState = it }
                    }
                }
            }
        }

        // By position, showReset goes to the reset flag, oldColor to the bar's backgroundColor,
        // and selectedColor to its currentColor.
        ColorPickerBottomBar(
            showReset,
            oldColor.toColor(),
            selectedBackgroundState.value,
            defaultHsvColor.toColor(),
            selectedColor.toColor(),
            resetDefault,
        ) {
            // Confirm reports both sides at once, passing null for any side that still carries the
            // transparent mark.
            onColorChange(selectedColor.filterTransparent(), oldColor.filterTransparent())
        }
    }
}

/**
 * At its call sites the first argument is the row's current tab and the third is this tab's own
 * number. So selected compares the two, and a click passes this tab's own number to selectTab; for
 * example, clicking RGB while Wheel is active calls selectTab(1).
 */
@Composable
fun ColorPickerTab(
    index: Int,
    selectTab: (Int) -> Unit,
    selectedTab: Int,
    content: @Composable () -> Unit,
) {
    Tab(
        selected = index == selectedTab,
        onClick = { selectTab(selectedTab) },
        text = content,
    )
}

/**
 * Stacks the side controls above the Wheel/RGB tab row. From the dialog, backgroundColor receives
 * selectedColor and foregroundColor receives oldColor, and they reach ColorPickerTopControls as
 * its currentColor and backgroundColor.
 */
@Composable
fun ColorPickerTopBar(
    modifier: Modifier = Modifier,
    selectedBackground: MutableState<Boolean>,
    backgroundColor: HsvColor,
    foregroundColor: HsvColor,
    selectedTab: Int,
    selectTab: (Int) -> Unit,
    resetDefault: () -> Unit,
    toggleSelectedBackground: () -> Unit,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ColorPickerTopControls(
            backgroundColor.toColor(),
            foregroundColor.toColor(),
            selectedBackground,
            toggleSelectedBackground,
            resetDefault,
        )
        TabRow(selectedTabIndex = selectedTab, containerColor = Color.Transparent) {
            ColorPickerTab(selectedTab, selectTab, 0) { Text("Wheel") }
            ColorPickerTab(selectedTab, selectTab, 1) { Text("RGB") }
        }
    }
}

/**
 * Header with a title, a coloured tile naming the edited side, an animated indicator and the
 * switch. Tapping the whole header or the tile runs toggleSelectedBackground, which by default
 * flips bg itself. The tile is filled with currentColor and its text is drawn in backgroundColor,
 * so the two colours are previewed against each other.
 */
@Composable
fun ColorPickerTopControls(
    currentColor: Color,
    backgroundColor: Color,
    bg: MutableState<Boolean>,
    toggleSelectedBackground: () -> Unit = { bg.value = !bg.value },
    resetDefault: () -> Unit,
) {
    // The 48 dp minimum keeps the clickable header large enough to tap.
    Column(
        Modifier
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .padding(8.dp)
            .clickable(onClick = toggleSelectedBackground),
    ) {
        val labelWidth = 120.dp
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val swatchWidth = 40.dp
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.colors), style = MaterialTheme.typography.titleMedium)
                Column(
                    Modifier
                        .sizeIn(minWidth = labelWidth, minHeight = 48.dp)
                        .clip(MaterialTheme.shapes.medium)
                        .background(currentColor)
                        .clickable(onClick = toggleSelectedBackground),
                ) {
                    Text(
                        stringResource(if (bg.value) R.string.background else R.string.foreground),
                        Modifier.padding(8.dp),
                        color = backgroundColor,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Animates between the two colours on each flip: backgroundColor while bg is
                    // true, currentColor otherwise.
                    val indicatorColor by animateColorAsState(if (bg.value) backgroundColor else currentColor)
                    Box(
                        Modifier.padding(start = 8.dp, bottom = 8.dp).size(swatchWidth, 32.dp),
                        contentAlignment = Alignment.BottomEnd,
                    ) {
                        // Remembered so the animation keeps its position across recompositions; it
                        // starts at 0, where the indicator rests while bg is false.
                        val indicatorOffset = remember { Animatable(0f) }
                        // The slide distance is one swatch plus 10 dp, converted to pixels at the
                        // current density; for example, 40 dp + 10 dp = 50 dp becomes 100 px at
                        // density 2. It is also a key of the effect below, so a density change
                        // restarts the animation with the new distance.
                        val targetOffset = LocalDensity.current.run { (swatchWidth + 10.dp).toPx() }
                        // Slides the indicator sideways while the background is selected.
                        LaunchedEffect(bg.value, targetOffset) {
                            indicatorOffset.animateTo(if (bg.value) targetOffset else 0f)
                        }
                        Box(
                            Modifier
                                .matchParentSize()
                                .clip(MaterialTheme.shapes.medium)
                                .background(backgroundColor),
                        )
                        // The offset lambda reads the animated value during placement, so each
                        // animation frame moves the icon without recomposing. A positive value
                        // shifts it right from the swatch's bottom end.
                        Icon(
                            Icons.Default.Circle,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(horizontal = 6.dp, vertical = 4.dp)
                                .offset { IntOffset(indicatorOffset.value.roundToInt(), 0) }
                                .size(36.dp),
                            tint = indicatorColor,
                        )
                    }
                }
            }
            Box(Modifier.padding(end = 8.dp), contentAlignment = Alignment.Center) {
                // A second control bound to the same flag as the header click.
                UserColorsSwitch(bg, backgroundColor, currentColor)
            }
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box {}
            Column(
                Modifier.weight(1f, fill = false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    Modifier.padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {}
            }
        }
    }
}

/**
 * Wheel editor for the side shown: a hue wheel and two sliders, each reporting a modified copy of
 * selectedColor through setNewColor. foregroundColor receives the dialog's oldColor and only
 * supplies contentColor.
 */
@Composable
fun ColorWheelWithBrightnessAndTransparency(
    selectedColor: HsvColor,
    offset: Offset,
    isPicking: Boolean,
    setNewColor: (HsvColor) -> Unit,
    foregroundColor: HsvColor,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HuePicker(
            Modifier.size(180.dp).padding(bottom = 8.dp),
            selectedColor.color,
            selectedColor.alpha,
            selectedColor.brightness,
            WheelStyle.Config(false),
            offset,
            isPicking,
        ) { color, position ->
            if (color != Color.Unspecified) {
                // Only the colour and the wheel position are passed to copyWith; an Unspecified
                // colour from the wheel is dropped before reaching here.
                setNewColor(selectedColor.copyWith(color = color, offset = position))
            }
        }

        // Opaque version of foregroundColor's colour, used as the top of the transparency track
        // and as both sliders' content colour.
        val contentColor = foregroundColor.color.copy(alpha = 1f)
        val brightnessMidpoint = 0.75f
        // The slider position is kept here, starting at the midpoint, and is not read back from
        // selectedColor.brightness. A fresh entry into composition starts it at 0.75 again.
        var brightness by remember { mutableStateOf(brightnessMidpoint) }

        // Transparency slider: passes the current colour back unchanged together with the new
        // alpha.
        GradientSlider(
            Modifier.padding(horizontal = 32.dp).height(48.dp),
            selectedColor.alphaGradient(contentColor),
            contentColor,
            "Transparency",
            selectedColor.alpha,
            trackColor = MaterialTheme.colorScheme.surfaceVariant,
        ) { alpha ->
            setNewColor(selectedColor.copyWith(color = selectedColor.color, alpha = alpha))
        }

        GradientSlider(
            Modifier.padding(horizontal = 32.dp).height(48.dp),
            selectedColor.brightnessGradient(),
            contentColor,
            "Brightness",
            brightness,
            trackColor = applyBrightness(selectedColor.color, selectedColor.alpha, 0.33f),
        ) { value ->
            brightness = value
            // The part below the midpoint maps to 0..1, the part above it to 1..2.
            if (value <= brightnessMidpoint) {
                // For example, a value of 0.375 gives 0.375 / 0.75 = 0.5, and the midpoint itself
                // gives 1.
                setNewColor(selectedColor.withRgb(brightness = value / brightnessMidpoint))
            } else {
                // 0.25 is the span above the midpoint, so 0.875 gives 1 + 0.125 / 0.25 = 1.5, and
                // 1.0 gives 2.
                setNewColor(selectedColor.withRgb(brightness = 1f + (value - brightnessMidpoint) / 0.25f))
            }
        }
    }
}

@Composable
fun ResetButton(
    backgroundColor: Color,
    contentColor: Color,
    selectedBackground: Boolean,
    defaultColor: Color,
    modifier: Modifier = Modifier,
    resetDefaults: () -> Unit,
) {
    // The default colour is always one of the two colours drawn. With selectedBackground true it
    // fills the button and the content uses contentColor; otherwise backgroundColor fills the
    // button and the content uses the default colour.
    TextButton(
        onClick = resetDefaults,
        modifier = modifier.wrapContentSize().sizeIn(minWidth = 48.dp, minHeight = 48.dp),
        colors = ButtonDefaults.textButtonColors(
            containerColor = if (selectedBackground) defaultColor else backgroundColor,
            contentColor = if (selectedBackground) contentColor else defaultColor,
            disabledContentColor = if (selectedBackground) contentColor else defaultColor,
        ),
    ) {
        // The tint follows the same choice as the button's content colour, so the icon and the
        // label match.
        Icon(
            Icons.Default.Refresh,
            contentDescription = null,
            tint = if (selectedBackground) contentColor else defaultColor,
        )
        Text(stringResource(R.string.reset))
    }
}

/**
 * Three channel sliders for the side shown. Each track runs its channel from 0 to 1, holding the
 * other channels at their brightness-adjusted values and forcing alpha to 1. r, g and b arrive
 * already on the 0..255 scale, and each change is divided by 255 before withRgb; for example,
 * dragging Red to 51 sets red to 0.2.
 */
@Composable
fun RgbSliders(
    selectedColor: HsvColor,
    setNewColor: (HsvColor) -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    r: Float,
    g: Float,
    b: Float,
    modifier: Modifier = Modifier,
) {
    // Same brightness scaling the dialog used to compute r, g and b, so the tracks agree with the
    // slider positions.
    val rgb = scaleBrightness(selectedColor.color, 1f, selectedColor.brightness)
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RgbSlider(
            "Red",
            listOf(rgb.withRgba(red = 0f, alpha = 1f), rgb.withRgba(red = 1f, alpha = 1f)),
            rgb.withRgba(red = 0.1f, alpha = 1f),
            selectedColor,
            r,
            { setNewColor(selectedColor.withRgb(red = it / 255f)) },
            backgroundColor,
            contentColor,
        )
        RgbSlider(
            "Green",
            listOf(rgb.withRgba(green = 0f, alpha = 1f), rgb.withRgba(green = 1f, alpha = 1f)),
            rgb.withRgba(green = 0.1f, alpha = 1f),
            selectedColor,
            g,
            { setNewColor(selectedColor.withRgb(green = it / 255f)) },
            backgroundColor,
            contentColor,
        )
        RgbSlider(
            "Blue",
            listOf(rgb.withRgba(blue = 0f, alpha = 1f), rgb.withRgba(blue = 1f, alpha = 1f)),
            rgb.withRgba(blue = 0.1f, alpha = 1f),
            selectedColor,
            b,
            { setNewColor(selectedColor.withRgb(blue = it / 255f)) },
            backgroundColor,
            contentColor,
        )
    }
}

/**
 * Switch bound to the inverted side flag: it shows checked while the flag is false, and turning it
 * on sets the flag to false. Checked and unchecked use the same colours, so only the thumb
 * position shows the state.
 */
@Composable
private fun UserColorsSwitch(
    selectedBackground: MutableState<Boolean>,
    backgroundColor: Color,
    contentColor: Color,
) {
    Switch(
        checked = !selectedBackground.value,
        onCheckedChange = {
            selectedBackground.value = !it
        },
        colors = SwitchDefaults.colors(
            checkedThumbColor = backgroundColor,
            checkedTrackColor = contentColor,
            checkedBorderColor = backgroundColor,
            checkedIconColor = backgroundColor,
            uncheckedThumbColor = backgroundColor,
            uncheckedTrackColor = contentColor,
            uncheckedBorderColor = backgroundColor,
            uncheckedIconColor = backgroundColor,
        ),
    )
}
