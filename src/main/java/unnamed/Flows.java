package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The navigation host. */
public final class Flows {
    private Flows() {
    }

    /** Suspends until the task completes: its result, or its failure thrown (kotlinx's Task.await). */
    public static Object await(com.google.android.gms.tasks.Task task, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.tasks.TasksKt.await(task, continuation);
    }

    /**
     * Builds the graph with builder (again when the controller, the start or the builder changes),
     * sets it on the controller, and composes the controller's current entry: its destination's
     * content with the entry, in a group of the entry's own so each entry keeps its remembered state,
     * the entry being the view-model store owner of its content.
     * A floating (dialog) entry is composed over the screen entry below it. No animation runs here,
     * so the transitions, like contentAlignment, route and typeMap, take no part.
     */
    public static void navHost(NavigationController controller, Object startDestination, Modifier modifier,
            Object contentAlignment, Object route, Object typeMap, Function1 enterTransition,
            Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition,
            Function1 sizeTransform, Function1 builder, Mv composer, int changed, int defaults) {
        ComposeComposer c = ((ComposeComposer) composer).startRestartGroup(-1872959790);
        c.startReplaceGroup(1519011034);
        boolean graphChanged = c.changed(controller) | c.changed(startDestination) | c.changedInstance(builder);
        Object remembered = c.rememberedValue();
        if (graphChanged || remembered == ComposerKt.Empty) {
            RouteBuilder graph = new RouteBuilder(controller.listeners, startDestination);
            builder.invoke(graph);
            remembered = graph;
            c.updateRememberedValue(remembered);
        }
        c.end(false);
        controller.setGraph((RouteBuilder) remembered);
        NavBackStackEntry entry = (NavBackStackEntry) ThreadLocalPool.collectAsState(controller.currentBackStack, null, null, c, 0, 1).getValue();
        if (entry != null) {
            if (entry.destination.navigator != null && entry.destination.navigator.floating) {
                for (int i = controller.backStack.size() - 1; i >= 0; i--) {
                    Destination below = controller.backStack.get(i).destination;
                    if (below.navigator == null || !below.navigator.floating) {
                        composeEntry((NavBackStackEntry) controller.backStack.get(i), c);
                        break;
                    }
                }
            }
            composeEntry(entry, c);
        }
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (next, flags) -> {
                navHost(controller, startDestination, modifier, contentAlignment, route, typeMap, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, sizeTransform, builder, (Mv) next,
                        ComposableContent3.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** The entry's screen, whose view models the entry keeps. */
    private static void composeEntry(NavBackStackEntry entry, ComposeComposer c) {
        c.startMovableGroup(-1579360880, entry.id);
        c.startProviders(new ProvidedEntry[]{ViewModelLocals.LocalViewModelStoreOwner.provides(entry)});
        if (entry.destination instanceof ComposableDestination) {
            ((ComposableDestination) entry.destination).content.invoke(Payload.INSTANCE, entry, c, 0);
        }
        c.endProviders();
        c.end(false);
    }

    /** Whether a packed offset is specified (not the unspecified NaN pair). */
    public static boolean isSpecified(long offset) {
        return offset != 0x7FC000007FC00000L;
    }
}
