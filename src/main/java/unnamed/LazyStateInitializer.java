/*
 * Zero-argument function, shared through INSTANCE, that yields a default vv2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyStateInitializer extends Lambda<vv2> implements Function0<vv2>
{
    public static final LazyStateInitializer INSTANCE;

    public LazyStateInitializer() {
        super(0);
    }

    @Override
    public final vv2 invoke() {
        // Each call builds a new vv2, so no instance is shared between callers.
        return new vv2(0L, null, 3, null);
    }

    static {
        LazyStateInitializer instance = new LazyStateInitializer();
        INSTANCE = instance;
    }
}
