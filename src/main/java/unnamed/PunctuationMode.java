package unnamed;

/**
 * How words are separated in a conversion's output: the separator text put between words.
 */
public final class PunctuationMode {
    public final String text;

    public PunctuationMode(String text) {
        nr1.g(text, "text");
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PunctuationMode && this.text.equals(((PunctuationMode) o).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "PunctuationMode('" + this.text + "')";
    }
}
