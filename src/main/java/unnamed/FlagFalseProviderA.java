/*
 * A stateless zero-argument function that always returns Boolean.FALSE; SpacingUtilsKt.addGapInfo
 * passes its shared instance into the sibling flag lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagFalseProviderA extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagFalseProviderA instance = new FlagFalseProviderA();

    public FlagFalseProviderA() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
