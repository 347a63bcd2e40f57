/*
 * Supplies the initial value for the saved offset. Each call creates a new snapshot MutableState
 * holding 500f, compared by structural equality. The shared INSTANCE is the initializer that
 * SwipeableRemovableKt hands to rememberSaveable.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnchorStateDefault extends Lambda<MutableState<Float>> implements Function0<MutableState<Float>> {
    public static final AnchorStateDefault INSTANCE = new AnchorStateDefault();

    public AnchorStateDefault() {
        super(0);
    }

    @Override
    public final MutableState<Float> invoke() {
        return SnapshotStateKt.mutableStateOf(Float.valueOf(500.0f), SnapshotStateKt.structuralEqualityPolicy());
    }
}
