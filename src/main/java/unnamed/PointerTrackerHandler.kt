/*
 * Delayed-message timer for touch key handling. Callers schedule messages on the given Looper, and
 * handleMessage later dispatches each opcode either to the TouchKeyHandler carried in msg.obj or
 * to the KeyCallback read through owner. Scheduling and cancelling are keyed by opcode and, where
 * a tracker is passed, by that tracker, so clearing one tracker's messages leaves the others
 * pending. When owner is null, onKeyDown and handleMessage do nothing. A TIMER_DISMISS message
 * reschedules itself each time it fires, so it recurs until cancelled.
 */
package unnamed

import android.os.Looper
import android.os.Message
import android.os.SystemClock

class PointerTrackerHandler(
    looper: Looper,
    callback: KeyCallback,
    private val keyRepeatDelay: Int,
    private val longPressDelay: Int,
) : WeakHandler<KeyCallback>(callback, looper), PointerTrackerApi {

    /**
     * Restarts the [OPCODE_REPEAT] timer for [typedKey] unless it is a modifier or system key.
     * Keys of kind 10 or 32 ('\n' or ' ') end a pending timer instead.
     */
    override fun onKeyDown(typedKey: CharacterTile) {
        if (KeyUtils.isModifierKey(typedKey) || KeyUtils.isSystemKey(typedKey)) return
        // This must be read before removeMessages, which clears the very message it checks for;
        // read afterwards, it would always be false.
        val hasRepeat = hasPendingRepeat()
        removeMessages(OPCODE_REPEAT)
        // A missing owner returns only after the pending repeat has been removed.
        val cb = owner ?: return
        val kind: Int = typedKey.getKind()
        if (kind != 10 && kind != 32) {
            sendMessageDelayed(obtainMessage(OPCODE_REPEAT), keyRepeatDelay.toLong())
            // setRepeatState(1) is sent only when no repeat was pending; two quick letter taps
            // send it once, because the second tap finds the first one's message.
            if (!hasRepeat) cb.setRepeatState(1)
        } else {
            if (hasRepeat) cb.setRepeatState(0)
        }
    }

    /**
     * Schedules [OPCODE_TIMER_DISMISS] for [tracker] after [longPressDelay] ms, replacing a
     * pending one. Does nothing if the delay is not positive.
     */
    override fun startLongPress(tracker: TouchKeyHandler) {
        if (longPressDelay > 0) {
            removeMessages(OPCODE_TIMER_DISMISS, tracker)
            sendMessageDelayed(obtainMessage(OPCODE_TIMER_DISMISS, tracker), longPressDelay.toLong())
        }
    }

    /**
     * Schedules an [OPCODE_UPDATE] for the tracker's current key after [delay] ms.
     */
    override fun scheduleUpdate(tracker: TouchKeyHandler, arg: Int, delay: Int) {
        val key = tracker.getCurrentKey()
        // A zero delay schedules nothing. The key kind and arg travel as arg1 and arg2 and return
        // as handleRepeatKey's arguments.
        if (key != null && delay != 0) {
            sendMessageDelayed(obtainMessage(OPCODE_UPDATE, key.getKind(), arg, tracker), delay.toLong())
        }
    }

    /**
     * Clears TIMER_DISMISS for every tracker, while cancelLongPressFor clears only one tracker's.
     */
    override fun cancelLongPress() = removeMessages(OPCODE_TIMER_DISMISS)

    override fun hasPendingRepeat() = hasMessages(OPCODE_REPEAT)

    /**
     * Removes only TIME_OUT messages, for all trackers; ENSURE_UP and REPEAT messages stay
     * pending.
     */
    override fun cancelRepeatMessages() = removeMessages(OPCODE_TIME_OUT)

    override fun cancelTrackerMessages(tracker: TouchKeyHandler) {
        removeMessages(OPCODE_ENSURE_UP, tracker)
        removeMessages(OPCODE_TIME_OUT, tracker)
    }

    // Keys of kind -1 get OPCODE_TIME_OUT, all others OPCODE_ENSURE_UP
    override fun scheduleTrackerTimeout(tracker: TouchKeyHandler, delay: Int) {
        val key = tracker.getCurrentKey() ?: return
        val code = if (key.getKind() == -1) OPCODE_TIME_OUT else OPCODE_ENSURE_UP
        sendMessageDelayed(obtainMessage(code, tracker), delay.toLong())
    }

    override fun cancelLongPressFor(tracker: TouchKeyHandler) {
        removeMessages(OPCODE_TIMER_DISMISS, tracker)
    }

    /**
     * Clears this tracker's UPDATE, ENSURE_UP and TIME_OUT messages, but its TIMER_DISMISS stays
     * pending.
     */
    override fun cancelAllFor(tracker: TouchKeyHandler) {
        cancelUpdateFor(tracker)
        cancelTrackerMessages(tracker)
    }

    fun cancelUpdateFor(tracker: TouchKeyHandler) = removeMessages(OPCODE_UPDATE, tracker)

    fun cancelUpdates() = removeMessages(OPCODE_UPDATE)

    fun cancelTimers() {
        removeMessages(OPCODE_ENSURE_UP)
        removeMessages(OPCODE_TIME_OUT)
    }

    fun hasUpdatePending(): Boolean = hasMessages(OPCODE_UPDATE)

    /** Drops every pending timer message of every tracker, as before a keyboard change. */
    fun cancelAllMessages() = removeCallbacksAndMessages(null)

    /**
     * Each call adds another BACKSPACE message, and only cancelAllMessages removes them, so two
     * calls give two onKeyRepeat calls.
     */
    fun scheduleKeyRepeat(key: CharacterTile, delay: Long) {
        sendMessageDelayed(obtainMessage(OPCODE_BACKSPACE, key), delay)
    }

    override fun handleMessage(msg: Message) {
        // A null owner drops every message, including tracker messages that would not use it.
        val cb = owner ?: return

        when (msg.what) {
            OPCODE_REPEAT -> cb.setRepeatState(0)

            OPCODE_UPDATE -> (msg.obj as TouchKeyHandler).handleRepeatKey(msg.arg1, msg.arg2)

            // Either timer clears both kinds for all trackers before the long press runs, so no
            // other tracker's timeout fires afterwards.
            OPCODE_ENSURE_UP, OPCODE_TIME_OUT -> {
                cancelTimers()
                (msg.obj as TouchKeyHandler).handleLongPress()
            }

            OPCODE_TIMER_DISMISS -> {
                val tracker = msg.obj as TouchKeyHandler
                // Records the stroke, then reschedules itself through startLongPress; with a 400
                // ms delay it fires at 400, 800 and 1200 ms until cancelled.
                tracker.recordStroke(SystemClock.uptimeMillis())
                startLongPress(tracker)
            }

            OPCODE_BACKSPACE -> {
                cb.onKeyRepeat(msg.obj as CharacterTile, false)
            }

            OPCODE_IDLE -> cb.onFinished()
        }
    }

    companion object {

        /**
         * Only distinctness matters, because hasMessages and removeMessages match on msg.what.
         */
        private const val OPCODE_REPEAT = 0
        private const val OPCODE_TIME_OUT = 3
        private const val OPCODE_UPDATE = 1
        private const val OPCODE_ENSURE_UP = 2
        private const val OPCODE_TIMER_DISMISS = 5
        private const val OPCODE_BACKSPACE = 6
        private const val OPCODE_IDLE = 7
    }
}
