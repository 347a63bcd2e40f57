package unnamed;

/**
 * Default for wordsDictionary: every pair of codes maps to null.
 */
public final class NullPairMapper extends gy1 implements rb1 {
    public static final NullPairMapper instance = new NullPairMapper();

    public final Void compute(short code, short otherCode) {
        return null;
    }

    @Override
    public Object o0(Object code, Object otherCode) {
        return compute(((Number) code).shortValue(), ((Number) otherCode).shortValue());
    }

    public NullPairMapper() {
        super(2);
    }
}
