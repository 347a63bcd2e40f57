/*
 * Adds a custom measure step to a modifier chain by appending a MeasureModifier that wraps the
 * given measure block. Inspector info is built only when debug inspector info is enabled; it names
 * the modifier "layout" and exposes the block. Otherwise the shared no-info value is passed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LayoutModifiers {


  public static final Sizes layoutMeasure(Sizes modifier, Function3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measure) {
    Intrinsics.checkNotNullParameter(modifier, "<this>");
    Intrinsics.checkNotNullParameter(measure, "measure");
    // Records the modifier's name and measure block for the layout inspector
    final class InspectorLambda extends Lambda implements Function1 {
      public InspectorLambda() {
        super(1);
      }

      @Override
      public Object invoke(Object info) {
        // Bridges the erased Function1 call to the typed overload and returns Unit, as a Kotlin
        // function value must.
        invoke((InspectorInfo) info);
        return Unit.INSTANCE;
      }

      public final void invoke(InspectorInfo $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        $this$null.setName("layout");
        $this$null.getProperties().set("measure", measure);
      }
    }
    return modifier.then(new MeasureModifier(measure, (InspectorSupport.isDebugInspectorInfoEnabled() ? new InspectorLambda() : InspectorSupport.getNoInspectorInfo())));
  }
}
