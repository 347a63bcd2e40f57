/*
 * Lets Java code reach SnapshotStateKt's state factories and flow collectors through static
 * methods. Every method but h forwards its arguments directly. h rebuilds the default policy
 * itself because the synthetic defaults overload cannot be called from Java source.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * androidx.compose.runtime.SnapshotStateKt under its R8 name: h = mutableStateOf$default,
 * c = derivedStateOf, b = collectAsState(StateFlow), a = collectAsState(Flow, initial),
 * f = mutableStateMapOf.
 */
public final class m64 {
    private m64() {
    }

    /**
     * Example: mask 2 with a null policy yields a state that uses structural equality, so writing
     * an equal value is not treated as a change. Mask 0 uses the given policy as it is.
     */
    public static MutableState h(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        // mutableStateOf$default is synthetic (javac cannot see it): bit 2 of mask = policy left out.
        return SnapshotStateKt.mutableStateOf(value, (mask & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }

    public static <T> State<T> c(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /**
     * changed and mask are Compose calling-convention values passed on untouched, so a set mask
     * bit lets collectAsState pick its own default context.
     */
    public static <T> State<T> b(StateFlow<? extends T> flow, CoroutineContext context, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, mask);
    }

    /**
     * Same convention as b. The state holds initial until the flow emits its first value.
     */
    public static <T extends R, R> State<R> a(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, mask);
    }

    public static <K, V> SnapshotStateMap<K, V> f() {
        return SnapshotStateKt.mutableStateMapOf();
    }
}
