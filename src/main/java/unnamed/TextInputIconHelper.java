/*
 * Static helpers for a TextInputLayout's icon buttons. They tint an icon to match the merged
 * drawable state of the layout and the button, and keep the focusable, clickable and accessibility
 * flags in line with the click listeners that are set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public class TextInputIconHelper {

    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // Wrapping and mutating gives this icon its own drawable state, so the tint does not
            // reach other users of the same drawable.
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                DrawableCompat.setTintList(drawable, colorStateList);
            } else {
                // A stateful list is reduced to the single color for the combined state of the
                // layout and the button, falling back to the default color. This makes the icon
                // follow states set on the layout, not just on the button.
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(mergeDrawableState(textInputLayout, checkableImageButton), colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // setImageDrawable is called only when wrapping produced a different object, so the button
        // is not reset for no reason.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Appends the button's state array after the layout's. For example, layout [a, b] and button
     * [c] give [a, b, c]. Both sets of states are then matched against the color list.
     */
    public static int[] mergeDrawableState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton) {
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        drawableState = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
        System.arraycopy(drawableState2, 0, drawableState, length, drawableState2.length);
        return drawableState;
    }

    public static void applyIconTintIfStateful(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // Without a drawable or a stateful color list there is nothing to refresh, and the
        // existing tint is left as it is.
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int colorForState = colorStateList.getColorForState(mergeDrawableState(textInputLayout, checkableImageButton), colorStateList.getDefaultColor());
            Drawable drawableMutate = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawableMutate, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(drawableMutate);
        }
    }

    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        // The button is focusable and important for accessibility when it has either kind of
        // listener. Clicking and pressing follow the click listener only. For example, a
        // long-click listener with no click listener gives focusable and long-clickable, but not
        // clickable.
        boolean z = ViewCompat.hasOnClickListeners(checkableImageButton);
        boolean z2 = true;
        boolean z3 = onLongClickListener != null;
        if (!z && !z3) {
            z2 = false;
        }
        checkableImageButton.setFocusable(z2);
        checkableImageButton.setClickable(z);
        checkableImageButton.setPressable(z);
        checkableImageButton.setLongClickable(z3);
        ViewCompat.setImportantForAccessibility(checkableImageButton, z2 ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static void setIconClickListeners(CheckableImageButton checkableImageButton, View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener) {
        checkableImageButton.setOnClickListener(onClickListener);
        // The clickable state is recomputed after the listener is set, because hasOnClickListeners
        // reads the button's current listener.
        updateClickableState(checkableImageButton, onLongClickListener);
    }

    public static void setIconOnLongClickListener(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        checkableImageButton.setOnLongClickListener(onLongClickListener);
        updateClickableState(checkableImageButton, onLongClickListener);
    }
}
