/*
 * Iterable over the elements that hf6.d produces from splitter and input. A new iterator is
 * requested on every call, so each loop and each toString starts from the beginning of input.
 * toString writes the elements inside square brackets, separated by ", ", each one converted with
 * ve6.a, and an empty sequence gives "[]".
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class SplittingIterable implements Iterable {
    public final hf6 splitter;
    public final CharSequence input;

    public SplittingIterable(hf6 splitter, CharSequence input) {
        this.splitter = splitter;
        this.input = input;
    }

    @Override
    public final Iterator iterator() {
        // Nothing is cached: each call hands splitter and input to hf6.d again.
        return hf6.d(this.splitter, this.input);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator it = iterator();
        try {
            if (it.hasNext()) {
                // The first element is appended without a separator and each later element gets ",
                // " before it, so there is never a trailing comma.
                sb.append(ve6.a(it.next(), ", "));
                while (it.hasNext()) {
                    sb.append((CharSequence) ", ");
                    sb.append(ve6.a(it.next(), ", "));
                }
            }
        } catch (IOException e) {
            // An IOException from the appending is rethrown as an AssertionError, so toString
            // declares no checked exception.
            throw new AssertionError(e);
        }
        sb.append(']');
        return sb.toString();
    }
}
