/*
 * Shared provider whose zza returns a FeatureFlags2 from a delegate that is built once from yv6
 * through rl6.
 */
package unnamed;

public final class LazyProvider implements jl6
{
    public static final LazyProvider INSTANCE;
    public final jl6 delegate;

    static {
        LazyProvider instance = new LazyProvider();
        INSTANCE = instance;
    }

    public LazyProvider() {
        // rl6.b wraps the yv6 source, and rl6.a wraps that result again to form the delegate.
        jl6 provider = rl6.b(new yv6());
        this.delegate = rl6.a(provider);
    }

    /**
     * The result of isAllowed is discarded and true is always returned; the call exists to make
     * zza() run.
     */
    public static boolean initialize() {
        INSTANCE.zza().isAllowed();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.zza().isRestricted();
    }

    @Override
    public final FeatureFlags2 zza() {
        return (FeatureFlags2)this.delegate.zza();
    }

}
