package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.kafka.user.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Unhandled-key dispatch before API 28, one per window's root view: the last key event seen, the
 * keys a view captured on key down (their later events go to it), and the views with unhandled-key
 * listeners with their ancestors.
 */
public final class UnhandledKeyTracker {
    /** The views that registered unhandled-key listeners. */
    public static final ArrayList<WeakReference<View>> trackedViews = new ArrayList<>();

    public WeakReference<KeyEvent> lastEvent;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakHashMap<View, Boolean> viewsWithListeners;

    /** The tracker kept on the view (made on first use). */
    public static UnhandledKeyTracker forView(View view) {
        UnhandledKeyTracker tracker = (UnhandledKeyTracker) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (tracker == null) {
            tracker = new UnhandledKeyTracker();
            view.setTag(R.id.tag_unhandled_key_event_manager, tracker);
        }
        return tracker;
    }

    /** The view under root that handles the unhandled key: the deepest with listeners, last child first. */
    public View findHandler(View root) {
        if (viewsWithListeners == null || !viewsWithListeners.containsKey(root)) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View handler = findHandler(group.getChildAt(i));
                if (handler != null) {
                    return handler;
                }
            }
        }
        ArrayList<?> listeners = (ArrayList<?>) root.getTag(R.id.tag_unhandled_key_listeners);
        return listeners == null || listeners.isEmpty() ? null : root;
    }
}
