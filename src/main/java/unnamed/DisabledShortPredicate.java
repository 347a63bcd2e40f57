package unnamed;

/**
 * Default for premium: false for every code.
 */
public final class DisabledShortPredicate extends gy1 implements db1 {
    public static final DisabledShortPredicate instance = new DisabledShortPredicate();

    public final Boolean compute(short code) {
        return false;
    }

    @Override
    public Object P(Object code) {
        return compute(((Number) code).shortValue());
    }

    public DisabledShortPredicate() {
        super(1);
    }
}
