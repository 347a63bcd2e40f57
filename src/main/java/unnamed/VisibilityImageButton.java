/*
 * ImageButton that tracks the visibility last set with remembering on. setVisibility always
 * records it, while setVisibilityInternal with remember false changes the view but leaves the
 * recorded value alone.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint({"AppCompatCustomView"})
public class VisibilityImageButton extends ImageButton {
    public int userVisibility;

    public VisibilityImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Read after the super constructor, so the recorded value starts as whatever visibility
        // inflation applied.
        userVisibility = getVisibility();
    }

    public final void setVisibilityInternal(int visibility, boolean remember) {
        super.setVisibility(visibility);
        if (remember) {
            userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return userVisibility;
    }

    @Override // android.widget.ImageView, android.view.View
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }
}
