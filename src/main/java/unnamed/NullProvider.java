/*
 * Kotlin zero-argument function whose invoke always returns null; the shared INSTANCE lets callers
 * avoid allocating new ones.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
