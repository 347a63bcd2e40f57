/*
 * Turns source text into a list of conversions for a phoneme mapper. When an override table is
 * present, its lookup result is used. Otherwise the result is built from rules chosen by the
 * options. The full constructor passes its collaborators to the superclass with a fixed 32 and two
 * nulls. The masked constructor swaps chosen arguments for defaults before delegating to the full
 * one.
 */
package unnamed;

import java.util.List;

public abstract class AbstractPhonemeMapper<T extends Textual> extends PhonemeToLetterConverter<T> {

    public final LookupTable<String, ? extends T> overrideMap;

    public AbstractPhonemeMapper(LookupTable<String, ? extends T> dictionary, PhonemeToLetterMap<? extends T>[] phonemeToLetterMaps, LookupTable<String, ? extends T> overrideMap, InputParser parser, OutputFormatter formatter, OutputFactory outputFactory, LookupTable<String, String> stringDictionary, MatchStrategy matcher, ConversionMaker conversionMaker, ShortCircuitEventFactory createShortCircuitEvent) {
        super(dictionary, phonemeToLetterMaps, outputFactory, parser, formatter, null, stringDictionary, matcher, conversionMaker, createShortCircuitEvent, 32, null);
        nr1.g(phonemeToLetterMaps, "phonemeToLetterMaps");
        nr1.g(createShortCircuitEvent, "createShortCircuitEvent");
        this.overrideMap = overrideMap;
    }

    // Substitutes a default for every argument whose bit is set in mask.
    public AbstractPhonemeMapper(LookupTable dictionary, PhonemeToLetterMap[] maps, LookupTable overrideMap, InputParser parser, OutputFormatter formatter, OutputFactory outputFactory, LookupTable stringDictionary, MatchStrategy matcher, ConversionMaker conversionMaker, ShortCircuitEventFactory createShortCircuitEvent, int mask, wi0 marker) {
        // Each set bit replaces one argument. For example, mask 130 (2 + 128) uses an empty map
        // array and the default match strategy, and all other arguments pass through. No bit is
        // checked for dictionary, so it is always passed as given.
        this(dictionary, (mask & 2) != 0 ? (PhonemeToLetterMap[]) new PhonemeToLetterMap[0] : maps, (mask & 4) == 0 ? overrideMap : null, (mask & 8) != 0 ? null : parser, (mask & 16) != 0 ? null : formatter, (mask & 32) != 0 ? null : outputFactory, (mask & 64) != 0 ? null : stringDictionary, (mask & 128) != 0 ? MatchStrategies.defaultStrategy() : matcher, (mask & 256) != 0 ? ((cv, src, opts) -> {
            // The default conversion maker captures this same dictionary, so buildDefaultMatches
            // runs only when the maker is invoked.
            return AbstractPhonemeMapper.buildDefaultMatches(dictionary, cv, src, opts);
        }) : conversionMaker, (mask & 512) != 0 ? RegexMatchesKt.createFactoryWithDefaults$default(false, false, 2, null) : createShortCircuitEvent);
    }

    public static final List buildDefaultMatches(LookupTable dictionary, TextConverter cv, String src, Script opts) {
        nr1.g(cv, "cv");
        nr1.g(src, "src");
        nr1.g(opts, "opts");
        // A null dictionary makes the default maker produce null rather than an empty list.
        if (dictionary != null) {
            return RegexMatchesKt.buildMatches(dictionary, src, cv, opts);
        }
        return null;
    }

    @Override
    public List<Conversion> lookupPhonemes(ScriptMapper from, String src, Script opts) {
        nr1.g(from, "mapperLanguageFrom");
        nr1.g(src, "src");
        nr1.g(opts, "opts");
        LookupTable<String, ? extends T> table = this.overrideMap;
        // Once overrideMap is non-null, the rules are never consulted, even when the lookup of src
        // finds nothing; the filtered lookup result alone feeds the conversion list.
        return table != null ? ConversionResults.fromLookup(this, filterByOptions(table.lookup(src, lookupMode()), opts), opts) : ConversionResults.fromRules(this, rulesFor(opts), src, opts);
    }
}
