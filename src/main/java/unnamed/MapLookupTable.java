/*
 * Splits a string into tokens by greedy longest match against the map's keys, with the supplied
 * TokenMatcher measuring each key at each position. Runs of positions where no key matches are
 * merged into one token with a null value, which is emitted before the next matched token or at
 * the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * A LookupTable over a map: at each position of the text the longest key the matcher accepts is
 * taken; text that no key matches is gathered into one token with a null value.
 */
public final class MapLookupTable<V> implements LookupTable<String, V> {
    private final Map<String, V> entries;

    public MapLookupTable(Map<String, ? extends V> entries) {
        nr1.g(entries, "entries");
        this.entries = new LinkedHashMap<>(entries);
    }

    @Override
    public Iterable<Pair<SourceToken, V>> match(String src, TokenMatcher matcher) {
        nr1.g(src, "src");
        nr1.g(matcher, "matcher");
        List<Pair<SourceToken, V>> result = new ArrayList<>();
        int unmatchedStart = -1;
        int i = 0;
        while (i < src.length()) {
            String bestKey = null;
            int bestLength = 0;
            for (String key : entries.keySet()) {
                int length = matcher.matchLength(key, src, i);
                // Because the comparison is strict, the earlier key in insertion order wins a tie,
                // and a zero-length match never counts, so the loop always advances.
                if (length > bestLength) {
                    bestKey = key;
                    bestLength = length;
                }
            }
            if (bestKey == null) {
                if (unmatchedStart < 0) {
                    unmatchedStart = i;
                }
                // Steps a whole code point so a surrogate pair is never split.
                i += Character.charCount(src.codePointAt(i));
                continue;
            }
            if (unmatchedStart >= 0) {
                // For src "xab" with key "ab", the tokens are ("x", 0, null) and then ("ab", 1,
                // value).
                result.add(new Pair<>(new SourceToken(src.substring(unmatchedStart, i), unmatchedStart), null));
                unmatchedStart = -1;
            }
            result.add(new Pair<>(new SourceToken(src.substring(i, i + bestLength), i), entries.get(bestKey)));
            i += bestLength;
        }
        // An empty src yields an empty list.
        if (unmatchedStart >= 0) {
            result.add(new Pair<>(new SourceToken(src.substring(unmatchedStart), unmatchedStart), null));
        }
        return result;
    }
}
