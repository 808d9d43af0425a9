/*
 * Builds the navigation destination for an item screen. createInstance makes a bare
 * ComposableDestination from the graph and content, and build takes the base result and copies the
 * five transition handlers onto it. Handlers must be set through the setters before build; a
 * handler set afterwards does not reach a destination already built.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;

public final class ItemDestinationBuilder extends DestinationBuilder {
    public final ComposableContent3 content;
    public final ComposableNavigator graph;
    public Function1 enterHandler;
    public Function1 sizeTransformHandler;
    public Function1 popEnterHandler;
    public Function1 popExitHandler;
    public Function1 exitHandler;

    @Override
    public final Destination createInstance() {
        return new ComposableDestination(graph, content);
    }

    @Override
    public final Destination build() {
        // The cast requires super.build() to return a ComposableDestination; any other Destination
        // type fails here with ClassCastException.
        ComposableDestination navGraph = (ComposableDestination) super.build();
        // Unset handlers are still null and are copied as null, leaving the destination's matching
        // transition field null.
        navGraph.enterTransition = enterHandler;
        navGraph.exitTransition = exitHandler;
        navGraph.popEnterTransition = popEnterHandler;
        navGraph.popExitTransition = popExitHandler;
        navGraph.sizeTransform = sizeTransformHandler;
        return navGraph;
    }

    public final void setEnterHandler(Function1 handler) {
        this.enterHandler = handler;
    }

    public final void setExitHandler(Function1 handler) {
        this.exitHandler = handler;
    }

    public final void setPopEnterHandler(Function1 handler) {
        this.popEnterHandler = handler;
    }

    public final void setPopExitHandler(Function1 handler) {
        this.popExitHandler = handler;
    }

    public final void setSizeTransformHandler(Function1 handler) {
        this.sizeTransformHandler = handler;
    }

    /**
     * Route-keyed form with id -1 and the item route template, always using the fixed item screen
     * content.
     */
    public ItemDestinationBuilder(ComposableNavigator navGraphBuilder) {
        super(navGraphBuilder, -1, "item/{itemId}");
        this.graph = navGraphBuilder;
        this.content = ItemScreens.itemContent;
    }

    public ItemDestinationBuilder(ComposableNavigator navGraphBuilder, KClass kClass, ComposableContent3 composableContent) {
        // Class-keyed form: kotlin.collections.MapsKt.emptyMap() goes in the route position, and the caller supplies
        // the content.
        super(navGraphBuilder, kClass, kotlin.collections.MapsKt.emptyMap());
        this.graph = navGraphBuilder;
        this.content = composableContent;
    }
}
