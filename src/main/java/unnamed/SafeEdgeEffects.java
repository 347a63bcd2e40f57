/*
 * Wraps EdgeEffect calls added in newer Android versions. If the newer call throws, each method
 * falls back to the older API or returns a neutral value.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class SafeEdgeEffects {
    public static final SafeEdgeEffects INSTANCE = new SafeEdgeEffects();

    public final EdgeEffect create(Context context, AttributeSet attributeSet) {
        Intrinsics.g(context, "context");
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable unused) {
            // The fallback drops the attributes when the two-argument constructor fails.
            return new EdgeEffect(context);
        }
    }

    public final float getDistance(EdgeEffect edgeEffect) {
        Intrinsics.g(edgeEffect, "edgeEffect");
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    public final float pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        Intrinsics.g(edgeEffect, "edgeEffect");
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            // onPull returns nothing, so the fallback applies the pull and reports a distance of
            // 0.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
