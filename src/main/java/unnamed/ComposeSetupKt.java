/*
 * Installs Compose content as an activity's content view. If the first child of the content
 * container is already a ComposeView, that view is reused. Otherwise a new ComposeView receives
 * its parent composition and content. The decor view then gets any missing lifecycle,
 * ViewModel-store and saved-state owners before setContentView attaches the view, because
 * ComposeView looks these owners up from the view tree.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.compose.runtime.CompositionContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposeSetupKt {
    /**
     * Both dimensions are -2, which is WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final void setComposeContent(ComponentActivity componentActivity, CompositionContext parent, Function2<? super Composer, ? super Integer, Unit> function2) 
    {
        Intrinsics.checkNotNullParameter(componentActivity, "<this>");
        Intrinsics.checkNotNullParameter(function2, "content");
        // The content container is found by a fixed id on the decor view. Only its first child is
        // checked for reuse.
        ViewGroup viewGroup = (ViewGroup) componentActivity.getWindow().getDecorView().findViewById(16908290);
        View childAt = viewGroup.getChildAt(0);
        ComposeView composeView;
        if (childAt instanceof ComposeView)
        {
            composeView = (ComposeView) childAt;
        }
        else
        {
            composeView = null;
        }
        // The reuse path skips ensureViewTreeOwners and setContentView, because the view is
        // already in the hierarchy.
        if (composeView != null)
        {
            composeView.setParentCompositionContext(parent);
            composeView.setContent(function2);
            return;
        }
        ComposeView composeView2 = new ComposeView(componentActivity);
        composeView2.setParentCompositionContext(parent);
        composeView2.setContent(function2);
        ensureViewTreeOwners(componentActivity);
        componentActivity.setContentView(composeView2, layoutParams);
    }

    /**
     * Mask bit 1 sets the parent composition context to null, so the content composes with no
     * parent context.
     */
    public static void setComposeContent$default(ComponentActivity componentActivity, CompositionContext parent, Function2 function2, int i, Object obj) {
        if ((i & 1) != 0) {
            parent = null;
        }
        setComposeContent(componentActivity, parent, function2);
    }

    /**
     * Each owner is set only when it is missing, so owners already placed on the decor view are
     * kept.
     */
    public static final void ensureViewTreeOwners(ComponentActivity componentActivity) {
        View decorView = componentActivity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, componentActivity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, componentActivity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, componentActivity);
        }
    }
}
