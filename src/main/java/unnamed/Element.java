package unnamed;

import android.view.View;

/** A view that Animations switches from or to. */
public final class Element {
    public final View view;

    public Element(View view) {
        this.view = view;
    }
}
