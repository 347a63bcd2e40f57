/*
 * Zero-argument action that passes an empty string to the stored callback. FavoritesDialogCard
 * remembers one instance per sendTextAndNavUp and hands it to DialogScaffold as the first
 * argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearTextAction extends Lambda implements Function0 {
    public final Function1<? super String, Unit> onText;

    public ClearTextAction(Function1<? super String, Unit> onText) {
        super(0);
        this.onText = onText;
    }

    @Override
    public Object invoke() {
        clearText();
        return hy4.a;
    }

    public final void clearText() {
        this.onText.invoke("");
    }
}
