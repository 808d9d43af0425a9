/*
 * Dispatches one three-argument Compose content lambda across ten bodies chosen by kind, reading
 * its inputs from data and callback with casts that differ per kind. Each body gets a receiver, a
 * composer and a changed-bit int, passes the receiver and its name to Ub0.N, and returns tq1.a.
 * Most bodies skip drawing when the changed bits show nothing new and the composer agrees. The
 * padding bodies first compute their own bits for the padding argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.kafka.data.entities.HomepageCollection;
import com.kafka.data.entities.RecentTextItem;
import com.kafka.user.R;

public final class ScreenContentLambda implements Function3 {
    public final int kind;
    public final Object data;
    public final Object callback;

    /**
     * Both constructors fill the same fields; they differ only in argument order and in requiring
     * data to be a ValueState.
     */
    public ScreenContentLambda(Object callback, ValueState data, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
    }

    public ScreenContentLambda(int kind, Object data, Object callback) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // kind must match what the constructor stored in data and callback; a mismatch fails with
        // ClassCastException at the cast.
        switch (kind) {
            // data must be a ValueState holding a PlaybackStateCompat; the changed int is read but
            // not used, so this body has no skip branch.
            case 0: {
                C9 $this$AnimatedVisibility = (C9) p1;
                Mv $composer = (Mv) p2;
                ((Number) p3).intValue();
                Ub0.N($this$AnimatedVisibility, "$this$AnimatedVisibility");
                PlaybackStateCompat value = (PlaybackStateCompat) ((ValueState) data).getValue();
                X00.r(value, new bf((XM0) callback, 0), null, 0.0F, $composer, 64);
                return tq1.a;
            }
            case 1: {
                androidx.compose.foundation.lazy.a $this$item = (androidx.compose.foundation.lazy.a) p1;
                Mv $composer = (Mv) p2;
                int $changed = ((Number) p3).intValue();
                Ub0.N($this$item, "$this$item");
                // Mask 81 keeps bits 0, 4 and 6, and 16 means only bit 4 is set among them. For
                // example, $changed 16 or 18 takes this branch when $composer.A() is true, while
                // 17 or 80 draws.
                if (($changed & 81) == 16 && $composer.A()) {
                    $composer.N();
                } else {
                    Modifier base = ModifierCompanion.INSTANCE;
                    O11 state = B10.Q($composer);
                    yx0 modifier = androidx.compose.foundation.layout.b.h(t6.v(base, new androidx.compose.foundation.g(state, false, null, true, false)), GH.s);
                    float spacing = GH.e;
                    K5 action = (K5) callback;
                    HomepageCollection.Subjects subjects = (HomepageCollection.Subjects) this.data;
                    // GH.e is passed twice, once per spacing slot, and the content built by Zo1.l0
                    // under key 1522537566 captures the subjects and the K5 action.
                    B10.l(modifier, spacing, spacing, Zo1.l0(1522537566, $composer, new Z30(subjects, action)), $composer, 3072);
                }
                return tq1.a;
            }
            // callback here is a ValueState whose value's field a supplies the tint, and data is
            // the K80 passed to Ub0.s. The description comes from the cd_favorite string resource.
            case 2: {
                ak $this$IconButton = (ak) p1;
                Mv $composer = (Mv) p2;
                int $changed = ((Number) p3).intValue();
                Ub0.N($this$IconButton, "$this$IconButton");
                if (($changed & 81) == 16 && $composer.A()) {
                    $composer.N();
                } else {
                    long tint = ((Rr) ((ValueState) callback).getValue()).a;
                    String contentDescription = AA0.D(R.string.cd_favorite, $composer);
                    Ub0.s(0, 2, tint, $composer, (K80) data, null, contentDescription);
                }
                return tq1.a;
            }
            // Same call as kind 2, except the tint is field s of the ColorScheme read through
            // composer.l(ks.a), and callback is the description string itself.
            case 3: {
                ak $this$IconButton = (ak) p1;
                Mv $composer = (Mv) p2;
                int $changed = ((Number) p3).intValue();
                Ub0.N($this$IconButton, "$this$IconButton");
                if (($changed & 81) == 16 && $composer.A()) {
                    $composer.N();
                } else {
                    Ub0.s(0, 2, ((ColorScheme) $composer.l(ks.a)).s, $composer, (K80) data, null, (String) callback);
                }
                return tq1.a;
            }
            // Like kind 0, this body has no skip check; data is the Xa and callback the Y3 given
            // to J70.b, with the modifier padded by GH.e and content Gu.a.
            case 4: {
                C9 $this$AnimatedVisibilityFade = (C9) p1;
                Mv $composer = (Mv) p2;
                ((Number) p3).intValue();
                Ub0.N($this$AnimatedVisibilityFade, "$this$AnimatedVisibilityFade");
                yx0 modifier = androidx.compose.foundation.layout.b.h(ModifierCompanion.INSTANCE, GH.e);
                ComposableContent3 content = Gu.a;
                Y3 contentColor = (Y3) callback;
                J70.b((Xa) data, modifier, false, 0L, 0.0F, null, null, contentColor, content, $composer, 100663296, 124);
                return tq1.a;
            }
            case 5: {
                aI0 paddingValues = (aI0) p1;
                Mv composer = (Mv) p2;
                int $changed = ((Number) p3).intValue();
                Ub0.N(paddingValues, "paddingValues");
                // Only when the caller left the padding bits (mask 14) at zero does this compute
                // them: 4 if composer.g(paddingValues) is true, else 2.
                if (($changed & 14) == 0) $changed |= composer.g(paddingValues) ? 4 : 2;
                // Mask 91 keeps bits 0, 1, 3, 4 and 6. For example, $changed 16 with g false
                // becomes 18 and can skip, while g true gives 20, which masks to 16 and draws.
                if (($changed & 91) == 18 && composer.A()) {
                    composer.N();
                } else {
                    // Only the padding bits are forwarded, combined with 48, and the inner lambda
                    // built by Zo1.l0 wraps a dI of variant 6 with the XF0 callback and the
                    // ValueState data.
                    d11.a(paddingValues, Zo1.l0(-1332403063, composer, new dI(6, (XF0) callback, (ValueState) data)), composer, $changed & 14 | 48);
                }
                return tq1.a;
            }
            // Same flow as kind 5, but the inner dI is variant 8 and callback must be a
            // RecentTextItem.
            case 6: {
                aI0 padding = (aI0) p1;
                Mv $composer = (Mv) p2;
                int $changed = ((Number) p3).intValue();
                Ub0.N(padding, "padding");
                if (($changed & 14) == 0) $changed |= $composer.g(padding) ? 4 : 2;
                if (($changed & 91) == 18 && $composer.A()) {
                    $composer.N();
                } else {
                    d11.a(padding, Zo1.l0(2090743612, $composer, new dI(8, (RecentTextItem) callback, (ValueState) data)), $composer, $changed & 14 | 48);
                }
                return tq1.a;
            }
            // Same flow as kind 5, with dI variant 11 and a P21 callback.
            case 7: {
                aI0 paddingValues = (aI0) p1;
                Mv composer = (Mv) p2;
                int $changed = ((Number) p3).intValue();
                Ub0.N(paddingValues, "padding");
                if (($changed & 14) == 0) $changed |= composer.g(paddingValues) ? 4 : 2;
                if (($changed & 91) == 18 && composer.A()) {
                    composer.N();
                } else {
                    d11.a(paddingValues, Zo1.l0(40141876, composer, new dI(11, (P21) callback, (ValueState) data)), composer, $changed & 14 | 48);
                }
                return tq1.a;
            }
            // Same flow as kind 5, with dI variant 12 and a be1 callback.
            case 8: {
                aI0 paddingValues = (aI0) p1;
                Mv composer = (Mv) p2;
                int $changed = ((Number) p3).intValue();
                Ub0.N(paddingValues, "padding");
                if (($changed & 14) == 0) $changed |= composer.g(paddingValues) ? 4 : 2;
                if (($changed & 91) == 18 && composer.A()) {
                    composer.N();
                } else {
                    d11.a(paddingValues, Zo1.l0(298188893, composer, new dI(12, (be1) callback, (ValueState) data)), composer, $changed & 14 | 48);
                }
                return tq1.a;
            }
            default: {
                kZ0 $this$TopBar = (kZ0) p1;
                Mv $composer = (Mv) p2;
                int $changed = ((Number) p3).intValue();
                Ub0.N($this$TopBar, "$this$TopBar");
                if (($changed & 81) == 16 && $composer.A()) {
                    $composer.N();
                } else {
                    ParcelableSnapshotMutableState selection = ((av1) data).a;
                    // Nothing is emitted while the selection string is null.
                    if ((String) selection.getValue() != null) {
                        String value = (String) selection.getValue();
                        // The value is read a second time; if it is null by then, the display name
                        // falls back to an empty string instead of failing.
                        String displayName = value != null ? value : "";
                        B5 onDeselect = (B5) callback;
                        Zh1.a(new V71(2, onDeselect, displayName), $composer, 0);
                    }
                }
                return tq1.a;
            }
        }
    }
}
