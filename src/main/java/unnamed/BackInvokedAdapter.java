/*
 * Adapts a stored target to Android's OnBackInvokedCallback, and the kind given at construction
 * decides how that target is called when back is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter  implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            // Kind 0 accepts a null target and then does nothing.
            case 0:
                Function0 action = (Function0) this.target;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            // Kind 1 calls the target without a check, so a null target fails with
            // NullPointerException.
            case 1:
                ((Function0) this.target).invoke();
                return;
            case 2:
                Function0 onBackInvoked = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
                onBackInvoked.invoke();
                return;
            // Any other kind treats the target as a Runnable, so a Function0 stored here would
            // fail the cast.
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
