package androidx.compose.foundation.layout;

import androidx.compose.foundation.ModifierStubElement;
import unnamed.Alignment;
import unnamed.Modifier;
import unnamed.Transformer;

/**
 * Stand-in (outside code: the layout library's box scope, under the minified name the code
 * calls): align(modifier, alignment) records the child's alignment in the box.
 */
public final class c implements Transformer {
    public static final c a = new c();

    private c() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return modifier.then(new ModifierStubElement("align", alignment));
    }

    @Override
    public Modifier transform(Modifier modifier, Alignment alignment) {
        return a(modifier, alignment);
    }
}
