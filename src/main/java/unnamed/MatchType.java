/*
 * Enum of three match kinds with wire numbers 0, 1 and 2. forNumber maps a number back to its
 * constant and returns null for anything else. internalValueMap and MatchTypeVerifier both
 * delegate to forNumber, so the verifier accepts exactly 0, 1 and 2.
 */
package unnamed;

public enum MatchType
        implements wq1.c {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>EXACT_ONLY = 1;</code>
     */
    EXACT_ONLY(1),
    /**
     * <code>PREFIX = 2;</code>
     */
    PREFIX(2),
    ;

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MatchType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return EXACT_ONLY;
            case 2:
                return PREFIX;
            // A number such as 3 or -1 returns null instead of throwing, so callers must check the
            // result.
            default:
                return null;
        }
    }

    public static wq1.e getVerifier() {
        return MatchTypeVerifier.INSTANCE;
    }

    /**
     * Number-to-constant lookup that simply calls forNumber and so also yields null for unknown
     * numbers.
     */
    public static final wq1.d<MatchType>
            internalValueMap =
            new wq1.d<MatchType>() {
                @Override
                public MatchType a(int number) {
                    return MatchType.forNumber(number);
                }
            };



    /**
     * Wire number given to the constructor and returned by getNumber().
     */
    public final int value;

    MatchType(int i) {
        this.value = i;
    }


    public static final class MatchTypeVerifier implements wq1.e {
        public static final wq1.e INSTANCE = new MatchTypeVerifier();

        @Override
        public boolean a(int number) {
            // true only when forNumber finds a constant, i.e. for 0, 1 or 2.
            return MatchType.forNumber(number) != null;
        }
    }
}
