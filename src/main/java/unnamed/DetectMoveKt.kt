package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeConsumed

suspend fun AwaitPointerEventScope.awaitSlightMoveOrCancellation(
        pointerScope: AwaitPointerEventScope,
        includeSlight: Boolean,
        lastOffset: PointerId,
        onMove: (PointerInputChange, Offset) -> Unit
): PointerInputChange? {
    // A pointer that is missing from the current event counts as lifted, so the wait ends before
    // reading any further events.
    if (isPointerLifted(pointerScope.currentEvent, lastOffset)) {
        return null
    }
    var offset = Offset.Zero
    var pointerId = lastOffset

    while (true) {
        val event = awaitPointerEvent()

        // Returns null if the tracked pointer leaves the event or another handler already consumed
        // its movement.
        val change = event.changes.firstOrNull { it.id == pointerId }
        if (change == null || change.positionChangeConsumed()) {
            return null
        }

        if (change.changedToUpIgnoreConsumed()) {
            // Continue with another pressed pointer, if there is one.
            val finalChange =
                event.changes.firstOrNull { eachChange -> eachChange.pressed } ?: return null
            // The accumulated offset carries over to the replacement pointer rather than
            // restarting.
            pointerId = finalChange.id
        } else {
            offset += change.positionChange()
            val distance = offset.getDistance()
            var accepted = false
            if (includeSlight || distance >= 0f) {
                onMove(change, offset)
                // If onMove leaves the change unconsumed, the offset is reset so the next report
                // starts from zero rather than from the running total.
                if (change.positionChangeConsumed()) {
                    accepted = true
                } else {
                    offset = Offset.Zero
                }
            }
            if (accepted) {
                return change
            }
            // Give other handlers a chance to consume the move first.
            awaitPointerEvent(PointerEventPass.Final)
            // A consumption during the final pass by another handler cancels this wait.
            if (change.positionChangeConsumed()) {
                return null
            }
        }
    }
}

/**
 * Detects the slightest move, reporting both the end and the cancellation of the move to [onMoveEnd].
 */
suspend fun PointerInputScope.detectSlightestMove(
    onMoveEnd: () -> Unit = { },
    includeSlight: Boolean = true,
    onMoveStart: (Offset) -> Unit = { },
    onMove: (PointerInputChange, Offset) -> Unit,
) {
    // The same callback is passed for both end and cancel, so callers cannot tell them apart.
    detectSlightestMove(includeSlight, onMoveStart, onMoveEnd, onMoveEnd, onMove)
}

/**
 * Detects the slightest move. Unlike [detectDragGestures], which wouldn't be called if slop is not exceeded,
 * this is called immediately as soon as a move is detected.
 *
 * @param includeSlight Whether the initial down already starts the move, without waiting for a movement.
 * @param onMoveStart Called with the position of the pointer when the move starts.
 * @param onMoveEnd Called when all pointers are up after moving.
 * @param onMoveCancel Called when the move has been cancelled.
 * @param onMove Called when moving is observed. The [Offset] will be the move delta.
 */
suspend fun PointerInputScope.detectSlightestMove(
    includeSlight: Boolean,
    onMoveStart: (Offset) -> Unit,
    onMoveEnd: () -> Unit,
    onMoveCancel: () -> Unit,
    onMove: (PointerInputChange, Offset) -> Unit,
) {
    forEachGesture {
        awaitPointerEventScope {
            // Downs already consumed by children still start a gesture.
            val initialDown = awaitFirstDown(requireUnconsumed = false)
            var initialMove: PointerInputChange? = initialDown
            var overSlop = Offset.Zero

            // With includeSlight, the down itself starts the move and overSlop stays zero.
            if (!includeSlight) {
                // Wait for a move of the initial pointer that gets consumed.
                do {
                    initialMove = awaitSlightMoveOrCancellation(
                        pointerScope = this,
                        includeSlight = includeSlight,
                        lastOffset = initialDown.id
                    ) { change, over ->
                        if (change.positionChange() != Offset.Zero) {
                            // Only real movement is consumed. A zero-delta change stays unconsumed
                            // and keeps the loop waiting.
                            change.consume()
                        }
                        overSlop = over
                    }
                } while (initialMove != null && !initialMove.isConsumed)
            }

            if (initialMove != null) {
                onMoveStart(initialMove.position)
                onMove(initialMove, overSlop)
                // drag returns true when the pointer is lifted and false when the drag is
                // cancelled.
                val finished = drag(initialMove.id) {
                    val delta = it.positionChange()
                    onMove(it, delta)
                    if (delta != Offset.Zero) {
                        it.consume()
                    }
                }
                if (finished) {
                    onMoveEnd()
                } else {
                    onMoveCancel()
                }
            }
        }
    }
}

/**
 * Also true when the pointer is absent from the event.
 */
fun isPointerLifted(event: PointerEvent, lastOffset: PointerId): Boolean {
    return event.changes
        .firstOrNull { it.id == lastOffset }
        ?.pressed != true
}
