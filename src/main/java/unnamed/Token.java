package unnamed;

/**
 * A token of converted text: its type (the script code it is written in), its source and the
 * punctuation mode it carries.
 */
public final class Token<F extends Textual, P> implements Textual {
    public final short type;
    public final F source;
    public final P punctuation;

    public Token(short type, F source, P punctuation) {
        nr1.g(source, "source");
        this.type = type;
        this.source = source;
        this.punctuation = punctuation;
    }

    public short getType() {
        return this.type;
    }

    public F getSource() {
        return this.source;
    }

    public P getPunctuation() {
        return this.punctuation;
    }

    @Override
    public String getText() {
        return this.source.getText();
    }
}
