/*
 * Turns a haptic type code into a performHapticFeedback call on the held view. It acts only on
 * codes that match 0 or 9, and any other code does nothing.
 */
package unnamed;

import android.view.View;

public final class HapticFeedbackHelper {
    public final FocusOwner view;

    public HapticFeedbackHelper(FocusOwner focusOwner) {
        this.view = focusOwner;
    }


    public final void performHaptic(int hapticFeedbackType) {
        // FocusOwner is itself a View, so no cast is needed.
        View target = this.view;
        if (HapticFeedbackTypes.matches(hapticFeedbackType, 0)) {
            target.performHapticFeedback(0);

        } else if (HapticFeedbackTypes.matches(hapticFeedbackType, 9)) {
            target.performHapticFeedback(9);
        }
    }
}
