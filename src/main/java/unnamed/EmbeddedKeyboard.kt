/*
 * Renders an on-screen keyboard in Compose. EmbeddedComposeKb builds the current layout from the
 * definition and the shift value, wraps the shared activatedButton state in callbacks, and passes
 * everything to EmbeddedKeyboardRows. The rows composable draws one Row per layout line and one
 * EmbeddedBtn per key, sized by the key's weight. Each tap or drag is written both to the shared
 * MutableState<Touch> and to an ActivationTracker. The tracker also gets the column's coordinates
 * and every key press through coroutines, and its state drives a one-second flag that is passed to
 * every button.
 */
@file:JvmName("EmbeddedComposeKbKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.text.font.FontFamily as DensityRect
import unnamed.KeyboardLayout as KeyboardDef

@Composable
fun EmbeddedComposeKb(
    modifier: Modifier = Modifier,
    kbDef: KeyboardDef,
    rect: DensityRect?,
    activatedButton: MutableState<Touch>,
    shift: MutableState<Int>,
    onShift: () -> Unit,
    backsp: () -> Unit,
    changeMode: (layoutId: Int) -> Unit,
    send: (str: String) -> Unit
) {
    // The derived state reads shift.value, so a shift change rebuilds the layout through
    // KeyboardFactory.of. A new kbDef replaces the whole derivedStateOf.
    val keyboard = keyboardOf(
        remember(kbDef) { derivedStateOf { KeyboardFactory.of(kbDef, shift.value) } }
    )

    // Null whenever the current touch has no btn, so buttons see one null value for every idle
    // touch instead of a different Touch object each time.
    val simplifiedActivation = remember {
        derivedStateOf {
            val value = activatedButton.value
            if (value.btn != null) value.toActivationState() else null
        }
    }

    // Keeps a drag's stored coordinates in step with the popup button's layout. A new Drag is
    // written only when the reporting button is the one being dragged and its coordinates have
    // changed, which avoids writing the state on every layout pass. Any other Touch is left as it
    // is.
    val activBtnCoordsFound = remember(activatedButton) {
        { bt: Item.Popup, coords: LayoutCoordinates ->
            when (val btValue = activatedButton.value) {
                is Touch.Drag -> {
                    if (bt == btValue.btn &&
                        coords != btValue.coords
                    ) {
                        activatedButton.value =
                            Touch.Drag(bt, coords, btValue.offset, btValue.absoluteOffset)
                    }
                }
                else -> {}
            }
        }
    }


    // Resets the active touch to Touch.Key(null) before the alternative's text is sent, so the
    // cleared state is already in place when send runs.
    val onClick = remember(activatedButton, send) {
        { bn: Item.Alt ->
            activatedButton.value = Touch.Key(null)
            send(bn.text)
        }
    }

    EmbeddedKeyboardRows(
        modifier,
        keyboard,
        activatedButton,
        simplifiedActivation,
        rect,
        onShift,
        backsp,
        changeMode,
        send,
        activBtnCoordsFound,
        onClick
    )
}


@Composable
fun EmbeddedKeyboardRows(
    modifier: Modifier = Modifier,
    kbDef: KeyboardDef,
    active: MutableState<Touch>,
    simplifiedActivation: State<ActivationState?>,
    rect: DensityRect?,
    shift: () -> Unit,
    del1: () -> Unit,
    changeMode: (layoutId: Int) -> Unit,
    send: (str: String) -> Unit,
    activBtnCoordsFound: (bt: Item.Popup, bk: LayoutCoordinates) -> Unit,
    onClick: (bn: Item.Alt) -> Unit
) {
    // Lists the keys row by row for the tracker, which receives them with every recorded touch.
    // The list is recomputed only when kbDef changes.
    val liftedKeys: State<List<List<Item>>> = remember(kbDef) { derivedStateOf { kbDef.lines.map { row -> row.keys } } }

    val positionTracker = remember { ActivationTracker() }

    // Both callbacks write the same Touch value to the shared state and to the tracker, so the two
    // agree about the latest touch.
    val actCbak = { bt: Item? ->
        val lit = Touch.Key(bt)
        active.value = lit
        positionTracker.record(lit, liftedKeys.value)
    }
    val drg = { bt: Item, d: LayoutCoordinates?, off: Offset, absoluteOffset: Offset? ->
        val dr = Touch.Drag(bt, d, off, absoluteOffset)
        active.value = dr
        positionTracker.record(dr, liftedKeys.value)
    }

    val activationViaTrack = positionTracker.state()

    val tryDel = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    // Becomes true one second after a tracked activation appears
    LaunchedEffect(activationViaTrack.value) {
        // Reset first, so every new or cleared activation starts the one-second wait from false.
        // Each change of the tracked value restarts the effect and cancels any pending delay.
        tryDel.value = false
        if (activationViaTrack.value != null) {
            delay(1000)
            tryDel.value = true
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Each global reposition of the column launches a coroutine that passes the
                // column's coordinates to the tracker.
                coroutineScope.launch { positionTracker.onCoords(it) }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        kbDef.lines.forEach { line ->
            val lnh = line.rowHeight.dp
            Row(
                modifier = Modifier.height(lnh),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                line.forEach {
                    val mod1 = Modifier
                        .fillMaxHeight()
                        .weight(it.weight)

                    // Recomputed only when active.value changes.
                    val activated1 = remember {
                        derivedStateOf { KeyboardFactory.layoutFor(active.value) }
                    }

                    // The explicit Unit makes the lambda return Unit instead of the Job from
                    // launch.
                    val rowCb = { bt: Item, rz: LayoutCoordinates? ->
                        coroutineScope.launch { positionTracker.onKeyPress(bt, rz) }
                        Unit
                    }

                    EmbeddedBtn(
                        mod1, it,
                        simplifiedActivation,
                        activated1,
                        activationViaTrack,
                        tryDel,
                        rect,
                        lnh.value,
                        changeMode,
                        send,
                        rowCb,
                        kbDef.mode,
                        shift,
                        del1,
                        actCbak,
                        drg,
                        activBtnCoordsFound,
                        onClick
                    )
                }
            }
        }
    }
}


/**
 * Reads the state's current value, so the caller's composition subscribes to that state.
 */
@Stable
fun keyboardOf(kb: State<KeyboardDef>) = kb.value
