/*
 * Key function for the lazy list that returns the entry's id and ignores the index; the single
 * INSTANCE is shared. Ids must be unique within the list, since a lazy list rejects duplicate
 * keys.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TocItemKey extends Lambda implements Function2 {
    public static final TocItemKey INSTANCE = new TocItemKey();

    public TocItemKey() {
        super(2);
    }

    public final Object invoke(int index, TocEntry it) {
        nr1.g(it, "it");
        return it.getId();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke(((Number) p1).intValue(), (TocEntry) p2);
    }
}
