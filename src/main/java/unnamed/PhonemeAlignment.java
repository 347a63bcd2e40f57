package unnamed;

/**
 * A piece of source text aligned with what it is converted to; its text is the content's text.
 */
public class PhonemeAlignment<F extends Textual> implements WrappedTextual {
    public final F content;

    public PhonemeAlignment(F content) {
        nr1.g(content, "content");
        this.content = content;
    }

    @Override
    public F getContent() {
        return this.content;
    }

    @Override
    public String getText() {
        return this.content.getText();
    }
}
