package unnamed;

/** The scroll state a ScrollableState exposes. */
public interface ScrollStateValue {
}
