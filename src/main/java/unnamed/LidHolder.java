package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What RenderDocKt.buildSection collects from a "lid" or "li" element: the label node it lifts
 * out (lidnr, li.nr) and a copy of the remaining children.
 */
public final class LidHolder {
    public LawDomNode lid;
    public final List<NodeEntry> entries;

    public LidHolder(LawDomNode lid, List<NodeEntry> entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.lid = lid;
        this.entries = entries;
    }

    // Default-argument form: bit 1 starts without a lid, bit 2 with a new, empty entry list.
    public LidHolder(LawDomNode lid, List<NodeEntry> entries, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : lid, (mask & 2) != 0 ? new ArrayList<>() : entries);
    }

    public final LawDomNode getLid() {
        return lid;
    }

    public final void setLid(LawDomNode lid) {
        this.lid = lid;
    }

    public final List<NodeEntry> getEntries() {
        return entries;
    }
}
