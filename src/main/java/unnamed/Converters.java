package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The write engine's entry point: text typed in one alphabet, written in another. A conversion reads
 * the source alphabet's letters into their Latin transliteration and writes that in the target
 * alphabet's letters (LanguageConverter), with the letter data of CharacterResolver (installed by
 * CharacterResolver.install).
 */
public final class Converters {
    private static final Map<Short, LanguageConverter> converters = new HashMap<>();

    private Converters() {
    }

    /**
     * The converter of [alphabet]: the Latin one for WriteEngineConfig.LATIN, else one built from the
     * alphabet's letters; null when the letter data has no letters for it.
     */
    public static synchronized LanguageConverter forAlphabet(short alphabet, Script opts) {
        nr1.g(opts, "opts");
        if (alphabet == WriteEngineConfig.LATIN) {
            return LanguageConverter.latin();
        }
        LanguageConverter converter = converters.get(alphabet);
        if (converter == null) {
            List<SimpleLetter> letters = CharacterResolver.letters(alphabet);
            if (letters.isEmpty()) {
                return null;
            }
            converter = LanguageConverter.of(alphabet, letters);
            converters.put(alphabet, converter);
        }
        return converter;
    }

    /** [text] of [source]'s alphabet written in [target]'s. */
    public static String convert(LanguageConverter source, LanguageConverter target, String text, Script opts) {
        nr1.g(source, "source");
        nr1.g(target, "target");
        nr1.g(text, "text");
        nr1.g(opts, "opts");
        return target.fromLatin(source.toLatin(text, opts), opts);
    }

    /**
     * [text] of [source]'s alphabet written in [target]'s, where a word that has a replacement
     * (WordInterception, matched in lower case) is written as its first replacement instead. The
     * errors collected so far travel with the result.
     */
    public static ConvertedText convert(LanguageConverter source, LanguageConverter target, String text, Script opts, List<TransliterationError> errors, List<String> words, Map<String, ? extends List<? extends WordReplacement<?, ?>>> replacements) {
        nr1.g(errors, "errors");
        if (replacements == null || replacements.isEmpty()) {
            return new ConvertedText(convert(source, target, text, opts), errors);
        }
        StringBuilder out = new StringBuilder(text.length());
        int start = 0;
        while (start < text.length()) {
            boolean separator = WordTokenizer.isDelimiter(text.charAt(start));
            int end = start;
            while (end < text.length() && WordTokenizer.isDelimiter(text.charAt(end)) == separator) {
                end++;
            }
            String piece = text.substring(start, end);
            List<? extends WordReplacement<?, ?>> found = separator ? null : replacements.get(piece.toLowerCase(Locale.ROOT));
            out.append(found != null && !found.isEmpty() ? found.get(0).getText() : convert(source, target, piece, opts));
            start = end;
        }
        return new ConvertedText(out.toString(), errors);
    }

    /**
     * [text] typed in the alphabet opts.getPrimaryCode() written in opts.getSecondaryCode(). An
     * alphabet without letter data throws IllegalArgumentException.
     */
    public static String transliterate(String text, Script opts) {
        nr1.g(text, "text");
        nr1.g(opts, "opts");
        return convert(require(opts.getPrimaryCode(), opts), require(opts.getSecondaryCode(), opts), text, opts);
    }

    private static LanguageConverter require(short alphabet, Script opts) {
        LanguageConverter converter = forAlphabet(alphabet, opts);
        if (converter == null) {
            throw new IllegalArgumentException("No letters for alphabet " + alphabet);
        }
        return converter;
    }
}
