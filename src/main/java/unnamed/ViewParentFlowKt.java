package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParentFlowKt {

    public static final fy3<ViewParent> parentFlow(View view) {
        nr1.g(view, "<this>");
        // Starts from the direct parent, so the view itself is never an element.
        return ky3.g(view.getParent(), ParentReference.INSTANCE);
    }

    // Reference to ViewParent::getParent, used to walk up the parent chain.
    public static final class ParentReference extends dc1 implements db1<ViewParent, ViewParent> {
        public static final ParentReference INSTANCE = new ParentReference();

        public ParentReference() {
            super(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
        }

        @Override
        public final ViewParent P(ViewParent viewParent) {
            nr1.g(viewParent, "p0");
            return viewParent.getParent();
        }
    }
}
