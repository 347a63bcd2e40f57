/*
 * Draws the keys of an on-screen keyboard with Compose and turns their gestures into callbacks.
 * EmbeddedBtn picks a renderer from the key's subtype: popup keys go to ActivationButton, groups
 * to ActivatedRange or SimpleSubKeyboard, long-press keys to LongPressable and function keys to
 * FunctionButton, while other subtypes draw nothing. The keys share state through State
 * parameters: act holds the current ActivationState, hovering holds the key under the finger and
 * longHovering says whether that hover counts as long. Keys report their layout coordinates after
 * each layout and report null when they leave composition. Presses and drags update the activation
 * through resetClick and resetDrag, and the end of a drag sends text chosen from the hovered key.
 */
@file:JvmName("EmbeddedBtnKt")

package unnamed

import android.os.SystemClock
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.KeyboardCapslock
import androidx.compose.material.icons.filled.KeyboardReturn
import androidx.compose.material.icons.filled.SpaceBar
import androidx.compose.material.icons.outlined.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.pow
import kotlin.math.sqrt
import androidx.compose.runtime.currentComposer
import unnamed.Item as KeyboardBtn
import unnamed.Item.Alt as TextBtn
import unnamed.NestedReadOnlyList as BtnsActivation

/**
 * Draws a tappable text key that is tinted with the primary colour while activeBtn equals btn, and
 * passes btn to onClick when clicked. The effect key is constant, so the effect runs once.
 * Disposal reports null for btn through the same callback that receives its coordinates after each
 * layout.
 */
@JvmName("ActionButton")
@Composable
fun ActionButton(
    modifier: Modifier,
    activeBtn: KeyboardBtn?,
    btn: KeyboardBtn.Alt,
    actCoords: (KeyboardBtn, LayoutCoordinates?) -> Unit,
    hoverColor: Color,
    fontFamily: FontFamily?,
    onClick: (TextBtn) -> Unit
) {
    DisposableEffect(true) {
        onDispose { actCoords(btn, null) }
    }
    Box(
        modifier
            .darkBackgroundIfHovering(activeBtn == btn, hoverColor)
            .clickable { onClick(btn) }
            .onGloballyPositioned { actCoords(btn, it) },
        contentAlignment = Alignment.Center
    ) {
        BtnWithAlt(btn.label, fontFamily, btn.hint, true, false)
    }
}

/**
 * composed lets the modifier read MaterialTheme during composition. Both branches draw at 10%
 * alpha, so a red hoverColor gives red at alpha 0.1 and hovering swaps in the theme's primary
 * colour.
 */
fun Modifier.darkBackgroundIfHovering(hovering: Boolean, color: Color): Modifier = composed {
    background(
        (if (hovering) MaterialTheme.colorScheme.primary else color).copy(alpha = 0.1f),
        RoundedCornerShape(8.dp)
    )
}

/**
 * Public entry point that only forwards to ActivatableButton with the arguments reordered, so all
 * behaviour lives there.
 */
@Composable
fun ActivationButton(
    modifier: Modifier,
    act: State<ActivationState?>,
    btn: KeyboardBtn.Popup,
    hovering: State<KeyboardBtn?>,
    longHovering: State<Boolean>,
    fontFamily: FontFamily?,
    fontSize: Float,
    sendText: (String) -> Unit,
    boxCoordsFound: (KeyboardBtn.Popup, LayoutCoordinates) -> Unit,
    resetClick: (KeyboardBtn.Popup?) -> Unit,
    resetDrag: (KeyboardBtn.Popup, LayoutCoordinates?, Offset, Offset?) -> Unit
) {
    ActivatableButton(
        modifier,
        act,
        btn,
        hovering,
        longHovering,
        sendText,
        fontFamily,
        fontSize,
        resetClick,
        resetDrag,
        boxCoordsFound
    )
}

@Composable
private fun ActivatableButton(
    modifier: Modifier,
    act: State<ActivationState?>,
    btn: KeyboardBtn.Popup,
    hovering: State<KeyboardBtn?>,
    longHovering: State<Boolean>,
    sendText: (String) -> Unit,
    fontFamily: FontFamily?,
    fontSize: Float,
    resetClick: (KeyboardBtn.Popup?) -> Unit,
    resetDrag: (KeyboardBtn.Popup, LayoutCoordinates?, Offset, Offset?) -> Unit,
    boxCoordsFound: (KeyboardBtn.Popup, LayoutCoordinates) -> Unit
) {
    // Gesture lambdas built in an earlier composition read currentBtn, so they see the latest btn
    // and not the one captured when they were created.
    val currentBtn by rememberUpdatedState(btn)
    // Holds the key's last layout position, which is handed to resetDrag on press, drag start and
    // every drag step.
    var coords by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Sums the drag deltas since the press, and reset sets it back to zero.
    var dragOffset by remember { mutableStateOf(Offset.Zero) }
    // Shared by drag end and drag cancel: it zeroes the offset and clears the activation with
    // resetClick(null).
    val reset = {
        dragOffset = Offset.Zero
        resetClick(null)
    }
    // The key is active only when act is active and names this key, and a key that is selected but
    // not active only gets the circular tint below.
    val isActive = isActivated(act, btn)
    val color = MaterialTheme.colorScheme.onSurface
    val boxModifier = if (isActive) {
        // the activated button is drawn above its neighbours and follows the drag
        modifier.zIndex(99999f).graphicsLayer {
            // Translation follows dragOffset only while the activation is active for currentBtn,
            // so a drag of (30, -12) moves the key 30 px right and 12 px up. A null activation
            // gives 0.
            translationX = act.value?.let { dragTranslationX(it, dragOffset, currentBtn) } ?: 0f
            translationY = act.value?.let { dragTranslationY(it, dragOffset, currentBtn) } ?: 0f
        }
    } else if (isSelected(act, btn)) {
        modifier.background(color.copy(alpha = 0.1f), CircleShape)
    } else {
        modifier
    }
    Box(
        boxModifier
            .onGloballyPositioned {
                // coords is stored before it is reported so that later press and drag handlers
                // pass the newest position.
                coords = it
                boxCoordsFound(currentBtn, it)
            }
            .keyGestures(
                indication = LocalIndication.current,
                onPress = { resetDrag(currentBtn, coords, Offset.Zero, null) },
                onLongPress = {
                    if (isActivatedBy(currentBtn, act.value, true)) {
                        // A long press confirms the key only when the activation is active,
                        // belongs to this key and is already confirmed.
                        resetClick(currentBtn)
                    }
                },
                onRelease = {
                    if (isActivatedBy(currentBtn, act.value)) {
                        // Release clears the activation only when this key holds an active one, so
                        // a release on another key leaves it alone.
                        resetClick(null)
                    }
                },
                onTap = {
                    if (act.value?.isActive != true) {
                        // A tap while nothing is active passes the result of nextActive, given
                        // this key and the currently selected key, to resetClick.
                        resetClick(nextActive(currentBtn, act.value?.btn))
                    }
                },
                onDragStart = { resetDrag(currentBtn, coords, it, null) },
                onDragEnd = {
                    val hovered = hovering.value as? TextBtn
                    if (hovered != null) {
                        // A drag that ends over a text key sends that key's text, and a drop
                        // anywhere else sends nothing. Both paths reset afterwards.
                        sendText(hovered.text)
                    }
                    reset()
                },
                onDragCancel = reset,
                onDrag = { _, dragAmount ->
                    dragOffset += dragAmount
                    resetDrag(currentBtn, coords, dragOffset, null)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // While active, the label and hint are blanked and the LargeThumb drawn below takes their
        // place.
        BtnWithAlt(
            if (isActive) "" else currentBtn.label,
            fontFamily,
            if (isActive) null else currentBtn.hint,
            true,
            false
        )
        if (isActive) {
            // The active key draws LargeThumb at its top centre at full alpha, with no held flag.
            LargeThumbKt.LargeThumb(Modifier.align(Alignment.TopCenter), fontSize, longHovering, false, btn, 1.0f, currentComposer, 0, 0)
        }
    }
}

/**
 * pressedAt is -1 when no press is in progress. A tap deletes once, and a held press deletes
 * repeatedly from a coroutine.
 */
@Composable
private fun Backspace(modifier: Modifier, onDelete: () -> Unit) {
    val scope = rememberCoroutineScope()
    var pressedAt by remember { mutableStateOf(-1L) }
    // Disposal sets pressedAt to -1, so a running repeat loop stops after its current delay.
    DisposableEffect(Unit) {
        onDispose { pressedAt = -1L }
    }
    // The release offset is ignored, and setting -1 ends the press.
    val stop: (Offset) -> Unit = { pressedAt = -1L }
    Box(
        modifier.keyGestures(
            indication = LocalIndication.current,
            onPress = {
                pressedAt = SystemClock.uptimeMillis()
                // keeps deleting while the same press is held
                scope.launch {
                    // The loop belongs to this one press: a release, a newer press or disposal
                    // changes pressedAt, and the loop ends after its current wait.
                    val pressStart = pressedAt
                    while (pressedAt == pressStart) {
                        delay(100)
                        // The value is checked again after the wait, so a release during the delay
                        // does not cause one extra delete. A press held for 350 ms deletes at 100,
                        // 200 and 300 ms.
                        if (pressedAt == pressStart) {
                            onDelete()
                        }
                    }
                }
            },
            onLongPress = {},
            onRelease = stop,
            onTap = onDelete,
            onMove = null
        ),
        contentAlignment = Alignment.Center
    ) {
        Icon(Icons.Outlined.Backspace, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface)
    }
}

/**
 * The label sits wherever the caller's Box aligns content, and the optional hint goes in the
 * top-end corner at half alpha in bodySmall. Setting plainLabel or plainHint to true replaces the
 * custom font family with null, which means the default font.
 */
@Composable
fun BoxScope.BtnWithAlt(
    label: String,
    fontFamily: FontFamily?,
    hint: String?,
    plainHint: Boolean,
    plainLabel: Boolean
) {
    val color = MaterialTheme.colorScheme.onSurface
    Text(label, color = color, fontFamily = if (!plainLabel) fontFamily else null)
    if (hint != null) {
        Text(
            hint,
            Modifier.align(Alignment.TopEnd),
            color = color.copy(alpha = 0.5f),
            fontFamily = if (!plainHint) fontFamily else null,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Dispatches on the key subtype. Only the Popup, LongPress and Fn branches use modifier, and
 * subtypes not listed render nothing.
 */
@Composable
fun RowScope.EmbeddedBtn(
    modifier: Modifier,
    btn: KeyboardBtn,
    act: State<ActivationState?>,
    btnsActivated: State<BtnsActivation?>,
    hovering: State<KeyboardBtn?>,
    longHover: State<Boolean>,
    fontFamily: FontFamily?,
    fontSize: Float,
    changeMode: (Int) -> Unit,
    send: (String) -> Unit,
    btnsCoordsReady: (KeyboardBtn, LayoutCoordinates?) -> Unit,
    mode: Int,
    shift: () -> Unit,
    del1: () -> Unit,
    resetClick: (KeyboardBtn?) -> Unit,
    resetDrag: (KeyboardBtn, LayoutCoordinates?, Offset, Offset?) -> Unit,
    activBtnCoordsFound: (KeyboardBtn.Popup, LayoutCoordinates) -> Unit,
    onClick: (TextBtn) -> Unit
) {
    when (btn) {
        is KeyboardBtn.Popup -> ActivationButton(
            modifier,
            act,
            btn,
            hovering,
            longHover,
            fontFamily,
            fontSize,
            send,
            activBtnCoordsFound,
            resetClick,
            resetDrag
        )
        is KeyboardBtn.Group -> {
            // A group with an activeIndex of 0 or more is drawn as an activated range, and any
            // other group as a sub-keyboard.
            if (btn.activeIndex >= 0) {
                val color = MaterialTheme.colorScheme.onSurface
                // The derived state reads btnsActivated when observed and substitutes
                // btn.defaultActivation while it is null.
                val activation = remember { derivedStateOf { btnsActivated.value ?: btn.defaultActivation } }
                // The colour is passed as its packed Color value converted to Long. The group
                // fills its space with a rounded 10% tint and takes the group's weight in the row.
                ActiveBtnRangeKt.ActivatedRange(
                    activation,
                    color.value.toLong(),
                    Modifier
                        .fillMaxSize()
                        .background(color.copy(alpha = 0.1f), RoundedCornerShape(CornerSize(8.dp)))
                        .weight(btn.weight),
                    hovering,
                    btnsCoordsReady,
                    fontFamily,
                    onClick, currentComposer, 0
                )
            } else {
                // The RowScope receiver is passed explicitly as the first argument.
                ActiveBtnRangeKt.SimpleSubKeyboard(this,
                    btn,
                    hovering,
                    longHover,
                    act,
                    fontSize,
                    fontFamily,
                    changeMode,
                    send,
                    shift,
                    del1,
                    btnsCoordsReady,
                    resetClick,
                    resetDrag, currentComposer, 0, 0
                )
            }
        }
        is KeyboardBtn.LongPress -> LongPressable(
            modifier,
            act,
            btnsCoordsReady,
            btn,
            hovering,
            longHover,
            fontFamily,
            fontSize,
            send,
            resetClick,
            resetDrag
        )
        is KeyboardBtn.Fn -> FunctionButton(modifier, fontFamily, btn, mode, shift, del1, changeMode, send)
        else -> {}
    }
}

/**
 * Chooses a renderer from btn.text: four fixed texts map to the space, shift, backspace and
 * newline keys. Space and newline send " " and "\n".
 */
@Composable
fun FunctionButton(
    modifier: Modifier,
    fontFamily: FontFamily?,
    btn: KeyboardBtn.Fn,
    mode: Int,
    shift: () -> Unit,
    del1: () -> Unit,
    changeMode: (Int) -> Unit,
    send: (String) -> Unit
) {
    when (btn.text) {
        "\u2423" -> TextSendingIconButton(modifier, send, " ", Icons.Filled.SpaceBar)
        "\u240f" -> Shift(modifier, mode, shift)
        "\u2408" -> Backspace(modifier, del1)
        "\n" -> TextSendingIconButton(modifier, send, "\n", Icons.Filled.KeyboardReturn)
        else -> {
            // A text that starts with the mode prefix becomes a mode-change key whose label is the
            // rest of the text and whose target is btn.mode. The prefix followed by "ABC" shows
            // "ABC".
            if (btn.text.startsWith("\u2411")) {
                ModeChangeButton(modifier, changeMode, btn.text.removePrefix("\u2411"), btn.mode, fontFamily)
            } else {
                // Any other text is sent unchanged and uses the space-bar icon.
                TextSendingIconButton(modifier, send, btn.text, Icons.Filled.SpaceBar)
            }
        }
    }
}

/**
 * A tap sends text, and a long press sends longText or falls back to text when longText is null.
 */
@Composable
fun LongPressable(
    modifier: Modifier,
    act: State<ActivationState?>,
    actCoords: (KeyboardBtn, LayoutCoordinates?) -> Unit,
    btn: KeyboardBtn.LongPress,
    hovering: State<KeyboardBtn?>,
    longHovering: State<Boolean>,
    fontFamily: FontFamily?,
    fontSize: Float,
    sendText: (String) -> Unit,
    resetClick: (KeyboardBtn?) -> Unit,
    resetDrag: (KeyboardBtn, LayoutCoordinates?, Offset, Offset?) -> Unit
) {
    LongPressableButton(
        modifier,
        act,
        btn,
        hovering,
        longHovering,
        actCoords,
        sendText,
        fontFamily,
        fontSize,
        { sendText(it.text) },
        { sendText(it.longText ?: it.text) },
        resetClick,
        resetDrag
    )
}

@Composable
private fun LongPressableButton(
    modifier: Modifier,
    act: State<ActivationState?>,
    btn: KeyboardBtn.LongPress,
    hovering: State<KeyboardBtn?>,
    longHovering: State<Boolean>,
    actCoords: (KeyboardBtn, LayoutCoordinates?) -> Unit,
    sendText: (String) -> Unit,
    fontFamily: FontFamily?,
    fontSize: Float,
    onTap: (KeyboardBtn.LongPress) -> Unit,
    onLongPress: (KeyboardBtn.LongPress) -> Unit,
    resetClick: (KeyboardBtn?) -> Unit,
    resetDrag: (KeyboardBtn, LayoutCoordinates?, Offset, Offset?) -> Unit
) {
    var coords by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Keyed on btn, the effect reports the current coords when btn changes and null on disposal.
    // On first composition coords is still null.
    DisposableEffect(btn) {
        actCoords(btn, coords)
        onDispose { actCoords(btn, null) }
    }
    val currentBtn by rememberUpdatedState(btn)
    var dragOffset by remember { mutableStateOf(Offset.Zero) }
    val reset = {
        dragOffset = Offset.Zero
        resetClick(null)
    }
    val isActive = isActivated(act, btn)
    val color = MaterialTheme.colorScheme.onSurface
    val boxModifier = if (isActive) {
        // Unlike a popup key, the active key is only raised in z-order and never moved by the
        // drag.
        modifier.zIndex(9999f)
    } else if (isSelected(act, btn)) {
        modifier.background(color.copy(alpha = 0.1f), CircleShape)
    } else {
        modifier
    }
    // The threshold is 25 dp in pixels, so a density of 2.0 gives 50 px.
    val dragThreshold = LocalDensity.current.run { 25.dp.roundToPx() }
    val highlight = ConstantState(highlightColor())
    val pressed = ConstantState(pressedColor())
    val radius = Dp.Unspecified
    val bounded = true
    // bounded and radius never change, so the indication is rebuilt only when btn changes.
    val indication = remember(bounded, radius, btn) {
        KeyIndication(btn, bounded, radius, highlight, pressed)
    }
    Box(
        boxModifier
            .keyGestures(
                indication = indication,
                onPress = { resetDrag(currentBtn, coords, Offset.Zero, null) },
                onLongPress = {
                    val pressedBtn = currentBtn
                    if (isActivatedBy(pressedBtn, act.value, true)) {
                        // Confirmation follows the same rule as popup keys, but onLongPress runs
                        // in every case, so the long text is sent even when nothing is confirmed.
                        resetClick(pressedBtn)
                    }
                    onLongPress(pressedBtn)
                },
                onRelease = {
                    if (isActivatedBy(currentBtn, act.value)) {
                        resetClick(null)
                    }
                },
                onTap = {
                    if (act.value?.isActive != true) {
                        onTap(btn)
                    }
                },
                onDragStart = { resetDrag(currentBtn, coords, it, null) },
                onDragEnd = {
                    val offset = dragOffset
                    val draggedBtn = currentBtn
                    val hovered = hovering.value
                    val longHover = longHovering.value
                    if (hovered is TextBtn) {
                        // Dropping on a text key sends its text, or its long text when the hover
                        // was long.
                        sendText(hoverText(hovered, longHover))
                    } else if (!isBeyondThreshold(offset, dragThreshold)) {
                        // Without a text key under the finger, the dragged key's own text is sent
                        // only when the drag stayed within the threshold. With a 50 px threshold,
                        // 20 px sends this key and 80 px sends nothing.
                        sendText(hoverText(draggedBtn, longHover))
                    }
                    reset()
                },
                onDragCancel = reset,
                onDrag = { pos, dragAmount ->
                    dragOffset += dragAmount
                    resetDrag(currentBtn, coords, dragOffset, pos.position)
                }
            )
            .onGloballyPositioned {
                coords = it
                actCoords(currentBtn, it)
            },
        contentAlignment = Alignment.Center
    ) {
        BtnWithAlt(currentBtn.label, fontFamily, currentBtn.hint, currentBtn.plainHint, currentBtn.plainLabel)
        // The thumb shows while this key is hovered or held, and held is also passed to
        // LargeThumb.
        val held = isHeld(act, btn)
        if (hovering.value == currentBtn || held) {
            // the popup fades once the finger has moved past the threshold
            val alpha = if (isBeyondThreshold(dragOffset, dragThreshold)) 0.6f else 1.0f
            LargeThumbKt.LargeThumb(Modifier.align(Alignment.TopCenter), fontSize, longHovering, held, btn, alpha, currentComposer, 0, 0)
        }
    }
}

@Composable
private fun ModeChangeButton(
    modifier: Modifier,
    changeMode: (Int) -> Unit,
    label: String,
    mode: Int,
    fontFamily: FontFamily?
) {
    // A click switches to the given mode, and the label is kept to one line.
    Box(modifier.clickable { changeMode(mode) }, contentAlignment = Alignment.Center) {
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurface,
            fontFamily = fontFamily,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
private fun Shift(modifier: Modifier, mode: Int, shift: () -> Unit) {
    // Mode -3 shows the caps-lock icon, and every other mode shows the up arrow.
    Box(modifier.clickable(onClick = shift), contentAlignment = Alignment.Center) {
        Icon(
            if (mode == -3) Icons.Filled.KeyboardCapslock else Icons.Filled.ArrowUpward,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SimpleButton(
    modifier: Modifier = Modifier,
    btn: KeyboardBtn.LongPress,
    fontFamily: FontFamily?,
    send: (String) -> Unit
) {
    val longText = btn.longText
    // Long-click handling is added only when longText exists, and otherwise a plain click sends
    // text.
    val clickModifier = if (longText != null) {
        modifier.combinedClickable(
            onLongClick = { send(longText) },
            onClick = { send(btn.text) }
        )
    } else {
        modifier.clickable { send(btn.text) }
    }
    Box(clickModifier, contentAlignment = Alignment.Center) {
        BtnWithAlt(btn.label, fontFamily, btn.hint, true, false)
    }
}

@Composable
private fun TextSendingIconButton(
    modifier: Modifier,
    send: (String) -> Unit,
    text: String,
    icon: ImageVector
) {
    // A click sends the fixed text, and the icon has no content description.
    Box(modifier.clickable { send(text) }, contentAlignment = Alignment.Center) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface)
    }
}

/**
 * A key that is not the active one gets zero translation, so only the active key follows the drag.
 */
private fun dragTranslationX(activation: ActivationState, offset: Offset, btn: KeyboardBtn.Popup): Float =
    if (activation.isActive && activation.btn == btn) offset.x else 0f

private fun dragTranslationY(activation: ActivationState, offset: Offset, btn: KeyboardBtn.Popup): Float =
    if (activation.isActive && activation.btn == btn) offset.y else 0f

/**
 * With confirmed true, isConfirmed must also be set, and this form is used only for long presses.
 */
private fun isActivatedBy(btn: KeyboardBtn, activation: ActivationState?, confirmed: Boolean = false): Boolean =
    activation != null && activation.isActive && activation.btn == btn && (!confirmed || activation.isConfirmed)

/**
 * Requires both an active activation and that it names this key.
 */
fun isActivated(act: State<ActivationState?>, btn: KeyboardBtn): Boolean =
    act.value?.isActive == true && isSelected(act, btn)

/**
 * Only compares the key, so it is true whether or not the activation is active.
 */
fun isSelected(act: State<ActivationState?>, btn: KeyboardBtn): Boolean =
    act.value?.btn == btn

// a drag counts only past 5px and past the given threshold
private fun isBeyondThreshold(offset: Offset, threshold: Int): Boolean {
    val distance = sqrt(offset.x.pow(2) + offset.y.pow(2))
    // Both limits must be passed. With a threshold of 50, a distance of 30 is false. With a
    // threshold of 3, an offset of (3, 4) gives exactly 5, which is still false.
    return distance > 5.0f && distance > threshold
}

/**
 * Requires the held flag and that the activation names this key.
 */
fun isHeld(act: State<ActivationState?>, btn: KeyboardBtn): Boolean =
    act.value?.isHeld == true && act.value?.btn == btn

fun hoverText(hov: TextBtn, longHover: Boolean): String {
    val longText = hov.longText
    // Long text is used only when the hover is long and a long text exists, and in every other
    // case the plain text is used.
    return if (!longHover || longText == null) hov.text else longText
}

/**
 * Touches that are not drags always give a zero offset.
 */
fun touchOffset(touch: Touch): Offset = (touch as? Touch.Drag)?.offset ?: Offset.Zero

fun Touch.toActivationState(): ActivationState {
    val moved = touchOffset(this) != Offset.Zero
    val isDrag = this is Touch.Drag
    // Passes btn, moved, isDrag, and whether it is a drag that has not moved, in that order. A
    // Drag at offset zero gives (btn, false, true, true), a Drag at (4, 0) gives (btn, true, true,
    // false) and any other touch gives (btn, false, false, false).
    return ActivationState(btn, moved, isDrag, isDrag && !moved)
}
