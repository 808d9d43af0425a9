package androidx.compose.animation;

import androidx.compose.foundation.ModifierStubElement;
import unnamed.Modifier;

/**
 * Stand-in (outside code: the animation library's one-argument modifier under its minified name,
 * not known which; what it animates is a renderer's): recorded on the node as "animation.b.a".
 */
public final class b {
    private b() {
    }

    public static Modifier a(Modifier modifier) {
        return modifier.then(new ModifierStubElement("animation.b.a"));
    }
}
