package androidx.compose.foundation.lazy;

import androidx.compose.foundation.ModifierStubElement;
import unnamed.Modifier;
import unnamed.ModifierCompanion;

/**
 * Stand-in (outside code: the lazy list library's item scope, under the minified name the code
 * calls). a(scope) is fillParentMaxWidth(), recorded.
 */
public final class a implements LazyItemScope {
    public static Modifier a(a scope) {
        return ModifierCompanion.INSTANCE.then(new ModifierStubElement("fillParentMaxWidth", 1.0f));
    }
}
