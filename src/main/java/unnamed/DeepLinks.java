package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.kafka.navigation.graph.NavigationGraphKt;

/** Deep links to screens, written as a base URL followed by the screen route's arguments. */
public final class DeepLinks {
    private static final Function1 NO_SETTINGS = link -> Unit.INSTANCE;
    /** What the item and search links add to the link built (nothing: the URI alone leads). */
    public static final Function1 ITEM_LINK_PRIMARY = NO_SETTINGS;
    public static final Function1 ITEM_LINK_MIRROR = NO_SETTINGS;
    public static final Function1 SEARCH_LINK_PRIMARY = NO_SETTINGS;
    public static final Function1 SEARCH_LINK_MIRROR = NO_SETTINGS;

    private DeepLinks() {
    }

    /**
     * A link to the screen class: basePath, then what follows the name in the screen's route (its
     * path arguments and query), e.g. item/{itemId} gives basePath/{itemId}. settings is run on it.
     */
    public static DeepLink deepLink(String basePath, KClass screen, Function1 settings) {
        String route = NavigationGraphKt.screenType(screen).route;
        int arguments = route.indexOf('/');
        int query = route.indexOf('?');
        if (arguments < 0 || (query >= 0 && query < arguments)) {
            arguments = query;
        }
        DeepLink link = new DeepLink(arguments < 0 ? basePath : basePath + route.substring(arguments), screen);
        settings.invoke(link);
        return link;
    }
}
