package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A piece of text written unchanged in a script: what TextConverter makes of text its dictionary has
 * no entry for, and of literals.
 */
public final class RawConversion<F extends PageInfo> implements Conversion<F, PageInfo> {
    public final F source;
    public final short code;
    public final String unicode;
    public final String transliteration;
    public final PageInfo rootEvent;

    public RawConversion(F source, short code, String unicode, String transliteration, PageInfo rootEvent) {
        nr1.g(source, "source");
        nr1.g(unicode, "unicode");
        nr1.g(transliteration, "transliteration");
        nr1.g(rootEvent, "rootEvent");
        this.source = source;
        this.code = code;
        this.unicode = unicode;
        this.transliteration = transliteration;
        this.rootEvent = rootEvent;
    }

    /**
     * Default-argument form: bits 4, 8 and 16 of mask take the source's text as unicode, the
     * unicode as transliteration, and the source's root event.
     */
    public RawConversion(F source, short code, String unicode, String transliteration, PageInfo rootEvent, int mask, DefaultConstructorMarker marker) {
        this(source, code, (mask & 4) != 0 ? source.getText() : unicode,
                (mask & 8) != 0 ? ((mask & 4) != 0 ? source.getText() : unicode) : transliteration,
                (mask & 16) != 0 ? RootEventKt.findRootEvent(source) : rootEvent);
    }

    @Override
    public F getSource() {
        return source;
    }

    @Override
    public PageInfo getRootEvent() {
        return rootEvent;
    }

    @Override
    public short getCode() {
        return code;
    }

    @Override
    public String getUnicode() {
        return unicode;
    }

    @Override
    public String getTransliteration() {
        return transliteration;
    }

    @Override
    public String getResolvedUnicode() {
        return unicode;
    }

    @Override
    public String toString() {
        return "RawConversion(" + unicode + ", " + code + ")";
    }
}
