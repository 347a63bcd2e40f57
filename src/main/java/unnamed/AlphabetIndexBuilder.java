/*
 * A stateless Function1 that ignores its string argument and builds a fresh list. The list pairs
 * one AlphabetEntry for each lowercase Latin letter with an empty sub-entry list. ScriptConfig's
 * defaults constructor installs the shared instance as alphabetIndexForDictionary when bit 1 of
 * defaultsMask2 is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CharIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.CharRange;
import kotlin.collections.CollectionsKt;

public final class AlphabetIndexBuilder extends Lambda<List<? extends Pair<? extends AlphabetEntry, ? extends List<? extends AlphabetEntry>>>>
        implements Function1<String, List<? extends Pair<? extends AlphabetEntry, ? extends List<? extends AlphabetEntry>>>> {
    public static final AlphabetIndexBuilder instance = new AlphabetIndexBuilder();

    // One entry per letter from 'a' to 'z', each without sub-entries
    @Override
    public final List<Pair<AlphabetEntry, List<AlphabetEntry>>> invoke(String it) {
        Iterable<Character> letters = new CharRange('a', 'z');
        // CharRange is not a Collection, so collectionSizeOrDefault falls back to 10 and the list
        // grows to hold all 26 pairs.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(letters, 10));
        Iterator<Character> iterator = letters.iterator();
        while (iterator.hasNext()) {
            // CharRange's iterator is a CharIterator, so nextChar reads each letter without boxing
            // it.
            String letter = String.valueOf(((CharIterator) iterator).nextChar());
            AlphabetEntry alphabet = new AlphabetEntry(letter, (short) 511, letter, "", letter, null, null, null, 0, 0L, 992, null);
            List features = CollectionsKt.emptyList();
            destination.add(new Pair<>(alphabet, features));
        }
        return destination;
    }

    public AlphabetIndexBuilder() {
        super(1);
    }
}
