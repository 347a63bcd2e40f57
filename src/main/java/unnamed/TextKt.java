/*
 * Returns text when showText is set and text is non-null; otherwise returns the source's own text.
 */
package unnamed;

public final class TextKt {
    public static final String textOrFallback(Texts.TextSource source, String text, boolean showText) {
        Intrinsics.g((Object)source, "<this>");
        String shown = showText ? text : null;
        return shown != null ? shown : source.getText();
    }
}
