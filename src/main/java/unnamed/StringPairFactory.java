/*
 * Builds a pair of strings from two short ids, one for the name and one for the value.
 */
package unnamed;

import kotlin.Pair;

public interface StringPairFactory {
    Pair<String, String> createPair(short fieldNameId, short fieldValueId);
}
