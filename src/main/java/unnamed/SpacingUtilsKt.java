/*
 * Derives size and position values for nodes through lookups made with zw3.a on keys from
 * jx3.INSTANCE. addSpacingInfo prefers a node's own d20 entry and otherwise counts children that
 * pass the h().d(u()) check. addGapInfo applies a node's own f20 entry and then, under a parent
 * with the t() entry, finds the node's index among the qualifying siblings. Both use hasClosePair
 * to choose which of two arguments receives the count or index, and they pass their results to x2
 * through e0 and f0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SpacingUtilsKt {
    public static final boolean hasClosePair(List<fx3> list) {
        // Fewer than two nodes give true without computing any distance.
        if (list.size() < 2) {
            return true;
        }
        // Absolute position differences between each node and the one before it
        List distances;
        if (list.size() != 0 && list.size() != 1) {
            distances = new ArrayList<>();
            fx3 previous = list.get(0);
            int lastIndex = CollectionsKt.getLastIndex(list);
            int i = 0;
            // For n nodes this yields n-1 entries, each built from the absolute differences of the
            // is2.o values and of the is2.p values of neighbouring nodes' f().g().
            while (i < lastIndex) {
                i++;
                fx3 current = list.get(i);
                distances.add(is2.d(PackedFloats.a(Math.abs(is2.o(previous.f().g()) - is2.o(current.f().g())),
                        Math.abs(is2.p(previous.f().g()) - is2.p(current.f().g())))));
                previous = current;
            }
        } else {
            distances = CollectionsKt.emptyList();
        }
        Object sum;
        if (distances.size() == 1) {
            sum = CollectionsKt.first(distances);
        } else {
            if (distances.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            sum = CollectionsKt.first(distances);
            int lastIndex = CollectionsKt.getLastIndex(distances);
            // Entries are folded left to right with is2.t; three nodes give two entries, which are
            // combined once.
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    long next = ((is2) distances.get(i)).w();
                    sum = is2.d(is2.t(((is2) sum).w(), next));
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        long w = ((is2) sum).w();
        // The answer compares is2.f and is2.e of the folded value.
        return is2.f(w) < is2.e(w);
    }

    public static final boolean isDeclaration(fx3 node) {
        nr1.g(node, "<this>");
        // True when either lookup, the a() key or the t() key, returns a non-null value.
        return (zw3.a(node.h(), jx3.INSTANCE.a()) == null && zw3.a(node.h(), jx3.INSTANCE.t()) == null) ? false : true;
    }

    public static final boolean hasNegativeExtent(d20 collectionInfo) {
        return collectionInfo.b() < 0 || collectionInfo.a() < 0;
    }

    public static final void addSpacingInfo(fx3 node, x2 info) {
        nr1.g(node, "node");
        nr1.g(info, "info");
        d20 collectionInfo = zw3.a(node.h(), jx3.INSTANCE.a());
        // A node's own d20 entry takes precedence; the child scan below runs only when that entry
        // is absent.
        if (collectionInfo != null) {
            info.e0(toSizeInfo(collectionInfo));
            return;
        }
        ArrayList<fx3> children = new ArrayList<>();
        if (zw3.a(node.h(), jx3.INSTANCE.t()) != null) {
            List<fx3> allChildren = node.o();
            int size = allChildren.size();
            for (int i = 0; i < size; i++) {
                fx3 child = allChildren.get(i);
                if (child.h().d(jx3.INSTANCE.u())) {
                    children.add(child);
                }
            }
        }
        if (!children.isEmpty()) {
            boolean hasClosePair = hasClosePair(children);
            // Example: three qualifying children give the arguments (1, 3) when hasClosePair is
            // true and (3, 1) when it is false.
            info.e0(x2.b.a(hasClosePair ? 1 : children.size(), hasClosePair ? children.size() : 1, false, 0));
        }
    }

    public static final void addGapInfo(fx3 node, x2 info) {
        nr1.g(node, "node");
        nr1.g(info, "info");
        f20 itemInfo = zw3.a(node.h(), jx3.INSTANCE.b());
        if (itemInfo != null) {
            info.f0(toPositionInfo(itemInfo, node));
        }
        // The parent path runs even after the f20 entry was applied, so f0 can receive a second
        // value after the first.
        fx3 parent = node.m();
        if (parent != null) {
            jx3 properties = jx3.INSTANCE;
            if (zw3.a(parent.h(), properties.t()) != null) {
                d20 collectionInfo = zw3.a(parent.h(), properties.a());
                // Stops when the parent's d20 entry has a negative extent or when the node itself
                // fails the h().d(u()) check.
                if ((collectionInfo != null && hasNegativeExtent(collectionInfo)) || !node.h().d(properties.u())) {
                    return;
                }
                ArrayList<fx3> siblings = new ArrayList<>();
                List<fx3> children = parent.o();
                int size = children.size();
                for (int i = 0; i < size; i++) {
                    fx3 child = children.get(i);
                    if (child.h().d(properties.u())) {
                        siblings.add(child);
                    }
                }
                if (!siblings.isEmpty()) {
                    boolean hasClosePair = hasClosePair(siblings);
                    int size2 = siblings.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        fx3 sibling = siblings.get(i2);
                        // Siblings are matched by equal i() values; every match calls f0, and the
                        // index i2 counts only qualifying siblings.
                        if (sibling.i() == node.i()) {
                            // Example: for the third qualifying sibling (i2 is 2), the first and
                            // third arguments are 0 and 2 with a close pair, and 2 and 0
                            // otherwise.
                            x2.c positionInfo = x2.c.a(hasClosePair ? 0 : i2, 1, hasClosePair ? i2 : 0, 1, false, sibling.h().m(properties.u(), FlagFalseProviderA.instance).booleanValue());
                            if (positionInfo != null) {
                                info.f0(positionInfo);
                            }
                        }
                    }
                }
            }
        }
    }

    public static final x2.b toSizeInfo(d20 collectionInfo) {
        // Passes b() before a(), the same two values that hasNegativeExtent checks.
        return x2.b.a(collectionInfo.b(), collectionInfo.a(), false, 0);
    }

    public static final x2.c toPositionInfo(f20 itemInfo, fx3 node) {
        return x2.c.a(itemInfo.c(), itemInfo.d(), itemInfo.a(), itemInfo.b(), false, node.h().m(jx3.INSTANCE.u(), FlagFalseProviderB.instance).booleanValue());
    }
}
