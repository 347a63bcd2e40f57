/*
 * Wraps a number read from text as a conversion whose unicode, transliteration and resolved
 * unicode are all the number's decimal digits, so the digits pass through unchanged.
 */
package unnamed;

/**
 * A number found in the text, written in digits. Digits belong to no alphabet, so its code is -1.
 */
public final class NumberConversion<F extends PageInfo> implements Conversion<F, PageInfo> {
    public final F source;
    public final long number;

    public NumberConversion(F source, long number) {
        nr1.g(source, "source");
        this.source = source;
        this.number = number;
    }

    public long getNumber() {
        return number;
    }

    @Override
    public F getSource() {
        return source;
    }

    @Override
    public PageInfo getRootEvent() {
        // Looked up from the source on each call rather than stored.
        return RootEventKt.findRootEvent(source);
    }

    @Override
    public short getCode() {
        return -1;
    }

    @Override
    public String getUnicode() {
        // Plain decimal with a minus sign for negatives: 42 gives "42", -7 gives "-7".
        return Long.toString(number);
    }

    @Override
    public String getTransliteration() {
        return getUnicode();
    }

    @Override
    public String getResolvedUnicode() {
        return getUnicode();
    }
}
