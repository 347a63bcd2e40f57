/*
 * Contract for scrollable state: current scroll value, fling settings, and suspending scrolls by a
 * distance or to a position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ScrollableState {

    ScrollStateValue getScrollState();

    FlingConfig getFlingBehavior();

    Object animateScrollBy(float value, Continuation<? super Unit> completion);

    Object animateScrollTo(int position, Continuation<? super Unit> completion);
}
