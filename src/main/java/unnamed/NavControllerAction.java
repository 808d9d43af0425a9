/*
 * Any kind other than 0 takes the graph branch, not only 1. For an event, a null screen pops the
 * back stack and any other screen is navigated to with null options. The graph branch casts its
 * argument to RouteBuilder and registers the Home root before the NavGraphs route groups, in a
 * fixed order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.kafka.navigation.graph.NavigationGraphKt;
import org.kafka.navigation.graph.RootScreen;

/**
 * What the app's navigation host does with its controller, by kind: 0 carries out one Navigator
 * event, 1 builds the graph (the Home destination and NavGraphs' routes).
 */
public final class NavControllerAction implements Function1 {
    public final NavigationController controller;
    public final int kind;

    public NavControllerAction(NavigationController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Passing anything but an event here fails with ClassCastException.
                Navigator.Event event = (Navigator.Event) value;
                if (event.screen == null) {
                    controller.popBackStack();
                } else {
                    controller.navigate(event.screen, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                RouteBuilder graph = (RouteBuilder) value;
                RouteBuilder.composable(graph, NavigationGraphKt.getNavigationRoute(RootScreen.Home.INSTANCE), ScreenContent.HOME);
                // Only addContentRoutes receives the controller; the other route groups need just
                // the builder.
                NavGraphs.addContentRoutes(graph, controller);
                NavGraphs.addLibraryRoute(graph);
                NavGraphs.addLoginRoute(graph);
                NavGraphs.addProfileRoute(graph);
                NavGraphs.addSearchRoute(graph);
                NavGraphs.addWebRoute(graph);
                return Unit.INSTANCE;
            }
        }
    }
}
