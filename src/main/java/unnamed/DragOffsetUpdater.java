/*
 * Size-change callback that writes a value derived from the measured IntSize into the shared
 * offset state. ThresholdsProvider reads that state as the far anchor of the swipe, so the anchor
 * follows the content's size.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DragOffsetUpdater extends Lambda<Unit> implements Function1<IntSize, Unit> {
    public final MutableState<Float> $offset;

    public DragOffsetUpdater(MutableState<Float> offset) {
        super(1);
        this.$offset = offset;
    }

    @Override
    public Unit invoke(IntSize size) {
        onSizeChanged(gq1.j(size));
        return hy4.a;
    }

    public final void onSizeChanged(long it) {
        SwipeableRemovableKt.setOffset(this.$offset, gq1.g(it));
    }
}
