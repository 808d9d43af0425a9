package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Helpers of the node tree: a node's coordinates, the root's, and bounds in the window.
 */
public final class Builders {
    private Builders() {
    }

    /** The coordinates of the layout node that the modifier node sits on (kind: its node kind). */
    public static LayoutCoordinates requireCoordinator(SemanticsOwnerNode node, int kind) {
        return new LayoutCoordinates(node.layoutNode);
    }

    /** The coordinates of the root of the tree that coordinates are in. */
    public static LayoutCoordinates findRoot(LayoutCoordinates coordinates) {
        UiNode root = coordinates.layoutNode;
        while (root.parent() != null) {
            root = root.parent();
        }
        return new LayoutCoordinates(root);
    }

    /** The bounds of coordinates in the window: in the root, which sits at the window's origin. */
    public static LayoutRect boundsInWindow(LayoutCoordinates coordinates) {
        return findRoot(coordinates).localBoundingBoxOf(coordinates, true);
    }

    /** {@code DisposableEffect(key, effect)}. */
    public static void disposableEffect(Object key, Function1 effect, Mv composer) {
        SideEffects.disposableEffect(key, effect, composer);
    }

    /** {@code scope.launch(block)} (the launcher's form with its defaults mask). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
