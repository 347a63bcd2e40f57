/*
 * Supplies the animation spec for the keyboard-enabled alpha transition in KeyboardHelpContent. A
 * shared singleton Function3 takes a transition segment, a composer and change flags, and returns
 * the same spring whatever the segment holds.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EnableAlphaSpecProvider extends Lambda implements Function3 {
    public static final EnableAlphaSpecProvider instance = new EnableAlphaSpecProvider();

    public EnableAlphaSpecProvider() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return createAlphaSpec((Transition.Segment) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final SpringSpec<Float> createAlphaSpec(Transition.Segment<Boolean> segment, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(segment, "$this$null");
        composer.startReplaceableGroup(-522164544);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-522164544, changed, -1, "androidx.compose.animation.core.animateFloat.<anonymous> (Transition.kt:934)");
        }
        // A damping ratio of 1.0 gives a critically damped spring with no overshoot, and stiffness
        // 1500 makes it settle quickly. Null sets no visibility threshold.
        SpringSpec originalSpec = AnimationSpecKt.spring(1.0f, 1500.0f, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return originalSpec;
    }
}
