/*
 * A stateless zero-argument function that always returns Boolean.FALSE;
 * SpacingUtilsKt.toPositionInfo passes its shared instance into its flag lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagFalseProviderB extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagFalseProviderB instance = new FlagFalseProviderB();

    public FlagFalseProviderB() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
