/*
 * Keeps the owning tracker's enabledServices in step with accessibility being switched on or off.
 * When it is on, the list is reloaded from the AccessibilityManager with mask -1, whose bits are
 * all set, so every feedback type matches. When it is off, an empty list is stored.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
  public final AccessibilityTracker owner;

  public AccessibilityStateListener(AccessibilityTracker owner) {
    this.owner = owner;
  }

  @Override
  public final void onAccessibilityStateChanged(boolean enabled) {
    AccessibilityTracker tracker = this.owner;
    List services;
    if (enabled) {
      services = tracker.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    } else {
      services = CollectionsKt.emptyList();
    }

    tracker.enabledServices = services;
  }
}
