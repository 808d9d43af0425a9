package unnamed;

import kotlin.reflect.KClass;

import org.kafka.navigation.graph.NavigationGraphKt;

import java.util.ArrayList;
import java.util.Map;

/** Builds one destination: its navigator, id, route and deep links. */
public class DestinationBuilder {
    public final ComposableNavigator navigator;
    public final int id;
    public final String route;
    public final ArrayList<DeepLink> deepLinks = new ArrayList<>();

    public DestinationBuilder(ComposableNavigator navigator, int id, String route) {
        this.navigator = navigator;
        this.id = id;
        this.route = route;
    }

    /** A destination of a Screen class: its route is that class's pattern (typeMap adds nothing here). */
    public DestinationBuilder(ComposableNavigator navigator, KClass screen, Map typeMap) {
        this(navigator, -1, NavigationGraphKt.screenType(screen).route);
    }

    public final void addDeepLink(DeepLink deepLink) {
        deepLinks.add(deepLink);
    }

    public Destination createInstance() {
        return new Destination(navigator);
    }

    public Destination build() {
        Destination destination = createInstance();
        destination.id = id;
        destination.setRoute(route);
        destination.deepLinks.addAll(deepLinks);
        return destination;
    }
}
