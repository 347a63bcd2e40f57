/*
 * Immutable pair of two values that may be null, compared by value.
 */
package unnamed;

import androidx.core.util.ObjectsCompat;

/** @noinspection UnknownNullness*/
public class Pair2<F, S>
{
    public final F first;

    public final S second;

    public Pair2(F first, S second)
    {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object o)
    {
        // instanceof ignores type arguments, so pairs with different declared types but equal
        // values are equal.
        if (!(o instanceof Pair2))
            return false;
        Pair2 p = (Pair2) o;
        return ObjectsCompat.equals(p.first, this.first) && ObjectsCompat.equals(p.second, this.second);
    }

    public int hashCode()
    {
        // XOR makes (x, y) hash like (y, x), and any pair of two equal values hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    public String toString()
    {
        return "Pair{" + first + " " + second + "}";
    }
}
