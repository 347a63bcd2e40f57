package unnamed;

/**
 * Single-method predicate; accept returns true when a RouteItem should be kept.
 */
public interface ItemFilter {
    boolean accept(RouteItem routeItem);
}
