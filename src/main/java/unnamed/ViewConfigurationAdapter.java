/*
 * Supplies gesture settings from an Android ViewConfiguration. Both timeouts come from static
 * methods and so do not depend on the wrapped instance; fling velocity and touch slop use its
 * scaled values. On API 34 and above the slop multiplier and minimum touch target are read through
 * ViewConfigurationApi34; below it the fixed values 2.0 and 16.0 are returned.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements ViewConfigProvider {
    public final ViewConfiguration viewConfig;

    public ViewConfigurationAdapter(ViewConfiguration viewConfig) {
        this.viewConfig = viewConfig;
    }

    @Override
    public long doubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public long longPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public float touchSlopMultiplier() {
        if (Build.VERSION.SDK_INT >= 34) {
            return ViewConfigurationApi34.INSTANCE.touchSlopMultiplier(this.viewConfig);
        }
        return 2.0F;
    }

    @Override
    public float maxFlingVelocity() {
        return (float) this.viewConfig.getScaledMaximumFlingVelocity();
    }

    @Override
    public float touchSlop() {
        return this.viewConfig.getScaledTouchSlop();
    }

    @Override
    public float minTouchTarget() {
        float min;
        if (Build.VERSION.SDK_INT >= 34) {
            min = ViewConfigurationApi34.INSTANCE.minTouchTarget(this.viewConfig);
        } else {
            min = 16.0f;
        }
        return min;
    }
}
