package unnamed;

import androidx.annotation.Nullable;

public final class DictWordSelectionLambda extends LambdaBase implements BinaryFunction {
    public static final DictWordSelectionLambda INSTANCE = new DictWordSelectionLambda();

    public DictWordSelectionLambda() {
        super(2);
    }

    public final void Content(@Nullable UiComposer composer, int i) {
        if ((i & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-604057106, i, -1, "net.lorbetix.write.transliterator.ui.dictionary.ComposableSingletons$DictWordSelectionKt.lambda-1.<anonymous> (DictWordSelection.kt:20)");
            }
            IconComposables.Icon(ColorFilters.tint(ThemeColors.primary), StringResourcesKt.stringResource(AppStrings.search, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        this.Content((UiComposer) v1, ((Number) v2).intValue());
        return UnitValue.INSTANCE;
    }
}
