/*
 * Holds the selection-registrar composition local and a null-tolerant check for whether a
 * registrar tracks a given key.
 */
package unnamed;

import androidx.collection.LongObjectMap;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class TimeMapsKt
{
    /**
     * The default factory yields null, so reading the local with no provider gives null.
     * Structural equality decides when a newly provided value counts as a change.
     */
    public static final ProvidableCompositionLocal<SelectionRegistrar> lazyEmpty = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), EmptyInitializer.INSTANCE);

    public static final ProvidableCompositionLocal<SelectionRegistrar> getLazyEmpty() {
        return lazyEmpty;
    }

    /**
     * A null state or a null map both give false rather than throwing.
     */
    public static final boolean containsTimestamp(SelectionRegistrar state, long timestamp) {
        LongObjectMap<Selection> timestamps = state != null ? state.getSubselections() : null;
        return timestamps != null && timestamps.containsKey(timestamp);
    }
}
