package unnamed;

import android.app.Activity;
import android.graphics.Color;

import kotlin.jvm.functions.Function1;

/**
 * The activity's effect of the true-contrast setting: while it is on, the window's navigation bar
 * is black; otherwise it is transparent, under the app's content.
 */
public final class ActivityCallback implements Function1 {
    public final Activity activity;
    public final boolean trueContrast;

    public ActivityCallback(Activity activity, boolean trueContrast) {
        this.activity = activity;
        this.trueContrast = trueContrast;
    }

    @Override
    public Object invoke(Object scope) {
        activity.getWindow().setNavigationBarColor(trueContrast ? Color.BLACK : Color.TRANSPARENT);
        return (Disposable) () -> {
        };
    }
}
