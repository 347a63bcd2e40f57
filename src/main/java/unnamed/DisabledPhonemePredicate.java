package unnamed;

/**
 * Default for premiumPhoneme: false for every phoneme.
 */
public final class DisabledPhonemePredicate extends gy1<Boolean> implements db1<String, Boolean> {
    public static final DisabledPhonemePredicate instance = new DisabledPhonemePredicate();

    @Override
    public final Boolean P(String it) {
        nr1.g(it, "it");
        return false;
    }

    public DisabledPhonemePredicate() {
        super(1);
    }
}
