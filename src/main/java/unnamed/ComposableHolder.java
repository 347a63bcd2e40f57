/*
 * Holds a Compose content lambda taking a P, a Composer and an Integer; content stays null until
 * assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableHolder<P> {

    public Function3<P, Composer, Integer, Unit> content;

    public final Function3<P, Composer, Integer, Unit> getContent() {
        return content;
    }
}
