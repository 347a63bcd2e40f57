/*
 * Builds Token objects that pair a Textual source's element with a PunctuationMode. create takes
 * the mode from a Script, createPunctuated decides whether to rebuild that mode from the source
 * text and which type the token gets, and punctuationFor does the rebuilding.
 */
package unnamed;

public final class PunctuationTokens {
    public static final <F extends Textual> Token<F, PunctuationMode> create(Script opts, F src, short type) {
        nr1.g(opts, "opts");
        nr1.g(src, "src");
        // The arguments are reordered here: the type comes before the source in createPunctuated.
        return PunctuationTokens.createPunctuated(opts.getPunctuationMode(), type, src);
    }

    // Uses the script's default type when bit 4 of the mask is set.
    public static /* synthetic */ Token create$default(Script script, Textual textual, short s, int n, Object object) {
        // With n = 4 the script's primary code replaces s. With n = 0, s is kept.
        short n2 = (n & 4) != 0 ? script.getPrimaryCode() : s;
        return PunctuationTokens.create(script, textual, n2);
    }

    public static final <F extends Textual> Token<F, PunctuationMode> createPunctuated(PunctuationMode punc, short type, F src) {
        PunctuationMode punctuationMode;
        nr1.g(punc, "punc");
        nr1.g(src, "src");
        DetailItem detail = punc.getDetail();
        // This parses as (PhonemeAlignment whose content text has a newline) || !isFixed(), so a
        // mode that is not fixed is always rebuilt, whatever the source type.
        if (src instanceof PhonemeAlignment && ((PhonemeAlignment) src).getContent().getText().indexOf('\n') >= 0 || !punc.isFixed()) {
            punctuationMode = PunctuationTokens.punctuationFor(src, punc);
        } else {
            punctuationMode = punc;
        }
        // When detail's type is 59 and nr1.c matches its text with " ", the caller's type is used.
        // Otherwise detail's type wins unless punc.isTypeOverridable(). Example: type 5 with
        // detail type 12, not overridable, gives 12.
        return !(detail.getType() == 59 && nr1.c(detail.getText(), " ")) ? new Token<F, PunctuationMode>(!punc.isTypeOverridable() ? detail.getType() : type, TextElements.requireElement(src), punctuationMode) : new Token<F, PunctuationMode>(type, TextElements.requireElement(src), punctuationMode);
    }

    // Returns the punctuation carrying the source's text when the two texts differ.
    public static final <F extends Textual> PunctuationMode punctuationFor(F source, PunctuationMode mode) {
        // A WrappedTextual is unwrapped through getContent before its text is read.
        String string = (source instanceof WrappedTextual ? ((WrappedTextual) source).getContent() : source).getText();
        return !nr1.c(string, mode.getText()) ? PunctuationModes.withText(mode, string) : mode;
    }
}
