package unnamed;

import java.util.List;

public final class SingletonSupplier implements y96 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    /**
     * Returns zv6.c() on each call; INSTANCE holds no state.
     */
    @Override
    public final Object zza() {
        List list = sa6.a;
        return zv6.c();
    }
}
