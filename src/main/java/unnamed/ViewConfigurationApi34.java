package unnamed;

import android.view.ViewConfiguration;

/**
 * The ViewConfiguration values that exist from API 34: the handwriting slop and the handwriting
 * gesture line margin.
 */
public final class ViewConfigurationApi34 {
    public static final ViewConfigurationApi34 INSTANCE = new ViewConfigurationApi34();

    private ViewConfigurationApi34() {
    }

    public float touchSlopMultiplier(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingSlop();
    }

    public float minTouchTarget(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHandwritingGestureLineMargin();
    }
}
