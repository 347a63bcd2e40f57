/*
 * Wraps a text callback as a no-argument action that calls it with an empty string. SearchField
 * remembers one for its back-arrow button, so a tap passes an empty string to the callback it was
 * given.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearSearchAction extends Lambda implements Function0 {
    public final Function1<String, Unit> $onTextChange;

    public ClearSearchAction(Function1<? super String, Unit> onTextChange) {
        super(0);
        $onTextChange = (Function1<String, Unit>) onTextChange;
    }

    @Override
    public Object invoke() {
        clearText();
        return hy4.a;
    }

    public final void clearText() {
        $onTextChange.invoke("");
    }

}
