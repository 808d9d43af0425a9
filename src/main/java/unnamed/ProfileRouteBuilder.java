/*
 * Builds the profile's dialog destination. The constructor hands the navigator and screen class to
 * DestinationBuilder with no argument map, and createInstance wraps ScreenContent.PROFILE in a
 * ComposableDestination on that navigator.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.Map;

/** Builds the profile's dialog destination; its content is ScreenContent.PROFILE. */
public final class ProfileRouteBuilder extends DestinationBuilder {
    public final RouteOptions options;

    public ProfileRouteBuilder(ProfileService navigator, KClass screen, RouteOptions options) {
        super(navigator, screen, (Map) null);
        this.options = options;
    }

    @Override
    public Destination createInstance() {
        return new ComposableDestination(navigator, ScreenContent.PROFILE);
    }
}
