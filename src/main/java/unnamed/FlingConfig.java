package unnamed;

/** The fling behaviour a ScrollableState exposes. */
public interface FlingConfig {
}
