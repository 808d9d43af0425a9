package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.kafka.navigation.graph.NavigationGraphKt;
import org.kafka.navigation.graph.Screen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The navigation controller: its graph, its back stack of entries (oldest first) and the current
 * entry as a flow. It is made with the screen and dialog navigators; the host sets its graph, which
 * opens the start destination.
 */
public class NavigationController {
    public final ArrayList<BackStackEntry> backStack = new ArrayList<>();
    /** The back stack under the name the host's lifecycle observer (LifecycleObserverAdapter) reads. */
    public final ArrayList<BackStackEntry> backQueue = backStack;
    /** The host's lifecycle state, which the entries follow once the graph is set. */
    public Lifecycle.State hostLifecycleState = Lifecycle.State.INITIALIZED;
    public final Context context;
    /** The navigators, one of each class (a navigator added here may be looked up by its class). */
    public final ServiceRegistry listeners = new ServiceRegistry();
    public RouteBuilder graph;
    /** The entry on top of the back stack (a NavBackStackEntry), null before the graph is set. */
    public final MutableStateFlow currentBackStack = StateFlowKt.MutableStateFlow(null);
    /** The same flow, as the navigation screens read it. */
    public final MutableStateFlow backStackFlow = currentBackStack;
    /** The entries popped with saveState, by the route of their tab; restoreState to that route brings them back. */
    private final Map<String, List<BackStackEntry>> savedStacks = new HashMap<>();

    public NavigationController(Context context) {
        this.context = context;
        listeners.add(new ScreenNavigator());
        listeners.add(new ProfileService());
    }

    /** The compiled form of navigate with defaults: bit 2 of mask leaves options out. */
    public static void navigate(NavigationController controller, Object route, Object options, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : (NavOptions) options);
    }

    /** navigate under its minified name. */
    public static void p(NavigationController controller, Object route, Object options, int mask) {
        navigate(controller, route, options, mask);
    }

    /** The graph. */
    public RouteBuilder i() {
        return graph;
    }

    /** popBackStack under its minified name. */
    public boolean r() {
        return popBackStack();
    }

    /** Sets the graph; on an empty back stack its start destination opens. */
    public void setGraph(RouteBuilder graph) {
        if (this.graph == graph) {
            return;
        }
        this.graph = graph;
        for (Destination destination : graph.destinations) {
            destination.parent = graph;
        }
        if (backStack.isEmpty()) {
            navigate(graph.startDestination, null);
        }
    }

    public NavBackStackEntry currentEntry() {
        return backStack.isEmpty() ? null : (NavBackStackEntry) backStack.get(backStack.size() - 1);
    }

    /** The route target stands for: a route itself, a screen's route with its arguments, or a tab's. */
    public static String routeOf(Object target) {
        if (target instanceof String) {
            return (String) target;
        }
        if (target instanceof Screen) {
            Screen screen = (Screen) target;
            return Destination.fillPattern(screen.getScreenType().route, (Map) screen.getArguments());
        }
        return NavigationGraphKt.getNavigationRoute(target);
    }

    /** Opens the destination whose route target is (a route, a Screen or a RootScreen). */
    public void navigate(Object target, NavOptions options) {
        String route = routeOf(target);
        for (Destination destination : graph.destinations) {
            Bundle arguments = destination.match(route);
            if (arguments != null) {
                open(destination, arguments, options);
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    /** Opens the destination of the first deep link uri is; false when none is. */
    public boolean handleDeepLink(Uri uri) {
        for (Destination destination : graph.destinations) {
            for (DeepLink link : destination.deepLinks) {
                Bundle arguments = link.match(uri);
                if (arguments != null) {
                    open(destination, arguments, null);
                    return true;
                }
            }
        }
        return false;
    }

    private void open(Destination destination, Bundle arguments, NavOptions options) {
        if (options != null && options.popUpTo != null) {
            popUpTo(options.popUpTo, options.inclusive, options.saveState);
        }
        List<BackStackEntry> saved = options != null && options.restoreState ? savedStacks.remove(destination.route) : null;
        if (saved != null) {
            backStack.addAll(saved);
            currentBackStack.setValue(currentEntry());
            return;
        }
        NavBackStackEntry top = currentEntry();
        if (options != null && options.singleTop && top != null && top.destination == destination) {
            backStack.remove(backStack.size() - 1).getViewModelStore().clear();
        }
        backStack.add(new NavBackStackEntry(destination, arguments));
        currentBackStack.setValue(currentEntry());
    }

    /** Removes the entries above the last one of route (that one too when inclusive), keeping them when saveState. */
    private void popUpTo(String route, boolean inclusive, boolean saveState) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            Destination destination = backStack.get(i).destination;
            if (route.equals(destination.route) || destination.match(route) != null) {
                int keep = inclusive ? i : i + 1;
                if (saveState && backStack.size() > keep) {
                    List<BackStackEntry> popped = new ArrayList<>(backStack.subList(keep, backStack.size()));
                    backStack.subList(keep, backStack.size()).clear();
                    // Entries that start on a tab's screen are that tab's; others are the tab of the entry kept under them (Home's).
                    String first = popped.get(0).destination.route;
                    savedStacks.put(BottomNavKt.rootScreens.stream().anyMatch(root -> NavigationGraphKt.getNavigationRoute(root).equals(first)) ? first : destination.route, popped);
                    return;
                }
                while (backStack.size() > keep) {
                    backStack.remove(backStack.size() - 1).getViewModelStore().clear();
                }
                return;
            }
        }
    }

    /** Goes back one entry; false (nothing done) when only the start is left. */
    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1).getViewModelStore().clear();
        currentBackStack.setValue(currentEntry());
        return true;
    }
}
