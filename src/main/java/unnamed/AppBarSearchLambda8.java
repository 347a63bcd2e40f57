/*
 * Composable sample like the Lambda6 one, with a second piece of remembered state: a
 * MutableState<Boolean> starting at TRUE. It is handed to AppBarSearchKt.SearchBar as the sixth
 * argument, along with the Hello text state and its change, clear and trailing callbacks. Each
 * piece of state and each callback sits in its own replaceable group that is read back by
 * position, so the five groups must keep their order. Moving the Boolean group ahead of the
 * callbacks would hand a callback slot's value to the wrong reader.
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

public final class AppBarSearchLambda8 extends Lambda implements Function2 {

    public static final AppBarSearchLambda8 INSTANCE = new AppBarSearchLambda8();

    public AppBarSearchLambda8() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1380220707, $changed, -1, "net.lorbetix.search.ComposableSingletons$AppBarSearchKt.lambda-8.<anonymous> (AppBarSearch.kt:163)");
            }

            $composer.startReplaceableGroup(-492369756);
            Object it$iv = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Created only while the slot is still Empty, so Hello is just the initial text and
            // later edits are kept.
            if (it$iv == companion.getEmpty()) {
                it$iv = SnapshotStateKt.mutableStateOf("Hello", SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(it$iv);
            }

            $composer.endReplaceableGroup();
            MutableState state = (MutableState) it$iv;
            String text = getStateValue(state);
            $composer.startReplaceableGroup(1157296644);
            boolean it$iv0 = $composer.changed(state);
            Object value$iv0 = $composer.rememberedValue();
            // Rebuilt only if the state object changes or the slot is empty; with a remembered
            // state that happens once, so the callback keeps the same identity across
            // recompositions.
            if (it$iv0 || value$iv0 == companion.getEmpty()) {
                value$iv0 = new Lambda8ValueChange(state);
                $composer.updateRememberedValue(value$iv0);
            }

            $composer.endReplaceableGroup();
            Function1 onValueChange = (Function1) value$iv0;
            $composer.startReplaceableGroup(1157296644);
            boolean it$iv1 = $composer.changed(state);
            Object value$iv1 = $composer.rememberedValue();
            if (it$iv1 || value$iv1 == companion.getEmpty()) {
                value$iv1 = new Lambda8Clear(state);
                $composer.updateRememberedValue(value$iv1);
            }

            $composer.endReplaceableGroup();
            Function0 onClear = (Function0) value$iv1;
            $composer.startReplaceableGroup(1157296644);
            boolean it$iv2 = $composer.changed(state);
            Object value$iv2 = $composer.rememberedValue();
            if (it$iv2 || value$iv2 == companion.getEmpty()) {
                // Like the clear callback, the trailing callback sets the text to an empty string.
                value$iv2 = new Lambda8Trailing(state);
                $composer.updateRememberedValue(value$iv2);
            }

            $composer.endReplaceableGroup();
            Function0 onTrailing = (Function0) value$iv2;
            // This group compares no key, so the Boolean state is created once with TRUE and then
            // reused, keeping any later value.
            $composer.startReplaceableGroup(-492369756);
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == companion.getEmpty()) {
                it$iv3 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(it$iv3);
            }

            $composer.endReplaceableGroup();
            // The remembered Boolean state goes where the Lambda6 sample passes null.
            AppBarSearchKt.SearchBar(text,
                    "Placeholder",
                    onValueChange,
                    onClear,
                    onTrailing,
                    (MutableState) it$iv3,
                    $composer,
                    196656, 0);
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

    /**
     * Writing through setValue marks the snapshot state changed, which recomposes every scope that
     * read it through getStateValue.
     */
    public static final void setStateValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1,((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
