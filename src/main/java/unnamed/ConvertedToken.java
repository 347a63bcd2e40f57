package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A source token and the textual a dictionary matched it to, written in the script [code]: the
 * result's text (or the given result text), an optional annotation, and whether the source was
 * marked (RegexMatchesKt.createMatch).
 */
public final class ConvertedToken implements Conversion<SourceToken, Textual> {
    public final short code;
    public final SourceToken source;
    public final Textual result;
    public final Textual sourceText;
    public final boolean marked;
    public final String annotation;
    public final String resultText;
    public final PageInfo rootEvent;

    public ConvertedToken(short code, SourceToken source, Textual result, Textual sourceText, boolean marked, String annotation, String resultText, PageInfo rootEvent) {
        nr1.g(source, "source");
        nr1.g(result, "result");
        nr1.g(sourceText, "sourceText");
        nr1.g(resultText, "resultText");
        nr1.g(rootEvent, "rootEvent");
        this.code = code;
        this.source = source;
        this.result = result;
        this.sourceText = sourceText;
        this.marked = marked;
        this.annotation = annotation;
        this.resultText = resultText;
        this.rootEvent = rootEvent;
    }

    /**
     * Default-argument form: bit 8 takes the token as source text, 16 unmarked, 32 no annotation,
     * 64 the result's own text, 128 the token's root event.
     */
    public ConvertedToken(short code, SourceToken source, Textual result, Textual sourceText, boolean marked, String annotation, String resultText, PageInfo rootEvent, int mask, DefaultConstructorMarker marker) {
        this(code, source, result, (mask & 8) != 0 ? SourceTokensKt.toTextual(source) : sourceText,
                (mask & 16) == 0 && marked, (mask & 32) != 0 ? null : annotation,
                (mask & 64) != 0 ? result.getText() : resultText,
                (mask & 128) != 0 ? RootEventKt.findRootEvent(source) : rootEvent);
    }

    public Textual getResult() {
        return result;
    }

    public Textual getSourceText() {
        return sourceText;
    }

    public boolean isMarked() {
        return marked;
    }

    public String getAnnotation() {
        return annotation;
    }

    @Override
    public SourceToken getSource() {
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
        return resultText;
    }

    @Override
    public String getTransliteration() {
        return resultText;
    }

    @Override
    public String getResolvedUnicode() {
        return resultText;
    }
}
