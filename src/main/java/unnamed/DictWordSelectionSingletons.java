package unnamed;

import androidx.annotation.NonNull;

public final class DictWordSelectionSingletons {
    public static final DictWordSelectionSingletons INSTANCE;
    public static BinaryFunction<UiComposer, Integer, UnitValue> lambda1;

    static {
        DictWordSelectionSingletons instance = new DictWordSelectionSingletons();
        INSTANCE = instance;
        lambda1 = (BinaryFunction<UiComposer, Integer, UnitValue>) (BinaryFunction) ComposableLambdas.composableLambdaInstance(-604057106, false, DictWordSelectionLambda.INSTANCE);
    }

    @NonNull
    public final BinaryFunction<UiComposer, Integer, UnitValue> getLambda1() {
        return lambda1;
    }
}
