package unnamed;

import kotlin.Pair;

/**
 * A dictionary of the converters: keys of a source text mapped to values. It cuts a text into
 * tokens, each paired with the value found for it (null for a stretch of text no key matches).
 */
public interface LookupTable<K, V> {
    Iterable<Pair<SourceToken, V>> match(K src, TokenMatcher matcher);
}
