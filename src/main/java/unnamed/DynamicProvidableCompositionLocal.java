/*
 * Provides values for a composition local through a remembered mutable state, so a value supplied
 * again at the same call site updates one state object instead of replacing it, and readers of
 * that state see the change under the stored mutation policy.
 */
package unnamed;

/**
 * CompositionLocal that allows dynamic changes to provided values via a state.
 */
public final class DynamicProvidableCompositionLocal<T> extends CompositionLocal<T> {
    /**
     * Passed to mutableStateOf when the state is first created; it decides whether a newly set
     * value counts as a change.
     */
    public final SnapshotMutationPolicy<T> policy;

    public DynamicProvidableCompositionLocal(SnapshotMutationPolicy<T> policy, Function0<? extends T> defaultFactory) {
        super(defaultFactory);
        Intrinsics.g(policy, "policy");
        Intrinsics.g(defaultFactory, "defaultFactory");
        this.policy = policy;
    }

    public static final SnapshotMutationPolicy getPolicy(DynamicProvidableCompositionLocal local) {
        return local.policy;
    }

    @Override
    public State<T> provided(T value, Composer composer, int changed) {
        composer.startReplaceableGroup(-84026900);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-84026900, changed, -1,
                    "androidx.compose.runtime.DynamicProvidableCompositionLocal.provided (CompositionLocal.kt:125)");
        }
        // Remembered state is created once and updated with each newly provided value
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The empty marker means this group has no remembered slot yet, which happens on the first
        // composition at this position.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(value, getPolicy(this));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }
}
