/*
 * Adapts a typed float callback to Kotlin's generic Function1, which the Slider calls with a boxed
 * number. invoke unboxes the argument to float, and emitValue boxes it again and passes it to the
 * wrapped callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SliderValueChangeAdapter extends Lambda implements Function1 {
    public final Function1<Float, Unit> onValueChange;

    public SliderValueChangeAdapter(Function1<? super Float, Unit> function1) {
        super(1);
        this.onValueChange = (Function1<Float, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Number throws ClassCastException here, before the wrapped
        // callback runs.
        emitValue(((Number) obj).floatValue());
        return Unit.INSTANCE;
    }

    public final void emitValue(float f) {
        this.onValueChange.invoke(Float.valueOf(f));
    }
}
