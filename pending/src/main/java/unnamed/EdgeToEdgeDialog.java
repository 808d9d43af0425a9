/*
 * Shows composable content in a full-screen, transparent, edge-to-edge dialog tied to an anchor
 * view. The constructor themes the window, builds a DialogComposeView around the stored Function0,
 * copies the anchor's lifecycle, view-model-store and saved-state owners onto it, and runs update
 * once. Later calls to update reapply the secure flag, layout direction, window size and
 * soft-input mode. The same Function0 also runs when the base dialog reports a touch as handled,
 * since cancel does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.kafka.user.R;

import java.util.UUID;

public final class EdgeToEdgeDialog extends DialogBase {
    public final View anchorView;
    public final DialogComposeView composeView;
    public Function0 content;
    public DialogOptions dialogProperties;

    public EdgeToEdgeDialog(Function0 action, DialogOptions dialogProperties, View view, LayoutDirection3 layoutDirection3, DensityScope densityScope, UUID uuid, AnimatableValue animationOwner, ProfileStore profileStore, boolean z) {
        super(new ContextThemeWrapper(view.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
        this.content = action;
        this.dialogProperties = dialogProperties;
        this.anchorView = view;
        // Elevation in dp; it is converted to pixels through densityScope before being set on the
        // compose view.
        float f = 8;
        Window window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Dialog has no window");
        }
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before
        // setContentView runs below, or the window throws.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        BitMath.setDecorFitsSystemWindows(window, false);
        DialogComposeView dialogComposeView = new DialogComposeView(getContext(), this.dialogProperties.viewOptions, this.content, animationOwner, profileStore);
        // Adding the uuid gives each dialog its own tag value, so two dialogs built with different
        // uuids do not share it.
        dialogComposeView.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        dialogComposeView.setClipChildren(false);
        dialogComposeView.setElevation(densityScope.dpToPx(f));
        dialogComposeView.setOutlineProvider(new ClipOutlineProvider(1));
        this.composeView = dialogComposeView;
        setContentView(dialogComposeView);
        // The dialog has its own window, so these three owners are copied from the anchor's view
        // tree; without them, lookups made from inside the dialog's views would not find the
        // anchor's owners.
        WriterFactory.setViewTreeLifecycleOwner(dialogComposeView, WriterFactory.findViewTreeLifecycleOwner(view));
        TypefaceCompatUtil.setViewModelStoreOwner(dialogComposeView, TypefaceCompatUtil.getViewModelStoreOwner(view));
        SavedStateOwners.setViewTreeSavedStateRegistryOwner(dialogComposeView, SavedStateOwners.findViewTreeSavedStateRegistryOwner(view));
        // Applies content, options, the secure flag and layout before the system bars are
        // configured.
        update(this.content, this.dialogProperties, layoutDirection3);
        View decorView = window.getDecorView();
        if (Build.VERSION.SDK_INT >= 30) {
            new ImeVisibilityController(decorView, 16).view = decorView;
        }
        int i = Build.VERSION.SDK_INT;
        SystemBarsController systemBarsController;
        // API 30 and up, 26 to 29, and below 26 each get their own controller; every branch
        // assigns it, so the variable is always set.
        if (i >= 30) {
            systemBarsController = new InsetsControllerApi30(window);
        } else if (i >= 26) {
            systemBarsController = new InsetsControllerApi26(window);
        } else {
            systemBarsController = new InsetsControllerBase(window);
        }
        // The bars get a light appearance only when z is false; when z is true, both light
        // appearances are turned off.
        boolean z2 = !z;
        systemBarsController.setAppearanceLightStatusBars(z2);
        systemBarsController.setAppearanceLightNavigationBars(z2);
        UiHelpers.addListenerScope(this.dispatcher, this, new DialogLambda(this, 0));
    }

    /**
     * An empty body means calls to cancel, including those made by the base Dialog itself, leave
     * the dialog showing.
     */
    @Override // android.app.Dialog, android.content.DialogInterface
    public final void cancel() {
    }

    /**
     * Can be called repeatedly; each call replaces the stored content and options and rewrites the
     * window state, so values from an earlier call do not linger.
     */
    public final void update(Function0 action, DialogOptions dialogProperties, LayoutDirection3 layoutDirection3) {
        int i;
        this.content = action;
        this.dialogProperties = dialogProperties;
        // Fails with a NullPointerException here if dialogProperties is null, before the window is
        // touched.
        dialogProperties.getClass();
        int i2 = 0;
        ViewGroup.LayoutParams layoutParams = this.anchorView.getRootView().getLayoutParams();
        // Only a view that is the root of a window carries WindowManager.LayoutParams; for any
        // other root the cast yields null, and the dialog is not marked secure.
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        // Inherit FLAG_SECURE from the anchor's window.
        if (layoutParams2 != null && (layoutParams2.flags & 8192) != 0) {
            i = 1;
        } else {
            i = 0;
        }
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // setFlags(value, mask) changes only the bit in mask 8192: a value of 8192 sets that bit,
        // while -8193 has every bit except it, so masking leaves 0 and clears it.
        int i3 = -8193;
        if (i != 0) {
            i3 = 8192;
        }
        window.setFlags(i3, 8192);
        // Ordinal 0 maps to 0 (left-to-right) and ordinal 1 maps to 1 (right-to-left) among View's
        // layout direction constants; any other ordinal throws.
        int ordinal = layoutDirection3.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                i2 = 1;
            } else {
                throw new UnknownModeException();
            }
        }
        this.composeView.setLayoutDirection(i2);
        Window window2 = getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills its available
            // area.
            window2.setLayout(-1, -1);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // 48 is SOFT_INPUT_ADJUST_NOTHING and 16 is SOFT_INPUT_ADJUST_RESIZE; only below API
            // 30 does the window resize for the keyboard.
            window3.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }
    }

    @Override // android.app.Dialog
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // When the base Dialog consumes the touch, the stored Function0 runs; an unconsumed touch
        // triggers nothing extra and returns false.
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent) {
            this.content.invoke();
        }
        return onTouchEvent;
    }
}
