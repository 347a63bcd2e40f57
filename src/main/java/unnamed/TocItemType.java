/*
 * Content-type function for the lazy list: an entry with children maps to one string and an entry
 * without to another, so rows are only reused between entries of the same kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TocItemType extends Lambda implements Function1 {
    public final List $items;

    public TocItemType(List $items) {
        super(1);
        this.$items = $items;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    public final Object invoke(int index) {
        return ((TocEntry) this.$items.get(index)).hasChildren() ? "TOC--with-children" : "TOC--no-children";
    }
}
