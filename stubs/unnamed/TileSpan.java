/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/**
 * One more-key of a key (a key shown in its long-press panel): "label" sends the label's first code
 * point, "label|text" sends text, "label|!code/N" sends code N.
 */
public final class TileSpan {
    public final String label;
    public final int code;
    public final String outputText;

    public TileSpan(String spec) {
        int bar = spec.indexOf('|');
        if (bar < 0) {
            label = spec;
            code = spec.codePointAt(0);
            outputText = spec.codePointCount(0, spec.length()) > 1 ? spec : null;
        } else {
            label = spec.substring(0, bar);
            String out = spec.substring(bar + 1);
            if (out.startsWith("!code/")) {
                code = Integer.parseInt(out.substring(6));
                outputText = null;
            } else {
                code = out.codePointCount(0, out.length()) == 1 ? out.codePointAt(0) : -4;
                outputText = code == -4 ? out : null;
            }
        }
    }

    /** Splits a comma-separated more-keys list; "\\," stands for a comma. */
    public static TileSpan[] parse(String list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        String[] parts = list.split("(?<!\\\\),");
        TileSpan[] spans = new TileSpan[parts.length];
        for (int i = 0; i < parts.length; i++) {
            spans[i] = new TileSpan(parts[i].replace("\\,", ","));
        }
        return spans;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TileSpan)) {
            return false;
        }
        TileSpan other = (TileSpan) o;
        return code == other.code && label.equals(other.label) && java.util.Objects.equals(outputText, other.outputText);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, code, outputText);
    }

    @Override
    public String toString() {
        return label;
    }
}
