/*
 * Click action that feeds a saved filter text back through onChange. It passes the value of its
 * first state, falling back to the second when the first holds null; FilterTextField builds it
 * with restoreText as the first state and the current text as the second.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterClearAction extends Lambda implements Function0 {
    public final Function1<String, Unit> $onChange;
    public final MutableState<String> $query;
    public final MutableState<String> $text;

    public FilterClearAction(Function1<? super String, Unit> $onChange, MutableState<String> $query, MutableState<String> $text) {
        super(0);
        this.$onChange = (Function1<String, Unit>) $onChange;
        this.$query = $query;
        this.$text = $text;
    }

    @Override
    public Object invoke() {
        clear();
        return hy4.a;
    }

    public final void clear() {
        Function1<String, Unit> onChange = this.$onChange;
        String it = this.$query.getValue();
        // Example: first state null and second "wet" gives onChange("wet"); first state "art"
        // gives onChange("art") whatever the second holds.
        onChange.invoke(it == null ? this.$text.getValue() : it);
    }
}
