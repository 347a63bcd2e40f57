/*
 * Tab indicator interpolator that moves the two edges of the indicator at different eased rates,
 * so during a swipe the indicator stretches toward the target tab and then shrinks onto it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class TabIndicatorAnimator extends TabIndicatorInterpolator {
    public static float easeInSine(float f) {
        // Maps 0 to 0 and 1 to 1, slow at first and fast at the end; 0.5 gives about 0.29.
        return (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
    }

    public static float easeOutSine(float f) {
        // Fast at first and slow at the end; 0.5 gives about 0.71.
        return (float) Math.sin((f * 3.141592653589793d) / 2.0d);
    }

    @Override // com.google.android.material.tabs.TabIndicatorInterpolator
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable drawable) {
        RectF startIndicator = calculateIndicatorWidthForTab(tabLayout, startTab);
        RectF endIndicator = calculateIndicatorWidthForTab(tabLayout, endTab);
        // The leading edge moves slowly at first, the trailing edge quickly, depending on direction.
        boolean movingRight = startIndicator.left < endIndicator.left;
        float leftFraction = movingRight ? easeInSine(offset) : easeOutSine(offset);
        float rightFraction = movingRight ? easeOutSine(offset) : easeInSine(offset);
        // Only left and right are interpolated, and each edge is cut to an int first; top and
        // bottom keep the drawable's current bounds.
        drawable.setBounds(LerpUtils.lerp((int) startIndicator.left, (int) endIndicator.left, leftFraction), drawable.getBounds().top, LerpUtils.lerp((int) startIndicator.right, (int) endIndicator.right, rightFraction), drawable.getBounds().bottom);
    }
}
