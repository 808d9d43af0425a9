package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** The host view asked to take focus for its composed content (ForwardingFunctionReference case 0). */
public class FocusOwnerHost extends FocusOwner {
    public FocusOwnerHost(Context context) {
        super(context);
    }

    /**
     * Takes the view's focus for the owner: true when it already has it, else the view's own request
     * in the move's direction (down when none), from the previously focused rect when given.
     */
    public static boolean onRequestFocusForOwner(FocusOwnerHost host, FocusMove move, LayoutRect rect) {
        if (host.isFocused()) {
            return true;
        }
        int direction = View.FOCUS_DOWN;
        if (move != null) {
            switch (move.value) {
                case 1: direction = View.FOCUS_FORWARD; break;
                case 2: direction = View.FOCUS_BACKWARD; break;
                case 3: direction = View.FOCUS_LEFT; break;
                case 4: direction = View.FOCUS_RIGHT; break;
                case 5: direction = View.FOCUS_UP; break;
                default: break;
            }
        }
        Rect previous = rect == null ? null : new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        return host.requestFocus(direction, previous);
    }
}
