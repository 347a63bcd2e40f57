/*
 * Immutable event value that pairs a PageInfo source with its unicode text, a transliteration, a
 * short code and a root PageInfo, and exposes them through the TranslitEvent getters. The primary
 * constructor assigns the fields and then copies the source and unicode into resolvedSource and
 * resolvedUnicode through their getters. The mask constructor fills in omitted arguments and
 * chains through the private constructor into the primary one.
 */
package unnamed;

public final class TransliterationEvent<F extends unnamed.PageInfo> implements unnamed.TranslitEvent<F, F> {
    
    public final F source;
    
    public final java.lang.String unicode;
    
    public final java.lang.String transliteration;
    
    public final unnamed.PageInfo rootEvent;
    public final short code;
    public final java.lang.String resolvedUnicode;
    
    public final F resolvedSource;
    
    public TransliterationEvent(short code, F sourceForTransliteration, java.lang.String unicode, java.lang.String transliteration, unnamed.PageInfo rootEvent) {
        super();
        Intrinsics.checkNotNullParameter(sourceForTransliteration, "sourceForTransliteration");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(transliteration, "transliteration");
        Intrinsics.checkNotNullParameter(rootEvent, "rootEvent");
        this.code = code;
        this.source = sourceForTransliteration;
        this.unicode = unicode;
        this.transliteration = transliteration;
        this.rootEvent = rootEvent;
        // These copies must stay after the assignments above; read any earlier, the getters would
        // return null.
        this.resolvedSource = getSource();
        this.resolvedUnicode = getUnicode();
    }
    
    /**
     * Default-argument constructor: mask bits 4, 8 and 0x10 select the defaults for
     * unicode (the source's unicode), transliteration (the unicode) and rootEvent
     * (the source's root event).
     */
    public TransliterationEvent(short code, unnamed.PageInfo sourceForTransliteration, java.lang.String unicode, java.lang.String transliteration, unnamed.PageInfo rootEvent, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 4 is applied first, so bits 8 and 0x10 see the unicode after its default is filled
        // in; with mask 0xC and a source whose getText returns abc, both unicode and
        // transliteration become abc.
        this(code, sourceForTransliteration, (mask & 4) != 0 ? sourceForTransliteration.getText() : unicode, transliteration, rootEvent, mask);
    }
    
    private TransliterationEvent(short code, unnamed.PageInfo sourceForTransliteration, java.lang.String unicode, java.lang.String transliteration, unnamed.PageInfo rootEvent, int mask) {
        // With bit 0x10 the root is found from the source by RootEventKt.findRootEvent and the
        // rootEvent argument is ignored.
        this(code, (F) sourceForTransliteration, unicode, (mask & 8) != 0 ? unicode : transliteration, (mask & 0x10) != 0 ? RootEventKt.findRootEvent(sourceForTransliteration) : rootEvent);
    }
    
    @java.lang.Override()
    public F getSource() {
        return source;
    }
    
    @java.lang.Override()
    public unnamed.PageInfo getRootEvent() {
        return rootEvent;
    }
    
    @java.lang.Override()
    public short getCode() {
        return code;
    }
    
    @java.lang.Override()
    public java.lang.String getUnicode() {
        return unicode;
    }
    
    @java.lang.Override()
    public java.lang.String getTransliteration() {
        return transliteration;
    }
    
    @java.lang.Override()
    public java.lang.String getResolvedUnicode() {
        return resolvedUnicode;
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        // Only the unicode is shown, in single quotes, so abc prints as 'abc'.
        return "'" + getUnicode() + "'";
    }
}
