/*
 * Stand-in for compose foundation's Modifier.animateItem element: it records the fade-in,
 * placement and fade-out specs (item animations are drawn by a renderer, not run here).
 */
package androidx.compose.foundation.lazy.layout;

import unnamed.ModifierElement;

public final class LazyLayoutAnimateItemElement implements ModifierElement {
    public final Object fadeInSpec;
    public final Object placementSpec;
    public final Object fadeOutSpec;

    public LazyLayoutAnimateItemElement(Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }
}
