/*
 * Turns a raw pointer event into per-pointer change records, pairing each pointer's current data
 * with its previous state. previousStates carries state between calls: a pointer's snapshot is
 * stored while it is down and removed when it is up. A pointer with no snapshot uses its own
 * uptime and position as "previous", with previous-down false. clear drops all history.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PointerInputProcessor {
    public final Map<PointerIdKt, PointerSnapshot> previousStates = new LinkedHashMap<>();

    public final void clear() {
        this.previousStates.clear();
    }

    public final PointerInputResult convertEvents(PointerInputEvent pointerInputEvent, PositionCalculator positionCalculator) {
        Intrinsics.checkNotNullParameter(pointerInputEvent, "pointerInputEvent");
        Intrinsics.checkNotNullParameter(positionCalculator, "positionCalculator");
        // A LinkedHashMap keeps the result in the same order as the event's changes.
        Map<PointerIdKt, DrawScopeState> linkedHashMap = new LinkedHashMap<>(pointerInputEvent.getChanges().size());
        List<PointerInputEventData> changes = pointerInputEvent.getChanges();
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData pointerInputEventData = changes.get(i);
            PointerSnapshot pointerSnapshot = this.previousStates.get(PointerIdKt.toPointerId(pointerInputEventData.getId()));
            long time;
            long position;
            boolean isDown;
            if (pointerSnapshot == null) {
                time = pointerInputEventData.getUptime();
                position = pointerInputEventData.getPosition();
                isDown = false;
            } else {
                time = pointerSnapshot.getTime();
                isDown = pointerSnapshot.isDown();
                // The stored snapshot holds an on-screen position, and positionCalculator converts
                // it before it is used as the previous position.
                position = positionCalculator.transform(pointerSnapshot.getPosition());
            }
            linkedHashMap.put(PointerIdKt.toPointerId(pointerInputEventData.getId()), new DrawScopeState(pointerInputEventData.getId(), pointerInputEventData.getUptime(), pointerInputEventData.getPosition(), pointerInputEventData.getDown(), pointerInputEventData.getPressure(), time, position, isDown, false, pointerInputEventData.getType(), pointerInputEventData.getHistorical(), pointerInputEventData.getScrollDelta(), (DefaultConstructorMarker) null));
            // Example: a down at t=10 stores a snapshot. An up at t=20 then reports previous time
            // 10 and previous-down true, and removes the entry.
            if (pointerInputEventData.getDown()) {
                this.previousStates.put(PointerIdKt.toPointerId(pointerInputEventData.getId()), new PointerSnapshot(pointerInputEventData.getUptime(), pointerInputEventData.getPositionOnScreen(), pointerInputEventData.getDown(), pointerInputEventData.getType(), (DefaultConstructorMarker) null));
            } else {
                this.previousStates.remove(PointerIdKt.toPointerId(pointerInputEventData.getId()));
            }
        }
        return new PointerInputResult(linkedHashMap, pointerInputEvent);
    }

    /**
     * Last-known state of a pointer that is down, keyed by pointer id in previousStates.
     */
    public static final class PointerSnapshot {
        public final boolean down;
        public final long position;
        public final long time;
        public final int type;

        public PointerSnapshot(long time, long position, boolean isDown, int type) {
            this.time = time;
            this.position = position;
            this.down = isDown;
            this.type = type;
        }
        /**
         * Bridge constructor. The marker argument is ignored.
         */
        public PointerSnapshot(long j, long j2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(j, j2, z, i);
        }

        public final boolean isDown() {
            return this.down;
        }

        public final long getPosition() {
            return this.position;
        }

        public final long getTime() {
            return this.time;
        }
    }
}
