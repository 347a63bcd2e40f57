/*
 * One-argument callback that FavoritesDialogPreview passes to FavoritesDialog. invoke casts its
 * argument to String, passes it to nr1.g with the label "it", and returns hy4.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextHandler extends Lambda implements Function1 {

    public static final TextHandler instance = new TextHandler();

    public TextHandler() {

        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        onTextChanged((String) p1);
        return hy4.a;
    }

    public final void onTextChanged(String it) {
        nr1.g(it, "it");
    }
}
