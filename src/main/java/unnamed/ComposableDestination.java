package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A destination whose screen is a composable: content is called with the host's scope, the back-stack
 * entry, the composer and the changed flags. The transitions, when set, replace the host's own.
 */
public class ComposableDestination extends Destination {
    public final ComposableContent3 content;
    public Function1 enterTransition;
    public Function1 exitTransition;
    public Function1 popEnterTransition;
    public Function1 popExitTransition;
    public Function1 sizeTransform;

    public ComposableDestination(ComposableNavigator navigator, ComposableContent3 content) {
        super(navigator);
        this.content = content;
    }
}
