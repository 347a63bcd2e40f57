package unnamed;

/**
 * Exposes scroll state and fling behaviour, plus two scroll operations that report completion
 * through the callback.
 */
public interface ScrollableState {

    ScrollStateValue getScrollState();

    FlingConfig getFlingBehavior();

    Object animateScrollBy(float value, SuspendCallback<? super UnitValue> completion);

    Object animateScrollTo(int position, SuspendCallback<? super UnitValue> completion);
}
