/*
 * One-argument callback that FavoritesDialogPreview passes to FavoritesDialog. invoke casts its
 * argument to Set<Character>, passes it to nr1.g with the label "it", and returns hy4.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class SelectionHandler extends Lambda implements Function1 {

    public static final SelectionHandler instance = new SelectionHandler();

    public SelectionHandler() {

        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Set argument throws ClassCastException here.
        onSelectionChanged((Set<Character>) p1);
        return hy4.a;
    }

    public final void onSelectionChanged(Set<Character> selected) {
        nr1.g(selected, "it");
    }
}
