/*
 * Maps source text to phoneme matches and resolves events against a preferred phoneme-to-letter
 * table keyed per page. lookupPhonemes picks a strategy from the runtime type of the source
 * language, using mapWithTranslator when a TextConverter supplies a dictionary. y calls
 * resolveEvent with fallbackLangCode as the source text and passes any non-null result to the
 * callback. resolveEvent tries the preferred table through ft4.f first, then falls back to
 * wrapping Ipa page info in an l6.
 */
package unnamed;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PhonemicTransliterator<T extends PageInfo> extends AbstractPhonemeMapper<T> {
    public final String fallbackLangCode;
    public final pw<String, String> preferredMapping;

    public PhonemicTransliterator(String fallbackLangCode, pw<String, ? extends T> phonemicOrthography, pw<String, String> preferredDirectPhonemeToLetterMapping) {
        super(phonemicOrthography, null, null, null, null, null, null, q94.a(), null, null, 894, null);
        nr1.g(fallbackLangCode, "fallbackLangCode");
        nr1.g(phonemicOrthography, "phonemicOrthography");
        nr1.g(preferredDirectPhonemeToLetterMapping, "preferredDirectPhonemeToLetterMapping");
        this.fallbackLangCode = fallbackLangCode;
        this.preferredMapping = preferredDirectPhonemeToLetterMapping;
    }

    @Override
    public List<c24> lookupPhonemes(ky1 mapperLanguageFrom, String src, te0 opts) {
        Object result;
        nr1.g(mapperLanguageFrom, "mapperLanguageFrom");
        nr1.g(src, "src");
        nr1.g(opts, "opts");
        // The order of checks matters: a TextConverter whose dictionary is null falls through to
        // the f42 check and then to the superclass.
        TextConverter textConverter = mapperLanguageFrom instanceof TextConverter ? (TextConverter) mapperLanguageFrom : null;
        pw<String, String> stringDictionary = textConverter != null ? textConverter.getStringDictionary() : null;
        if (stringDictionary != null) {
            result = mapWithTranslator(stringDictionary, src, opts);
        } else if (mapperLanguageFrom instanceof f42) {
            result = ((f42) mapperLanguageFrom).a(src, opts);
        } else {
            result = super.lookupPhonemes(mapperLanguageFrom, src, opts);
        }
        return (List) result;
    }

    public final List<c24> mapWithTranslator(pw<String, String> tr, String src, te0 opts) {
        nr1.g(tr, "tr");
        nr1.g(src, "src");
        nr1.g(opts, "opts");
        // Each pair holds the SourceToken first and the phoneme or null second; the result has one
        // element per pair, presized to the pair count, or 10 when the pairs are not a collection.
        Iterable pairs = tr.a(src, null);
        ArrayList<c24> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair pair : (Iterable<Pair>) pairs) {
            String phoneme = (String) pair.d();
            SourceToken token = (SourceToken) pair.c();
            c24 element;
            if (phoneme != null) {
                // The phoneme is joined with bz.b(token) before being turned into text elements.
                element = RegexMatchesKt.createMatchWithDefaults(opts, token, TextElements.fromString(StringJoiner.d(phoneme, bz.b(token))), false, false, 16, null);
            } else {
                // No mapping for this token: fall back to its plain text
                element = z14.a(token.s(), opts.f());
            }
            mapped.add(element);
        }
        return mapped;
    }

    public final l6 wrapAsEvent(PageInfo pageInfo, jt4<?, ?> event) {
        // Page info that is not an Ipa yields null, which makes y return -1.
        return pageInfo instanceof Ipa ? new l6((Ipa) pageInfo, event) : null;
    }

    public final String lookupPreferred(String src, PageInfo pageInfo) {
        // The result is keyed by pageInfo.s(); a null result makes resolveEvent skip ft4.f.
        return this.preferredMapping.get(pageInfo.s());
    }

    public final jt4<?, ?> resolveEvent(jt4<?, ?> event, PageInfo pageInfo, String src) {
        jt4<?, ?> mapped;
        String preferred = lookupPreferred(src, pageInfo);
        // A null from ft4.f also leads to wrapAsEvent, so the fallback is used whether the
        // preferred entry is missing or its mapping fails.
        return (preferred == null || (mapped = ft4.f(s5.a(src), preferred, event, null, null, 24, null)) == null) ? wrapAsEvent(pageInfo, event) : mapped;
    }

    /** Returns 1 when an event was handed to the callback, -1 otherwise. */
    @Override
    public int y(jt4<?, ?> sourceEvent, oe0 cb, PageInfo toInspect, te0 opts) {
        nr1.g(sourceEvent, "sourceEvent");
        nr1.g(cb, "cb");
        nr1.g(toInspect, "toInspect");
        nr1.g(opts, "opts");
        jt4<?, ?> resolved = resolveEvent(sourceEvent, toInspect, this.fallbackLangCode);
        int result;
        if (resolved != null) {
            cb.e(resolved);
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }
}
