package androidx.compose.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.AppUtils;
import unnamed.BorderShape;
import unnamed.BorderSpec;
import unnamed.ComposableContent3;
import unnamed.ComposeComposer;
import unnamed.ContentState;
import unnamed.FadeVisibilityScope;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeEmitter;
import unnamed.TextCache;

/**
 * Stand-in (outside code: compose-animation's internal AnimatedVisibility over a transition, under
 * the minified name ContentRenderer restarts). Enter and exit animations are a renderer's and are
 * not run: while visible holds for the transition's current value, the content is composed in a
 * box with the modifier; otherwise nothing is.
 */
public final class a {
    private a() {
    }

    public static void a(ContentState transition, Function1 visible, Modifier modifier, BorderShape enter, BorderSpec exit, Function2 shouldDispose, ComposableContent3 content, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1136495232);
        if (Boolean.TRUE.equals(visible.invoke(transition.getValue()))) {
            NodeEmitter.node(composer, TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false), modifier == null ? ModifierCompanion.INSTANCE : modifier, () -> {
                content.invoke(FadeVisibilityScope.INSTANCE, composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        composer.end(false);
    }
}
