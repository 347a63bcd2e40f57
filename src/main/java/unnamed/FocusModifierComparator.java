/*
 * Orders two r61 values by the j0() of the first point where their r02 node chains differ. compare
 * reaches each r02 through f() and then i1(), and gathers each chain with collectAncestors. It
 * then walks both chains from index 0 until nr1.c reports a mismatch, and returns nr1.i of the two
 * j0() values.
 */
package unnamed;

import java.util.Comparator;

public final class FocusModifierComparator implements Comparator<r61> {
    public static final FocusModifierComparator INSTANCE = new FocusModifierComparator();

    @Override
    public int compare(r61 f1, r61 f2) {
        // A null argument throws IllegalArgumentException before any other check.
        if (f1 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        if (f2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // If j71.g is false for either value, the pair counts as equal and 0 is returned.
        if (j71.g(f1) && j71.g(f2)) {
            r02 node1;
            r02 node2;
            ap2 nodeR1 = f1.f();
            // A null f() result and a null i1() result both leave node1 null, which throws
            // IllegalStateException.
            if (nodeR1 == null || (node1 = nodeR1.i1()) == null) {
                node1 = null;
            }
            if (node1 == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            ap2 nodeR2 = f2.f();
            if (nodeR2 == null || (node2 = nodeR2.i1()) == null) {
                node2 = null;
            }
            if (node2 == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // Nodes that nr1.c matches return 0 without building either chain.
            if (nr1.c(node1, node2)) {
                return 0;
            }
            mk2 mutableVector1 = this.collectAncestors(node1);

            mk2 mutableVector2 = this.collectAncestors(node2);
            // min is the smaller s() value minus one, so indices 0 through min are checked; s()
            // values 3 and 5 check indices 0, 1 and 2.
            int min = Math.min(mutableVector1.s() - 1, mutableVector2.s() - 1);
            int count = 0;
            if (min >= 0) {
                while (true) {
                    if (!nr1.c(mutableVector1.r()[count], mutableVector2.r()[count])) {
                        return nr1.i(((r02) mutableVector1.r()[count]).j0(), ((r02) mutableVector2.r()[count]).j0());
                    }
                    if (count == min) {
                        break;
                    }
                    count++;
                }
            }
            // Reached when every checked index matched, or when min is below 0 so the loop never
            // ran.
            throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.".toString());
        }
        return 0;
    }

    /**
     * Follows i0() from node until null, calling b(0, node) on a fresh mk2 built over a 16-slot
     * r02 array with count 0; a null node adds nothing.
     */
    public final mk2<r02> collectAncestors(r02 node) {
        mk2 list = new mk2(new r02[16], 0);
        for (; node != null; node = node.i0())
            list.b(0, node);
        return list;
    }
}
