/*
 * Collects label strings, sublabel strings and an optional text; setting the text also appends it
 * to the labels, so the label list holds every text ever set as well as every added label.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class LabelSet {
    public final List<String> label;
    public final List<String> sublabel;
    public String text;

    public LabelSet(List<String> label, List<String> sublabel, String text) {
        Intrinsics.g(label, "label");
        Intrinsics.g(sublabel, "sublabel");
        this.label = label;
        this.sublabel = sublabel;
        this.text = text;
    }

    /**
     * Kotlin default-argument constructor: mask bit 1 replaces label with a new empty list, bit 2
     * does the same for sublabel, and bit 4 makes text null; mask 5 keeps only the given sublabel.
     */
    public LabelSet(List label, List sublabel, String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : label,
                (mask & 2) != 0 ? new ArrayList() : sublabel,
                (mask & 4) != 0 ? null : text);
    }

    public final void addLabel(String str) {
        Intrinsics.g(str, "str");
        this.label.add(str);
    }

    public final void setLabelText(String str) {
        Intrinsics.g(str, "str");
        this.text = str;
        this.label.add(str);
    }

    public final void addSublabel(String str) {
        Intrinsics.g(str, "str");
        this.sublabel.add(str);
    }

    public final List<String> getLabel() {
        return this.label;
    }

    public final String getText() {
        return this.text;
    }

    public final List<String> getSublabel() {
        return this.sublabel;
    }
}
