package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/*
 * Plain stand-ins (stubs/) for the compose engine parts that DispatchLambda2's other kinds name:
 * a content layout (0), bring-into-view requests and scrolling (1, 2), lookahead placement (9), an
 * oriented animation (10), a text link's target (default). Measuring, placement and scrolling are
 * a renderer's, which is not rebuilt: these hold their values and compute nothing. Nothing in the
 * app constructs those kinds.
 */
final class ContentHost {
    ContentLayouter layouter;
}

final class ContentLayouter {
    LayoutResult layout(long constraints, LayoutDirection3 layoutDirection, MeasureContext context) {
        return null;
    }
}

final class MeasureContext {
    final Scope scope = new Scope();
    LayoutDirection3 layoutDirection = LayoutDirection3.Ltr;

    LayoutDirection3 getLayoutDirection() {
        return layoutDirection;
    }

    static final class Scope {
        long constraints;

        long getConstraints() {
            return constraints;
        }
    }
}

final class ResultHolder {
    Object value;
}

final class FloatHolder {
    float value;
}

/** A node that brings its children into view through its requester. */
final class ScrollableNode {
    ScrollRequester requester;

    static LayoutRect boundsInNode(ScrollableNode node, NodeCoordinator child, Function0 localRect) {
        return (LayoutRect) localRect.invoke();
    }
}

final class ScrollRequester {
    long size;
    final RequestQueue requests = new RequestQueue();
    boolean trackingFocus;

    long computeOffset(LayoutRect bounds, long size) {
        return 0L;
    }

    boolean isVisible(LayoutRect bounds, long size) {
        return true;
    }

    LayoutRect focusedBounds() {
        return null;
    }

    static float scrollDelta(ScrollRequester requester, RequestContentLayout layout) {
        return 0f;
    }
}

final class RequestQueue {
    final NodeVector vector = new NodeVector();
}

final class RequestContentLayout {
}

final class BringRequest {
    Function0 boundsProvider;
    Continuation continuation;
}

final class GeometryUtils {
    static boolean areEqual(long a, long b) {
        return a == b;
    }
}

final class FlowState {
    int pendingCount;
    TreeNode node;
}

final class ListHolder {
    final NodeVector vector;

    ListHolder(NodeVector vector) {
        this.vector = vector;
    }

    Object get(int index) {
        return vector.content[index];
    }
}

final class LookaheadState {
    boolean placing;
}

final class PlacementHost {
    MeasureResult result;

    MeasureResult measureResult() {
        return result;
    }
}

final class OrientedAnimation {
    final Function3 animation;
    final Function1 orientation;
    final int count;

    OrientedAnimation(Function3 animation, Function1 orientation, int count) {
        this.animation = animation;
        this.orientation = orientation;
        this.count = count;
    }
}

final class ValueBox {
    Object value;
}

/** A text link's target; a URL link opens in a browser unless a creator handler takes it. */
class LinkTarget {
}

final class UrlLink extends LinkTarget {
    String url;
    CreatorLinkHandler handler;
}

final class CreatorLinkHandler {
    Function1 goToCreator;
}

final class UriLauncher {
    Context context;
}
