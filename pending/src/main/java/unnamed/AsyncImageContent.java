/*
 * Content lambda called with the subcompose scope, the composer and a changed-flags int. It uses
 * the change bits to skip work when the scope is unchanged, and otherwise reads the image state
 * from the scope on every run, so a state change selects the other branch. Each branch sits in its
 * own replaceable group with a distinct key, which keeps their slots apart when the branch
 * switches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

/**
 * Content slot for SubcomposeAsyncImage. It shows a tinted placeholder icon while loading or
 * empty, and otherwise the image content. A supplied bitmap is drawn on top once loading
 * succeeds.
 */
public final class AsyncImageContent implements Function3 {
    /**
     * Tint for the placeholder icon, drawn at 38% alpha.
     */
    public final long iconColor;
    public final float iconPadding;
    public final PlaceholderIcon placeholderIcon;
    public final Modifier modifier;
    /**
     * May be null, in which case nothing is drawn over the image content.
     */
    public final Bitmap bitmap;
    public final Shape shape;
    public final ContentScale contentScale;

    public AsyncImageContent(long j10, float f, PlaceholderIcon placeholderIcon, Modifier modifier, Bitmap bitmap, Shape shape, ContentScale contentScale) {
        this.iconColor = j10;
        this.iconPadding = f;
        this.placeholderIcon = placeholderIcon;
        this.modifier = modifier;
        this.bitmap = bitmap;
        this.shape = shape;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i10;
        SubcomposeScope subcomposeScope = (SubcomposeScope) obj;
        ComposeComposer composeComposer = (ComposeComposer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkParameterIsNotNull(subcomposeScope, "$this$SubcomposeAsyncImage");
        // When the caller left the scope's change bits (mask 14) at zero, the composer is asked: 4
        // records changed, 2 unchanged.
        if ((iIntValue & 14) == 0) {
            if (composeComposer.changed(subcomposeScope)) {
                i10 = 4;
            } else {
                i10 = 2;
            }
            iIntValue |= i10;
        }
        // Skips only if the masked bits show the scope unchanged and the composer allows skipping.
        if ((iIntValue & 91) == 18 && composeComposer.getSkipping()) {
            composeComposer.skipToGroupEnd();
        } else {
            ImageState imageState = (ImageState) subcomposeScope.state.imageState.getValue();
            // Success renders the image content. The bitmap below, when given, is drawn over it.
            if ((imageState instanceof LoadingState) || ComposeUtils.equalsNullable(imageState, EmptyState.INSTANCE)) {
                composeComposer.startReplaceableGroup(-712505799);
                long jApplyAlpha = ColorUtils.applyAlpha(0.38f, this.iconColor);
                FillElement fillElement = androidx.compose.foundation.layout.d.c;
                float f = PlaceholderDimens.DEFAULT;
                Modifier modifierH = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.a.b(fillElement, LocalColors.currentColor(6, composeComposer), ComposeUtils.SEVEN_HOLDER), this.iconPadding);
                IconRenderer.render(this.placeholderIcon, null, modifierH, jApplyAlpha, composeComposer, 56, 0);
                composeComposer.endReplaceableGroup(false);
            } else {
                composeComposer.startReplaceableGroup(-992801351);
                FillElement fillElement2 = androidx.compose.foundation.layout.d.c;
                // Only the scope's change bits are forwarded, since the scope is also the callee's
                // first parameter.
                SubcomposeImageContent.render(subcomposeScope, this.modifier.then(fillElement2), null, null, null, null, 0.0f, null, false, composeComposer, iIntValue & 14);
                composeComposer.endReplaceableGroup(false);
            }
            Bitmap bitmap = this.bitmap;
            // Needs both a bitmap and a SuccessState, so loading, empty and any other state get no
            // overlay.
            if (bitmap != null && (imageState instanceof SuccessState)) {
                TypeBuilder.renderImage(BitmapPainters.rememberBitmapPainter(bitmap, composeComposer), ComposeUtils.align(androidx.compose.foundation.layout.d.c, this.shape), null, this.contentScale, 0.0f, null, composeComposer, 48, 104);
            }
        }
        return Unit.INSTANCE;
    }
}
