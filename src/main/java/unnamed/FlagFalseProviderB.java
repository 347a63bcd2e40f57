package unnamed;

/**
 * Shared default that answers false when the u() entry is absent.
 */
public final class FlagFalseProviderB extends LambdaBase<Boolean> implements bb1<Boolean> {
    public static final FlagFalseProviderB instance = new FlagFalseProviderB();

    public FlagFalseProviderB() {
        super(0);
    }

    @Override
    public final Boolean B() {
        return Boolean.FALSE;
    }
}
