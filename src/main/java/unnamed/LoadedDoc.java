/*
 * Holds one parsed document: its id, its items and the parse error messages. Each value is given
 * once to the constructor and kept in a final field, and each getter returns that same reference.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** A parsed law document (RenderDocKt.parseDocument): its items in document order and the parse errors. */
public final class LoadedDoc {
    public final String docId;
    public final List<TocItem> items;
    public final Collection<String> errs;

    public LoadedDoc(String docId, List<TocItem> items, Collection<String> errs) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(errs, "errs");
        this.docId = docId;
        this.items = items;
        this.errs = errs;
    }

    public final String getDocId() {
        return docId;
    }

    public final List<TocItem> getItems() {
        return items;
    }

    public final Collection<String> getErrs() {
        return errs;
    }
}
