package unnamed;

/**
 * Shared default that answers false when the u() entry is absent.
 */
public final class FlagFalseProviderA extends LambdaBase<Boolean> implements bb1<Boolean> {
    public static final FlagFalseProviderA instance = new FlagFalseProviderA();

    public FlagFalseProviderA() {
        super(0);
    }

    @Override
    public final Boolean B() {
        return Boolean.FALSE;
    }
}
