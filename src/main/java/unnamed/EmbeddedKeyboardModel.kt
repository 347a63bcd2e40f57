package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import kotlinx.coroutines.CancellationException
import java.util.Locale

/**
 * A key of the embedded keyboard (the keys of a [KbRow]). [weight] is its share of the row's width.
 */
sealed class Item : GridCell {
    abstract override val weight: Float

    /** A key drawn with a label and, while it is long-hovered, its [secondaryLabel] (LargeThumb). */
    sealed class Labeled : Item() {
        abstract val label: String
        abstract val secondaryLabel: String?
    }

    /**
     * A key that types [text]; [longText] is typed instead after a long press or a long hover.
     * [hint] is drawn small in its corner.
     */
    open class Alt(
        val text: String,
        val longText: String? = null,
        override val label: String = text,
        val hint: String? = longText,
        override val weight: Float = 1f
    ) : Labeled() {
        override val secondaryLabel: String? get() = longText

        /** The same key typing [text] in upper case (shift). */
        open fun upperCase(): Alt =
            Alt(text.uppercase(Locale.ROOT), longText?.uppercase(Locale.ROOT), label.uppercase(Locale.ROOT), hint, weight)
    }

    /**
     * A key that types on a tap and types its long text on a long press; dragged, it types the key the
     * finger ends on. [plainHint]/[plainLabel] draw the hint/label without the keyboard's font.
     */
    class LongPress(
        text: String,
        longText: String? = null,
        label: String = text,
        hint: String? = longText,
        val plainHint: Boolean = true,
        val plainLabel: Boolean = false,
        weight: Float = 1f
    ) : Alt(text, longText, label, hint, weight) {
        override fun upperCase(): Alt =
            LongPress(text.uppercase(Locale.ROOT), longText?.uppercase(Locale.ROOT), label.uppercase(Locale.ROOT), hint, plainHint, plainLabel, weight)
    }

    /**
     * A key that is picked up and dragged onto another key, which is then typed; while it is held,
     * an activated range (a [Group] with an active index) offers its [range].
     */
    class Popup(
        text: String,
        longText: String? = null,
        label: String = text,
        hint: String? = longText,
        weight: Float = 1f,
        val range: NestedReadOnlyList? = null
    ) : Alt(text, longText, label, hint, weight) {
        override fun upperCase(): Alt =
            Popup(text.uppercase(Locale.ROOT), longText?.uppercase(Locale.ROOT), label.uppercase(Locale.ROOT), hint, weight, range)
    }

    /**
     * A function key, known by its [text]: space (U+2423), shift (U+240F), backspace (U+2408),
     * return ("\n"), or a mode change (U+2411 followed by its label) to layout [mode].
     */
    class Fn(val text: String, val mode: Int = 0, override val weight: Float = 1f) : Item()

    /**
     * A block of keys drawn as a small keyboard of its own ([rows]). With [activeIndex] at 0 or more it
     * shows an activated range instead ([defaultActivation] until a key activates another).
     */
    class Group(
        val rows: NestedReadOnlyList,
        val activeIndex: Int = -1,
        val defaultActivation: NestedReadOnlyList = rows,
        override val weight: Float = 1f
    ) : Item()
}

/**
 * A touch on the embedded keyboard: a plain [Key] press (or none, with a null key), or a [Drag] of
 * a key by [Drag.offset] from where it started ([Drag.absoluteOffset]: the finger in the key).
 */
sealed class Touch {
    abstract val btn: Item?

    class Key(override val btn: Item?) : Touch()

    class Drag(
        override val btn: Item,
        val coords: LayoutCoordinates?,
        val offset: Offset,
        val absoluteOffset: Offset? = null
    ) : Touch()
}

/**
 * What the keys draw of a touch: the touched key, whether the finger has moved it ([isConfirmed]),
 * whether the finger is on it ([isActive]: a press or drag, ended by the release) and whether it is
 * held without moving ([isHeld]).
 */
data class ActivationState(val btn: Item?, val isConfirmed: Boolean, val isActive: Boolean, val isHeld: Boolean)

/**
 * Follows a drag over the keyboard: the keys report where they are ([onKeyPress]), the keyboard
 * where it is ([onCoords]); each touch ([record]) finds the key under the finger, which [state]
 * holds (null when no key is under it or nothing is dragged).
 */
class ActivationTracker {
    private val hovered = mutableStateOf<Item?>(null)
    private val keyCoords = HashMap<Item, LayoutCoordinates>()
    private var keyboardCoords: LayoutCoordinates? = null

    fun state(): State<Item?> = hovered

    fun onCoords(coords: LayoutCoordinates) {
        keyboardCoords = coords
    }

    /**
     * A key's place on the screen; null when the key left the keyboard. A range's buttons are reused
     * for the next range shown there, so a place reported for [item] is no longer the place of the
     * key its button showed before.
     */
    fun onKeyPress(item: Item, coords: LayoutCoordinates?) {
        if (coords == null) {
            keyCoords.remove(item)
        } else {
            keyCoords.values.removeAll { it === coords }
            keyCoords[item] = coords
        }
    }

    fun record(touch: Touch, keys: List<List<Item>>) {
        hovered.value = if (touch is Touch.Drag) keyUnder(touch, keys) else null
    }

    private fun keyUnder(drag: Touch.Drag, keys: List<List<Item>>): Item? {
        val origin = drag.coords ?: keyCoords[drag.btn] ?: return null
        if (!origin.isAttached) return null
        // the finger: where it is in the key, else the key's centre moved by the drag
        val inKey = drag.absoluteOffset
            ?: Offset(origin.size.width / 2f, origin.size.height / 2f) + drag.offset
        val finger = origin.localToRoot(inKey)
        val keyboard = keyboardCoords
        if (keyboard != null && keyboard.isAttached && !keyboard.boundsInRoot().contains(finger)) return null
        // the keyboard's keys, then those placed inside key blocks and ranges; never the dragged key
        return (keys.asSequence().flatten() + keyCoords.keys.toList().asSequence()).firstOrNull { key ->
            val c = keyCoords[key]
            key != drag.btn && c != null && c.isAttached && c.boundsInRoot().contains(finger)
        }
    }
}

/** The keyboard as drawn: its layout with the shift applied, and the activated range of a touch. */
object KeyboardFactory {
    /** With shift on (mode -4: once, 4: locked) the text keys type upper case; otherwise as defined. */
    fun of(layout: KeyboardLayout, shift: Int): KeyboardLayout {
        if (shift != -4 && shift != 4) return layout
        val rows = layout.lines.map { row ->
            row.copy(row.rowHeight, row.keyLeftPadding, row.keyRightPadding, row.keyTopPadding, row.keyBottomPadding,
                row.keys.map { if (it is Item.Alt) it.upperCase() else it })
        }
        return KeyboardLayout(layout.mode, layout.code, rows)
    }

    /** The keys a held key offers in the activated range (its range); null when it offers none. */
    fun layoutFor(touch: Touch): NestedReadOnlyList? = (touch.btn as? Item.Popup)?.range
}

/** One cell of a grid of keys (NestedReadOnlyList): a key and its share of its row's width. */
interface GridCell {
    val weight: Float
}

/**
 * The key a tap on [btn] selects: [btn] itself, or none when it was already the selected key
 * ([selected]), so that tapping a key again deselects it.
 */
fun <T : Item> nextActive(btn: T, selected: Item?): T? = if (selected == btn) null else btn

/** The colour a key is drawn in while a finger is on it. */
@Composable
fun highlightColor(): Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.24f)

/** The colour a pressed key flashes in. */
@Composable
fun pressedColor(): Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)

/**
 * The keys' gestures: [onPress] when a finger goes down, [onLongPress] once it stayed there for the
 * long-press time, [onRelease] when it is lifted (then [onTap], unless it was a long press or a
 * drag). With [onDrag], a move past the touch slop starts a drag ([onDragStart], [onDrag] for each
 * move, [onDragEnd] on release, [onDragCancel] when the gesture is cut off); without it, moves go to
 * [onMove]. The press is shown with [indication].
 */
fun Modifier.keyGestures(
    indication: Indication?,
    onPress: (Offset) -> Unit,
    onLongPress: (Offset) -> Unit,
    onRelease: (Offset) -> Unit,
    onTap: () -> Unit,
    onDragStart: ((Offset) -> Unit)? = null,
    onDragEnd: (() -> Unit)? = null,
    onDragCancel: (() -> Unit)? = null,
    onDrag: ((PointerInputChange, Offset) -> Unit)? = null,
    onMove: ((Offset) -> Unit)? = null
): Modifier = composed {
    val interactions = remember { MutableInteractionSource() }
    val press = rememberUpdatedState(onPress)
    val longPress = rememberUpdatedState(onLongPress)
    val release = rememberUpdatedState(onRelease)
    val tap = rememberUpdatedState(onTap)
    val dragStart = rememberUpdatedState(onDragStart)
    val dragEnd = rememberUpdatedState(onDragEnd)
    val dragCancel = rememberUpdatedState(onDragCancel)
    val drag = rememberUpdatedState(onDrag)
    val move = rememberUpdatedState(onMove)
    indication(interactions, indication).pointerInput(interactions) {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val pressInteraction = PressInteraction.Press(down.position)
            interactions.tryEmit(pressInteraction)
            press.value(down.position)
            var longPressed = false
            var dragging = false
            var slop = Offset.Zero
            var last = down.position
            try {
                while (true) {
                    val event = if (longPressed || dragging) {
                        awaitPointerEvent()
                    } else {
                        val left = viewConfiguration.longPressTimeoutMillis - (currentEvent.changes.first().uptimeMillis - down.uptimeMillis)
                        withTimeoutOrNull(left.coerceAtLeast(0L)) { awaitPointerEvent() }
                    }
                    if (event == null) {
                        longPressed = true
                        longPress.value(last)
                        continue
                    }
                    val change = event.changes.firstOrNull { it.id == down.id } ?: continue
                    last = change.position
                    if (!change.pressed) {
                        interactions.tryEmit(PressInteraction.Release(pressInteraction))
                        if (dragging) {
                            dragEnd.value?.invoke()
                        } else {
                            release.value(change.position)
                            if (!longPressed) tap.value()
                        }
                        break
                    }
                    val delta = change.positionChange()
                    val onDragNow = drag.value
                    if (dragging && onDragNow != null) {
                        change.consume()
                        onDragNow(change, delta)
                    } else if (onDragNow != null) {
                        slop += delta
                        if (slop.getDistance() > viewConfiguration.touchSlop) {
                            dragging = true
                            change.consume()
                            dragStart.value?.invoke(change.position)
                            onDragNow(change, slop)
                        }
                    } else if (delta != Offset.Zero) {
                        move.value?.invoke(change.position)
                    }
                }
            } catch (e: CancellationException) {
                interactions.tryEmit(PressInteraction.Cancel(pressInteraction))
                if (dragging) dragCancel.value?.invoke()
                throw e
            }
        }
    }
}
