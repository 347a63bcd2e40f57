/*
 * Holds a piece of source text with its start offset, so a caller can place it back in the text;
 * two tokens are equal only when both text and position match.
 */
package unnamed;

/**
 * A piece of the source text a dictionary matched (or could not match), with its position.
 */
public final class SourceToken implements Textual {
    public final String text;
    public final int start;

    public SourceToken(String text, int start) {
        nr1.g(text, "text");
        this.text = text;
        this.start = start;
    }

    @Override
    public String getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    /**
     * Exclusive end: a token "ab" starting at 3 gives 5.
     */
    public int getEnd() {
        return start + text.length();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SourceToken && ((SourceToken) o).start == start && ((SourceToken) o).text.equals(text));
    }

    @Override
    public int hashCode() {
        // Mixes the start in, so the same text at two offsets usually hashes apart.
        return text.hashCode() * 31 + start;
    }

    @Override
    public String toString() {
        return "SourceToken(" + text + "@" + start + ")";
    }
}
