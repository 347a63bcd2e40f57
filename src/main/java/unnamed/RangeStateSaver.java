/*
 * Turns a RangeState into the list [max, value, offset] for saving; RangeStateRestorer reads the
 * same positions back, so both orders must match.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RangeStateSaver extends
        Lambda<List<? extends Float>> implements Function2<SaverScope, RangeState, List<? extends Float>> {

    public static final RangeStateSaver INSTANCE = new RangeStateSaver();

    public RangeStateSaver() {
        super(2);
    }

    @Override
    public final List<Float> invoke(SaverScope listSaver, RangeState it) {
        nr1.g(listSaver, "$this$listSaver");
        nr1.g(it, "it");
        // Values are boxed Floats, which the restorer reads back through Number.
        return CollectionsKt.listOf(
                Float.valueOf(it.getMax()), Float.valueOf(it.getValue()), Float.valueOf(it.getOffset()));
    }

}
