package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.IpaChart.Symbol;

/**
 * The TextConverter of one direction of an alphabet's letter table (LanguageConverter): each key of
 * the table (a glyph, or a transliteration) is written as its AudioItem; text the table has no key
 * for is written unchanged.
 */
public final class LetterConverter extends TextConverter<AudioItem> {

    public LetterConverter(Map<String, AudioItem> table) {
        super(new MapLookupTable<>(table), null, null, ConversionDefaults.builderMaker(), null, MatcherDefaults.matcher(), null, RegexMatchesKt.getDefaultFactory(), null, null);
    }

    /** The text written for [src]: the conversions' unicode, in order. */
    public String write(String src, Script opts) {
        nr1.g(src, "src");
        nr1.g(opts, "opts");
        StringBuilder out = new StringBuilder(src.length());
        for (Conversion<?, ?> conversion : convert(src, opts)) {
            out.append(conversion.getUnicode());
        }
        return out.toString();
    }

    /**
     * Phonemes are converted by their symbols' text, as one text; a symbol without text of its own
     * (not an IpaSymbol) cannot be converted.
     */
    @Override
    public List<TranslitEvent<PageInfo, PageInfo>> convertPhonemes(List<? extends Symbol> phonemes, Script opts) {
        nr1.g(phonemes, "phonemes");
        nr1.g(opts, "opts");
        StringBuilder text = new StringBuilder();
        for (Symbol symbol : phonemes) {
            if (!(symbol instanceof IpaSymbol)) {
                throw new IllegalArgumentException("No text for phoneme code " + symbol.getCode());
            }
            text.append(((IpaSymbol) symbol).getSymbol());
        }
        List<TranslitEvent<PageInfo, PageInfo>> result = new ArrayList<>();
        for (Conversion<?, ?> conversion : convert(text.toString(), opts)) {
            @SuppressWarnings("unchecked")
            TranslitEvent<PageInfo, PageInfo> event = (TranslitEvent<PageInfo, PageInfo>) (TranslitEvent<?, ?>) conversion;
            result.add(event);
        }
        return result;
    }
}
