/*
 * Collects navigation destinations and a start destination. On build, it creates the graph through
 * the parent builder, adds every collected destination, and sets the start by route or by numeric
 * id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NavGraphBuilder extends NavDestinationBuilder<NavGraph> {
    public final List<NavDestination> destinations;
    public final NavigatorProvider provider;
    public String startDestinationRoute;
    public int startDestinationId;

    public NavGraphBuilder(NavigatorProvider provider, String startDestination, String route) {
        super(provider.getNavigator(NavGraphNavigator.class), route);
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(startDestination, "startDestination");
        this.provider = provider;
        this.startDestinationRoute = startDestination;
        this.destinations = new ArrayList<>();
    }

    public final NavigatorProvider getProvider() {
        return this.provider;
    }

    public final void addDestination(NavDestination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.destinations.add(destination);
    }

    @Override
    public NavGraph build() {
        NavGraph graph = super.build();
        graph.addDestinations(this.destinations);
        // A start id of 0 counts as unset, so build throws unless a route or a nonzero id is
        // present. The destinations have already been added to the graph when this throws.
        if (this.startDestinationId == 0 && this.startDestinationRoute == null) {
            throw new IllegalStateException("You must set a start destination");
        }
        // A route, when present, takes precedence over the numeric id.
        String route = this.startDestinationRoute;
        if (route != null) {
            Intrinsics.checkNotNull(route);
            graph.setStartDestination(route);
        } else {
            graph.setStartDestination(this.startDestinationId);
        }
        return graph;
    }
}
