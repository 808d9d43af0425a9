package androidx.compose.ui.platform;

import kotlin.Unit;
import unnamed.Modifier;
import unnamed.SemanticsElement;
import unnamed.SemanticsProperties;

/**
 * Stand-in (outside code: the UI library's testTag modifier, under the minified name the code
 * calls): sets the node's TestTag semantics property.
 */
public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, String tag) {
        return modifier.then(new SemanticsElement(false, false, receiver -> {
            ((unnamed.SemanticsReceiver) receiver).set(SemanticsProperties.TEST_TAG, tag);
            return Unit.INSTANCE;
        }));
    }
}
