package unnamed;

/**
 * The character a punctuation mode writes: its text and the script type (code) it belongs to.
 */
public final class DetailItem {
    public final short type;
    public final String text;

    public DetailItem(short type, String text) {
        nr1.g(text, "text");
        this.type = type;
        this.text = text;
    }

    public short getType() {
        return this.type;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DetailItem && this.type == ((DetailItem) o).type && this.text.equals(((DetailItem) o).text));
    }

    @Override
    public int hashCode() {
        return this.type * 31 + this.text.hashCode();
    }
}
