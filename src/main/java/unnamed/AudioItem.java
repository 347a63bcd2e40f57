package unnamed;

/**
 * A unit of the written output: a letter or phoneme as written in the script of its code (the value
 * of a converter's dictionary; PhonemeSourceKt aligns it with the source it was found for).
 */
public final class AudioItem implements Textual {
    public final String text;
    public final short code;

    public AudioItem(String text, short code) {
        nr1.g(text, "text");
        this.text = text;
        this.code = code;
    }

    @Override
    public String getText() {
        return text;
    }

    public short getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof AudioItem && ((AudioItem) o).code == code && ((AudioItem) o).text.equals(text));
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + code;
    }

    @Override
    public String toString() {
        return "AudioItem(" + text + ", " + code + ")";
    }
}
