package unnamed;

/**
 * The law launcher's settings destination ("settings?c={c}"): getRoute(c) gives the route that
 * opens the overlay at category c; without a category it is the destination's route pattern, the
 * route of the back stack entry while the overlay is shown (so popBackStackIf can close it).
 */
public final class MainDestination {
    public static final MainDestination INSTANCE = new MainDestination();

    private static final String ROUTE = "settings?c={c}";

    private MainDestination() {
    }

    public String getRoute(String category) {
        if (category == null) {
            return ROUTE;
        }
        return "settings?c=" + category;
    }

    /** getRoute with its default argument (bit 0 of mask: no category). */
    public static String getRoute$default(MainDestination destination, String category, int mask, Object marker) {
        if ((mask & 1) != 0) {
            category = null;
        }
        return destination.getRoute(category);
    }
}
