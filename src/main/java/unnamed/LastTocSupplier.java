package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nl.zalvonor.wetten.model.toc.DbToc;

/**
 * Yields the table-of-contents entry held by the last item, or null.
 */
public final class LastTocSupplier extends Lambda<DbToc> implements Function0<DbToc> {
    public final s64<dm1<dm1<DbToc>>> items;

    public LastTocSupplier(s64<dm1<dm1<DbToc>>> items) {
        super(0);
        this.items = items;
    }

    @Override
    public final DbToc invoke() {
        // Returns null if u20.j0 gives null or the pair's b() is null. Otherwise it returns the
        // inner b(), cast to DbToc.
        dm1 last = u20.j0(items);
        if (last != null) {
            dm1 inner = (dm1) last.b();
            if (inner != null) {
                return (DbToc) inner.b();
            }
        }
        return null;
    }
}
