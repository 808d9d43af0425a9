/*
 * Adds a set-progress action to an accessibility node. This happens only when LogUtils.isEnabled
 * accepts the semantics node and that node's config holds a LabelledAction under SET_PROGRESS.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class AccessibilityActions {
    public static final void addProgressAction(AccessibilityNodeInfoCompat nodeInfo, SemanticsNode node) {
        if (LogUtils.isEnabled(node)) {
            SemanticsKey key = SemanticsActions.SET_PROGRESS;
            Object value = node.config.props.get(key);
            if (value == null) {
                value = null;
            }

            LabelledAction action = (LabelledAction) value;
            if (action != null) {
                // The action's label is copied into the platform action. When no action is found,
                // the node info is left untouched.
                nodeInfo.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionSetProgress, action.label));
                return;
            }
        }

    }
}
