/*
 * Singleton flag holder: wraps a dv6 source through rl6.b and then rl6.a; currentValue() reads
 * zza() from the wrapped cv6.
 */
package unnamed;

public final class FlagValues implements jl6 {
    public final jl6 delegate;
    public static final FlagValues INSTANCE = new FlagValues();


    public FlagValues() {
        jl6 delegate = rl6.b(new dv6());
        this.delegate = rl6.a(delegate);
    }

    public static long currentValue() {
        return INSTANCE.zza().zza();
    }

    @Override
    public final cv6 zza() {
        return (cv6) delegate.zza();
    }
}
