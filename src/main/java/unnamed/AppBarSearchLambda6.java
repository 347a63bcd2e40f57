/*
 * Composable sample that wires a search bar to local state. It remembers a MutableState<String>
 * starting at Hello, builds the change, clear and trailing callbacks around that state, and passes
 * them with the text and a Placeholder hint to AppBarSearchKt.SearchBar. Compose matches each
 * remembered slot by its position among the groups, so the remember groups must keep their order;
 * otherwise a read would get another slot's value. The static helpers at the end are how the
 * callback classes read and write the shared state.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppBarSearchLambda6 extends Lambda implements Function2 {

    public static final AppBarSearchLambda6 INSTANCE = new AppBarSearchLambda6();

    public AppBarSearchLambda6() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1840214707, $changed, -1, "net.lorbetix.search.ComposableSingletons$AppBarSearchKt.lambda-6.<anonymous> (AppBarSearch.kt:150)");
            }
            // On first composition rememberedValue returns the Empty sentinel and the state is
            // created; afterwards the same MutableState comes back, so typed text survives
            // recomposition.
            $composer.startReplaceableGroup(-492369756);
            Object it$iv = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it$iv == companion.getEmpty()) {
                it$iv = SnapshotStateKt.mutableStateOf("Hello", SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(it$iv);
            }

            $composer.endReplaceableGroup();
            MutableState state = (MutableState) it$iv;
            // Reading the value while composing subscribes this scope, so a write from any
            // callback schedules a recomposition with the new text.
            String text = getStateValue(state);
            $composer.startReplaceableGroup(1157296644);
            // A callback is rebuilt only when changed reports a different state object or nothing
            // is stored yet; because state is itself remembered, the three callbacks are normally
            // allocated once.
            boolean it$iv0 = $composer.changed(state);
            Object value$iv0 = $composer.rememberedValue();
            if (it$iv0 || value$iv0 == companion.getEmpty()) {
                value$iv0 = new Lambda6ValueChange(state);
                $composer.updateRememberedValue(value$iv0);
            }

            $composer.endReplaceableGroup();
            Function1 onValueChange = (Function1) value$iv0;
            $composer.startReplaceableGroup(1157296644);
            boolean it$iv1 = $composer.changed(state);
            Object value$iv1 = $composer.rememberedValue();
            if (it$iv1 || value$iv1 == companion.getEmpty()) {
                // The clear and trailing callbacks both reset the text to an empty string.
                value$iv1 = new Lambda6Clear(state);
                $composer.updateRememberedValue(value$iv1);
            }

            $composer.endReplaceableGroup();
            Function0 onClear = (Function0) value$iv1;
            $composer.startReplaceableGroup(1157296644);
            boolean it$iv2 = $composer.changed(state);
            Object value$iv2 = $composer.rememberedValue();
            if (it$iv2 || value$iv2 == companion.getEmpty()) {
                value$iv2 = new Lambda6Trailing(state);
                $composer.updateRememberedValue(value$iv2);
            }

            $composer.endReplaceableGroup();
            AppBarSearchKt.SearchBar(
                    text,
                    "Placeholder",
                    onValueChange,
                    onClear,
                    (Function0) value$iv2,
                    (MutableState) null,
                    $composer, 48, 32);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    public static final void updateValue(MutableState<String> state, String value) {
        setStateValue(state, value);
    }

    public static final String getStateValue(MutableState<String> state) {
        return state.getValue();
    }

    public static final void setStateValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1,((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
