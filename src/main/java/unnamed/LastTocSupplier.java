package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nl.zalvonor.wetten.model.toc.DbToc;

/**
 * Yields the table-of-contents entry held by the last item, or null.
 */
public final class LastTocSupplier extends Lambda<DbToc> implements Function0<DbToc> {
    public final SnapshotStateList<IndexedValue<IndexedValue<DbToc>>> items;

    public LastTocSupplier(SnapshotStateList<IndexedValue<IndexedValue<DbToc>>> items) {
        super(0);
        this.items = items;
    }

    @Override
    public final DbToc invoke() {
        // Returns null if CollectionsKt.lastOrNull gives null or the pair's b() is null. Otherwise it returns the
        // inner b(), cast to DbToc.
        IndexedValue last = CollectionsKt.lastOrNull(items);
        if (last != null) {
            IndexedValue inner = (IndexedValue) last.getValue();
            if (inner != null) {
                return (DbToc) inner.getValue();
            }
        }
        return null;
    }
}
