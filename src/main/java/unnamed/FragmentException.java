/*
 * An abstract unchecked exception that keeps the given k object in its fragment field. A null one
 * makes the constructor throw after the message is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentException extends RuntimeException {

    public final androidx.fragment.app.k fragment;

    public FragmentException(androidx.fragment.app.k fragment, String message) {
        super(message);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
    }
}
