package unnamed;

public final class ConfigRegistry {
    /**
     * The clock argument is ignored; this always returns the shared kh2.j.
     */
    public static mf0.c getDefaultRegistry(kh2 clock) {
        return kh2.j;
    }
}
