/*
 * A clickable text span that, on click, makes its host accessibility node perform an action, with
 * this span's id placed in the argument bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickSpan extends ClickableSpan {
    public final int clickableSpanId;
    public final AccessibilityNodeInfoCompat host;
    public final int virtualViewId;

    public AccessibleClickSpan(int clickableSpanId, AccessibilityNodeInfoCompat host, int virtualViewId) {
        this.clickableSpanId = clickableSpanId;
        this.host = host;
        this.virtualViewId = virtualViewId;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.clickableSpanId);
        // virtualViewId is passed as the action code of performAction, and the bundle holding the
        // span id is passed as that action's arguments.
        this.host.performAction(this.virtualViewId, bundle);
    }
}
