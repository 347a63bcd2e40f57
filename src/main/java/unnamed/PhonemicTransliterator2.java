/*
 * Picks how phonemes are looked up from the type of the source mapper, and defers to the parent
 * class when no special case applies.
 */
package unnamed;

import java.util.List;

public class PhonemicTransliterator2 extends PhonemicTransliterator<PhonemeContext> {
    public PhonemicTransliterator2(String fallbackLang, PhonemeMap<String, ? extends PhonemeContext> phonemicOrthography, PhonemeMap<String, String> preferredDirectPhonemeToLetterMapping)
    {
        super(fallbackLang, phonemicOrthography, preferredDirectPhonemeToLetterMapping);
        // The null checks follow the super call because Java requires the constructor call to come
        // first.
        nr1.g(fallbackLang, "fallbackLang");
        nr1.g(phonemicOrthography, "phonemicOrthography");
        nr1.g(preferredDirectPhonemeToLetterMapping, "preferredDirectPhonemeToLetterMapping");
    }

    @Override
    public List<c24> lookupPhonemes(ScriptMapper mapperLanguageFrom, String src, Script opts) {
        nr1.g(mapperLanguageFrom, "mapperLanguageFrom");
        nr1.g(src, "src");
        nr1.g(opts, "opts");

        // The order is fixed: a TextConverter's dictionary is tried first, then a ScriptConverter,
        // then the parent lookup.
        PhonemeMap phonemeMap = null;
        if (mapperLanguageFrom instanceof TextConverter) {
            phonemeMap = ((TextConverter)mapperLanguageFrom).getStringDictionary();
        }


        // A TextConverter whose dictionary is null falls through to the checks below rather than
        // failing.
        if (phonemeMap != null) {
            return this.mapWithTranslator(phonemeMap, src, opts);
        }
        ScriptConverter converter;
        if (mapperLanguageFrom instanceof ScriptConverter) {
            converter = (ScriptConverter)mapperLanguageFrom;
            return converter.convert(src, opts);
        }
        else {
            return super.lookupPhonemes(mapperLanguageFrom, src, opts);
        }
    }

}
