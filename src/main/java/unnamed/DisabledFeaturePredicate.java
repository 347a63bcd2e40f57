package unnamed;

/**
 * Default for forceRtl: false for every code.
 */
public final class DisabledFeaturePredicate extends gy1 implements db1 {
    public static final DisabledFeaturePredicate instance = new DisabledFeaturePredicate();

    public final Boolean compute(short code) {
        return false;
    }

    @Override
    public Object P(Object code) {
        return compute(((Number) code).shortValue());
    }

    public DisabledFeaturePredicate() {
        super(1);
    }
}
