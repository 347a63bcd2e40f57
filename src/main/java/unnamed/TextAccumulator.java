package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Collects the text of a law document's text nodes into one AnnotatedString. Text nodes keep the
 * whitespace of the XML they came from: every run of whitespace, also one that spans two appended
 * pieces, becomes a single space, and whitespace before the first character is dropped.
 */
public final class TextAccumulator {
    public boolean lastWasSpace;
    public final AnnotatedString.Builder builder;

    public TextAccumulator(String text, boolean lastWasSpace, AnnotatedString.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.lastWasSpace = lastWasSpace;
        this.builder = builder;
        if (text != null) {
            append(text);
        }
    }

    // Default-argument form: bit 1 starts without text, bit 2 with lastWasSpace false, bit 4 with
    // a new, empty builder.
    public TextAccumulator(String text, boolean lastWasSpace, AnnotatedString.Builder builder, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? false : lastWasSpace, (mask & 4) != 0 ? new AnnotatedString.Builder(16) : builder);
    }

    public final void append(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                if (!lastWasSpace && (builder.getLength() > 0 || out.length() > 0)) {
                    out.append(' ');
                }
                lastWasSpace = true;
            } else {
                out.append(c);
                lastWasSpace = false;
            }
        }
        builder.append(out.toString());
    }

    public final AnnotatedString.Builder getBuilder() {
        return builder;
    }

    public final AnnotatedString toAnnotatedString() {
        return builder.toAnnotatedString();
    }

    public final AnnotatedString build() {
        return builder.toAnnotatedString();
    }
}
