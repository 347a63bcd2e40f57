/*
 * Function adapter that wraps the focus options it receives in a FocusPropertiesChange and
 * dispatches that to the stored FocusHost. invoke casts its argument, so a value that is not a
 * FocusOptions fails there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;

public final class FocusPropertiesModifier implements Function1 {
    public final FocusHost modifier;

    public FocusPropertiesModifier(@NonNull FocusHost modifier) {
        NullChecks.checkNotNullParameter(modifier, "modifier");
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object o) {
        applyFocusProperties((FocusOptions) o);
        return Unit.INSTANCE;
    }

    public void applyFocusProperties(@NonNull FocusOptions focusProperties) {
        NullChecks.checkNotNullParameter(focusProperties, "focusProperties");
        this.modifier.dispatch(new FocusPropertiesChange(focusProperties));
    }
}
