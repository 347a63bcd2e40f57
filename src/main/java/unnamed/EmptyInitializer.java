/*
 * Zero-argument function that always yields a null SelectionRegistrar. Its one shared INSTANCE
 * serves as the default factory of the lazyEmpty composition local.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyInitializer extends Lambda<SelectionRegistrar> implements Function0<SelectionRegistrar>
{
    public static final EmptyInitializer INSTANCE;

    public EmptyInitializer() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    public final SelectionRegistrar invoke() {
        return null;
    }

    static {
        EmptyInitializer instance = new EmptyInitializer();
        INSTANCE = instance;
    }
}
