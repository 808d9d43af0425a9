package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * Keeps the list of enabled accessibility services, updated by an AccessibilityStateListener
 * registered with the system's accessibility manager.
 */
public final class AccessibilityTracker {
    public final AccessibilityManager accessibilityManager;
    public volatile List enabledServices;
    public final AccessibilityStateListener listener;

    public AccessibilityTracker(Context context) {
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.listener = new AccessibilityStateListener(this);
        this.listener.onAccessibilityStateChanged(accessibilityManager.isEnabled());
        accessibilityManager.addAccessibilityStateChangeListener(listener);
    }
}
