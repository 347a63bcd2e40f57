package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Default dictionary alphabet index. The string argument is ignored, and each call builds a new
 * list.
 */
public final class AlphabetIndexBuilder extends gy1<List<? extends ux2<? extends AlphabetEntry, ? extends List<? extends AlphabetEntry>>>>
        implements db1<String, List<? extends ux2<? extends AlphabetEntry, ? extends List<? extends AlphabetEntry>>>> {
    public static final AlphabetIndexBuilder instance = new AlphabetIndexBuilder();

    // One entry per letter from 'a' to 'z', each without sub-entries
    @Override
    public final List<ux2<AlphabetEntry, List<AlphabetEntry>>> P(String it) {
        Iterable<Character> letters = new jw('a', 'z');
        ArrayList destination = new ArrayList<>(n20.x(letters, 10));
        Iterator<Character> iterator = letters.iterator();
        while (iterator.hasNext()) {
            String letter = String.valueOf(((fw) iterator).b());
            // The letter fills three fields, and 511 is the same code that
            // NotSpecialSpacePredicate tests for.
            AlphabetEntry alphabet = new AlphabetEntry(letter, (short) 511, letter, "", letter, null, null, null, 0, 0L, 992, null);
            List features = m20.m();
            destination.add(new ux2<>(alphabet, features));
        }
        return destination;
    }

    public AlphabetIndexBuilder() {
        super(1);
    }
}
