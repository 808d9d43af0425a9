package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * The view that hosts composed content and owns its focus. systemPropertiesClass and
 * getBooleanMethod cache the reflective access to the system properties.
 */
public class FocusOwner extends ViewGroup {
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;
    /** The bounds of the focused content in this view, null when none has focus. */
    public LayoutRect focusState;

    public FocusOwner(Context context) {
        super(context);
    }

    public LayoutRect calculateFocusRect() {
        return focusState;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
