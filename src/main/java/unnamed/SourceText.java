/*
 * Wraps typed text as a Textual whose equality, hash code and string form all come from that text
 * alone.
 */
package unnamed;

/**
 * Plain source text, as typed: the Textual a conversion starts from.
 */
public final class SourceText implements Textual {
    public final String text;

    public SourceText(String text) {
        nr1.g(text, "text");
        this.text = text;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with equal text are equal and share a hash code, so either works as a map
        // or set key.
        return this == o || (o instanceof SourceText && this.text.equals(((SourceText) o).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
