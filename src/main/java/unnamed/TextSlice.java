package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A stretch of a text, from start to end (RegexMatchesKt.tokenize).
 */
public final class TextSlice implements Textual {
    public final CharSequence sequence;
    public final int start;
    public final int end;
    public final String text;

    public TextSlice(CharSequence sequence, int start, int end, String text) {
        nr1.g(sequence, "sequence");
        nr1.g(text, "text");
        this.sequence = sequence;
        this.start = start;
        this.end = end;
        this.text = text;
    }

    /** Default-argument form: bit 8 takes the text between start and end. */
    public TextSlice(CharSequence sequence, int start, int end, String text, int mask, DefaultConstructorMarker marker) {
        this(sequence, start, end, (mask & 8) != 0 ? sequence.subSequence(start, end).toString() : text);
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public String getText() {
        return text;
    }
}
