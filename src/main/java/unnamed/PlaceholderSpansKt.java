/*
 * Attaches one z23 span per placeholder range to a Spannable. Each span carries two sizes, each
 * given as its value plus a unit index, a density scale, and an alignment index from 0 to 6. The
 * two index helpers turn the placeholder's typed values into those plain ints.
 */
package unnamed;

import android.text.Spannable;

import java.util.List;

public final class PlaceholderSpansKt {
    public static final int unitTypeIndex(long value) {
        long unit = rn4.g(value);
        tn4.a unitTypes = tn4.b;
        // Returns 0 for the unit matching unitTypes.b(), 1 for a(), and 2 for any other unit, so
        // an unmatched unit is never rejected.
        return tn4.g(unit, unitTypes.b()) ? 0 : tn4.g(unit, unitTypes.a()) ? 1 : 2;
    }

    public static final int verticalAlignIndex(int value) {
        b33.a alignments = b33.a;
        int index;
        // Alignments a, g, b, c, f, d and e map in that order to 0 through 6. A value matching
        // none of them throws IllegalStateException instead of falling back to a default.
        if (b33.i(value, alignments.a())) {
            index = 0;
        } else if (b33.i(value, alignments.g())) {
            index = 1;
        } else if (b33.i(value, alignments.b())) {
            index = 2;
        } else if (b33.i(value, alignments.c())) {
            index = 3;
        } else if (b33.i(value, alignments.f())) {
            index = 4;
        } else if (b33.i(value, alignments.d())) {
            index = 5;
        } else {
            if (!b33.i(value, alignments.e())) {
                throw new IllegalStateException("Invalid PlaceholderVerticalAlign".toString());
            }
            index = 6;
        }
        return index;
    }

    public static final void applyPlaceholder(Spannable spannable, x23 placeholder, int start, int end, gl0 density) {
        // The span gets the value and unit index of placeholder.c(), then those of
        // placeholder.a(), then density.g0() times getDensity(), then the alignment index. It
        // covers start to end.
        i84.r(spannable, new z23(rn4.h(placeholder.c()), unitTypeIndex(placeholder.c()), rn4.h(placeholder.a()), unitTypeIndex(placeholder.a()), density.g0() * density.getDensity(), verticalAlignIndex(placeholder.b())), start, end);
    }

    public static final void applyPlaceholders(Spannable spannable, List<cd.b<x23>> placeholders, gl0 density) {
        nr1.g(spannable, "<this>");
        nr1.g(placeholders, "placeholders");
        nr1.g(density, "density");

        // Each element supplies its placeholder through a() and its range through b() and c(). An
        // empty list adds no spans.
        int size = placeholders.size();
        for (int i = 0; i < size; i++) {
            cd.b<x23> placeholder = placeholders.get(i);
            applyPlaceholder(spannable, placeholder.a(), placeholder.b(), placeholder.c(), density);
        }
    }
}
