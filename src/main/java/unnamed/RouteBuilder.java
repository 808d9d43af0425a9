package unnamed;

import java.util.ArrayList;

/** The navigation graph being built, then set on the controller: its destinations and where it starts. */
public final class RouteBuilder {
    public final ServiceRegistry registry;
    public final Object startDestination;
    public final ArrayList<Destination> destinations = new ArrayList<>();
    /** The graph's route: none, as the app's one graph holds every destination (the tabs are no graphs of their own). */
    public String o;

    public RouteBuilder(ServiceRegistry registry, Object startDestination) {
        this.registry = registry;
        this.startDestination = startDestination;
    }

    /** Adds a screen destination of route (a pattern) that shows content. */
    public static void composable(RouteBuilder graph, String route, ComposableContent3 content) {
        ComposableDestination destination = new ComposableDestination((ScreenNavigator) graph.registry.get(ClassKeys.kotlinClass(ScreenNavigator.class)), content);
        destination.setRoute(route);
        graph.destinations.add(destination);
    }
}
