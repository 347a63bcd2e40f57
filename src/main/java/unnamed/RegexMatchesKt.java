/*
 * Turns source text into a list of conversion parts. buildMatches asks the lookup table for token
 * and result pairs, keeps tokens without a result as unconverted text in the script's style, and
 * passes the rest to the converter's ShortCircuitEventCreator. The creators built here route
 * through createMatchFor to createMatch, which decides whether a match is flagged and whether it
 * carries an annotation. findMatches defers to the converter's output factory, and tokenize wraps
 * a whole sequence as one raw conversion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RegexMatchesKt {
    public static final List<ConversionPart> buildMatches(LookupTable<String, ? extends Textual> dictionary, String src, TextConverter<?> textConverter, Script script) {
        nr1.g(dictionary, "<this>");
        nr1.g(src, "src");
        nr1.g(textConverter, "cv");
        nr1.g(script, "opts");
        Iterable tokens = dictionary.match(src, textConverter.getMatcher());
        ArrayList<ConversionPart> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        // The output keeps the order of the pairs and holds exactly one part per pair.
        for (Pair pair : (Iterable<Pair>) tokens) {
            Textual textual = (Textual) pair.getSecond();
            SourceToken token = (SourceToken) pair.getFirst();
            arrayList.add(textual != null ? delegateMatch(textConverter, script, token, textual) : ConversionPartsKt.unconverted(token.getText(), script.getStyle()));
        }
        return arrayList;
    }

    public static final ConversionPart.Converted createMatch(Script script, SourceToken sourceToken, Textual textual, boolean checkLowercase, boolean skipLowercase) {
        boolean flagged;
        nr1.g(script, "opts");
        nr1.g(sourceToken, "match");
        nr1.g(textual, "result");
        Textual sourceText = SourceTokensKt.toTextual(sourceToken);
        String text = sourceText.getText();
        // An all-lowercase source is flagged when requested; otherwise the source text itself decides
        if (!skipLowercase && checkLowercase && nr1.c(text.toLowerCase(Locale.ROOT), text)) {
            flagged = true;
        } else {
            flagged = TextualsKt.isMarked(sourceText);
        }
        short id = script.getId();
        // An annotated result passes its base in place of the result, along with its own text and
        // annotation, with false for the flag and no source textual; the flag computed above is
        // used only on the plain path.
        if (textual instanceof AnnotatedTextual) {
            Textual base = ((AnnotatedTextual) textual).getBase();
            String resultText = textual.getText();
            String annotation = ((AnnotatedTextual) textual).getAnnotation();
            return new ConversionPart.Converted(new ConvertedToken(id, sourceToken, base, null, false, annotation, resultText, null, 152, null));
        }
        return new ConversionPart.Converted(new ConvertedToken(id, sourceToken, textual, sourceText, flagged, null, null, null, 224, null));
    }

    public static ConversionPart.Converted createMatchWithDefaults(Script script, SourceToken sourceToken, Textual textual, boolean checkLowercase, boolean skipLowercase, int mask, Object marker) {
        boolean skip;
        // Only bit 16, the fifth parameter, is honoured here: it resets skipLowercase to false,
        // while checkLowercase is always taken as passed.
        if ((mask & 16) != 0) {
            skip = false;
        } else {
            skip = skipLowercase;
        }
        return createMatch(script, sourceToken, textual, checkLowercase, skip);
    }

    public static final ConversionPart delegateMatch(TextConverter<?> textConverter, Script script, SourceToken sourceToken, Textual textual) {
        nr1.g(textConverter, "<this>");
        nr1.g(script, "opts");
        nr1.g(sourceToken, "match");
        nr1.g(textual, "it");
        return textConverter.getShortCircuitEventCreator().create(script, sourceToken, textual);
    }

    public static final ShortCircuitEventCreator getDefaultFactory() {
        return defaultFactory;
    }

    public static final ShortCircuitEventCreator createFactory(final boolean checkLowercase, final boolean skipLowercase) {
        // Each creator keeps the two flags it was built with, so every match it produces follows
        // the same lowercase rules.
        return new ShortCircuitEventCreator() {
            @Override
            public final ConversionPart create(Script script, SourceToken sourceToken, Textual textual) {
                return RegexMatchesKt.createMatchFor(checkLowercase, skipLowercase, script, sourceToken, textual);
            }
        };
    }

    public static ShortCircuitEventCreator createFactoryWithDefaults(boolean checkLowercase, boolean skipLowercase, int mask, Object marker) {
        // Bit 1 defaults checkLowercase to true, and bit 2 defaults skipLowercase to false.
        if ((mask & 1) != 0) {
            checkLowercase = true;
        }
        if ((mask & 2) != 0) {
            skipLowercase = false;
        }
        return createFactory(checkLowercase, skipLowercase);
    }

    public static final ConversionPart createMatchFor(boolean checkLowercase, boolean skipLowercase, Script script, SourceToken sourceToken, Textual textual) {
        nr1.g(script, "opts");
        nr1.g(sourceToken, "match");
        nr1.g(textual, "it");
        return createMatch(script, sourceToken, textual, checkLowercase, skipLowercase);
    }

    public static final List<ConversionPart> findMatches(TextConverter<?> textConverter, String src, Script script) {
        nr1.g(textConverter, "<this>");
        nr1.g(src, "src");
        nr1.g(script, "opts");
        OutputFactory outputFactory = textConverter.getOutputFactory();
        // Returns null rather than an empty list when the converter has no output factory, so
        // callers must check for it.
        if (outputFactory != null) {
            return outputFactory.build(textConverter, src, script);
        }
        return null;
    }

    public static final List<RawConversion<TextSlice>> tokenize(CharSequence charSequence, Script script) {
        nr1.g(charSequence, "<this>");
        nr1.g(script, "opts");
        // Creates one slice from 0 to the full length in the script's style; empty input still
        // yields a single slice of length zero.
        return CollectionsKt.listOf(new RawConversion(new TextSlice(charSequence, 0, charSequence.length(), null, 8, null), script.getStyle(), null, null, null, 28, null));
    }

    /**
     * Mask 2 only sets skipLowercase to false and leaves checkLowercase false, so matches from
     * this factory are flagged only when isMarked says so.
     */
    public static final ShortCircuitEventCreator defaultFactory = createFactoryWithDefaults(false, false, 2, null);
}
