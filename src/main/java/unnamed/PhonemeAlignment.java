package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A piece of source text aligned with what it is converted to; its text is the content's text. As a
 * conversion it writes its phoneme (a letter or phoneme of the output, in the phoneme's script), or
 * the content itself when it is aligned with nothing (code -1: no script of its own).
 */
public class PhonemeAlignment<F extends Textual> implements WrappedTextual, Conversion<F, PageInfo> {
    public final F content;
    public final AudioItem phoneme;
    public final String unicode;
    public final String transliteration;
    public final PageInfo rootEvent;

    public PhonemeAlignment(F content) {
        this(content, null, content.getText(), content.getText(), RootEventKt.findRootEvent(content));
    }

    public PhonemeAlignment(F content, AudioItem phoneme, String unicode, String transliteration, PageInfo rootEvent) {
        nr1.g(content, "content");
        nr1.g(unicode, "unicode");
        nr1.g(transliteration, "transliteration");
        nr1.g(rootEvent, "rootEvent");
        this.content = content;
        this.phoneme = phoneme;
        this.unicode = unicode;
        this.transliteration = transliteration;
        this.rootEvent = rootEvent;
    }

    /**
     * Default-argument form: bits 4, 8 and 16 of mask take the phoneme's text as unicode, the unicode
     * as transliteration, and the content's root event.
     */
    public PhonemeAlignment(F content, AudioItem phoneme, String unicode, String transliteration, PageInfo rootEvent, int mask, DefaultConstructorMarker marker) {
        this(content, phoneme, (mask & 4) != 0 ? textOf(content, phoneme) : unicode,
                (mask & 8) != 0 ? ((mask & 4) != 0 ? textOf(content, phoneme) : unicode) : transliteration,
                (mask & 16) != 0 ? RootEventKt.findRootEvent(content) : rootEvent);
    }

    private static String textOf(Textual content, AudioItem phoneme) {
        return phoneme != null ? phoneme.getText() : content.getText();
    }

    @Override
    public F getContent() {
        return this.content;
    }

    public AudioItem getPhoneme() {
        return this.phoneme;
    }

    @Override
    public String getText() {
        return this.content.getText();
    }

    @Override
    public F getSource() {
        return this.content;
    }

    @Override
    public PageInfo getRootEvent() {
        return this.rootEvent;
    }

    @Override
    public short getCode() {
        return this.phoneme != null ? this.phoneme.getCode() : -1;
    }

    @Override
    public String getUnicode() {
        return this.unicode;
    }

    @Override
    public String getTransliteration() {
        return this.transliteration;
    }

    @Override
    public String getResolvedUnicode() {
        return this.unicode;
    }
}
