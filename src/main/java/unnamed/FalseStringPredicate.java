package unnamed;

/**
 * Default for featureEnabledByDefault: every feature is off for every code.
 */
public final class FalseStringPredicate extends gy1 implements rb1 {
    public static final FalseStringPredicate instance = new FalseStringPredicate();

    public final Boolean compute(short code, String feature) {
        nr1.g(feature, "<anonymous parameter 1>");
        return false;
    }

    @Override
    public Object o0(Object code, Object feature) {
        return compute(((Number) code).shortValue(), (String) feature);
    }

    public FalseStringPredicate() {
        super(2);
    }
}
