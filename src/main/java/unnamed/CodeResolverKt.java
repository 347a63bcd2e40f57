/*
 * Picks a short code by priority: an override from the details, then the code of an IndexedDesc,
 * then the desc holder's code, and -1 otherwise.
 */
package unnamed;

public final class CodeResolverKt {
    public static final short resolveCode(ListItemDesc a, CharacterEntry.Details n) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(n, "n");
        short overrideCode = n.getCode();
        // -1 marks no override; a details code of 7 returns 7 without looking at a.
        if (overrideCode != -1) {
            return overrideCode;
        }
        if (a instanceof IndexedDesc) {
            return ((IndexedDesc) a).getCode();
        }

        DescHolder localizedA = a.getDescHolder();
        if (localizedA != null) {
            return localizedA.getCode();
        }
        return -1;
    }
}
