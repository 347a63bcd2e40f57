/*
 * Singleton that passes zza() through to a delegate built once when the class loads.
 * triggerInitialize calls zza() on the delegate's result and returns true once that call
 * completes; checkFlag returns that result's zzb().
 */
package unnamed;

public final class ConfigHolder implements jl6 {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public final jl6 delegate = rl6.a(rl6.b(new ew6()));

    public static boolean triggerInitialize() {
        ConfigHolder.INSTANCE.zza().zza();
        return true;
    }

    public static boolean checkFlag() {
        return ConfigHolder.INSTANCE.zza().zzb();
    }

    @Override
    public final dw6 zza() {
        return (dw6) delegate.zza();
    }

    public ConfigHolder() {
    }
}
