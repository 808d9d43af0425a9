/*
 * Looks up three non-public selection methods on AbsListView and AdapterView once, in the static
 * initializer, and makes each accessible for reflective calls. The results are published through
 * static final fields.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

/**
 * Reflective access to the hidden selection methods of AbsListView and AdapterView.
 */
public abstract class AdapterViewReflection {
    public static final Method positionSelectorMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final Method setSelectedPositionIntMethod;
    /**
     * True only when all three lookups succeeded, so check it before invoking any of the methods.
     */
    public static final boolean initialized;

    static {
	boolean success = false;
	Method positionSelector = null;
	Method setNextSelectedPositionInt = null;
	Method setSelectedPositionInt = null;

	try {

	    positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", new Class[]{
		    int.class, View.class, boolean.class,
		    float.class, float.class});
	    positionSelector.setAccessible(true);

	    setSelectedPositionInt = AdapterView.class
		    .getDeclaredMethod("setSelectedPositionInt",
			    new Class[]{int.class});
	    setSelectedPositionInt.setAccessible(true);

	    setNextSelectedPositionInt = AdapterView.class
		    .getDeclaredMethod("setNextSelectedPositionInt",
			    new Class[]{int.class});
	    setNextSelectedPositionInt.setAccessible(true);

	    success = true;
	} catch (NoSuchMethodException e) {
	    e.printStackTrace();
	}

	// Assigned from locals so each final field is set exactly once, whether or not the try block
	// completed.
	initialized = success;
	positionSelectorMethod = positionSelector;
	setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
	setSelectedPositionIntMethod = setSelectedPositionInt;
    }

}
