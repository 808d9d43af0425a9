/*
 * Finds the TreeOwner for the current composition by trying three sources in order: the ownerLocal
 * composition local, a search upward from the View consumed from the composition, then the chain
 * of wrapped Contexts. The first non-null result wins, and null means none was found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class OwnerResolver {
    public static final LocalKey ownerLocal = new LocalKey(LocalPolicy.DEFAULT, LocalDefaults.DEFAULT);

    public static TreeOwner resolveOwner(ComposeComposer composeC) {
        composeC.startGroup(-2068013981);
        TreeOwner localOwner = (TreeOwner) composeC.consume(ownerLocal);
        // This inner group is closed right after the view search on both paths, which keeps the
        // start and end calls balanced.
        composeC.startGroup(1680121597);
        if (localOwner == null) {
            // Walk up the view tree and take the first owner found.
            View view = (View) composeC.consume(AndroidCompositionLocals_androidKt.f);
            Intrinsics.checkNotNullParameter(view, "<this>");
            localOwner = (TreeOwner) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generate(ViewTreeSteps.PARENT, view), ViewTreeSteps.OWNER));
        }
        composeC.endGroup(false);
        if (localOwner == null) {
            // Fall back to unwrapping the context chain.
            Context context = (Context) composeC.consume(AndroidCompositionLocals_androidKt.b);
            // Only ContextWrappers are tested, so a context that is not a wrapper, including a
            // null base context, ends the search with null.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (context instanceof TreeOwner) {
                        localOwner = (TreeOwner) context;
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                } else {
                    localOwner = null;
                    break;
                }
            }
        }
        composeC.endGroup(false);
        return localOwner;
    }
}
