package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A popup's own window: a view that show() adds to the window manager over the window of
 * composeView (the view of the composition the popup is in), and in which the popup's content
 * (the composable in content) is composed under parentContext, so that it sees the composition
 * locals where the popup is. Its composed nodes hang under root. Back, and a touch outside the
 * popup, call onDismissRequest when params say so. No layout is run: the window is left where the
 * window manager puts it.
 */
public final class ViewHandle extends FrameLayout {
    public Function0 onDismissRequest;
    public DialogParams params;
    public String testTag;
    public final View composeView;
    public final DensityScope density;
    public DialogState positionProvider;
    public final UUID popupId;
    public LayoutCoordinates parentLayoutCoordinates;
    /** The composable (a Function2 of composer and flags) composed in the popup. */
    public final ParcelableSnapshotMutableState content = ThreadLocalPool.mutableStateOf(null, SharedObjects.structuralPolicy);
    /** Whether show() composes the content once the window is added. */
    public boolean createOnAttach;
    /** The root of the popup's composed nodes. */
    public final UiNode root = new UiNode();
    private ParentContext parentContext;
    private ComposerRecord composition;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    public ViewHandle(Function0 onDismissRequest, DialogParams params, View composeView, DensityScope density, DialogState positionProvider, UUID popupId) {
        super(composeView.getContext());
        this.onDismissRequest = onDismissRequest;
        this.params = params;
        this.composeView = composeView;
        this.density = density;
        this.positionProvider = positionProvider;
        this.popupId = popupId;
        this.windowManager = (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.setTitle("Popup:" + popupId);
        applyFlags();
    }

    public void setParentContext(ParentContext parentContext) {
        this.parentContext = parentContext;
    }

    /** Adds the popup's window and, when createOnAttach is set, composes its content. */
    public void show() {
        layoutParams.token = composeView.getApplicationWindowToken();
        windowManager.addView(this, layoutParams);
        if (createOnAttach && composition == null) {
            composition = parentContext.compose(root, (Function2) content.getValue());
        }
    }

    /** Ends the composition of the popup's content. */
    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    /** Removes the popup's window. */
    public void dismiss() {
        if (isAttachedToWindow()) {
            windowManager.removeViewImmediate(this);
        }
    }

    /** Takes the popup's current arguments: its dismiss action, properties, tag and direction. */
    public void updateParameters(Function0 onDismissRequest, DialogParams params, String testTag, LayoutDirection3 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.params = params;
        this.testTag = testTag;
        setLayoutDirection(layoutDirection == LayoutDirection3.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        applyFlags();
        if (isAttachedToWindow()) {
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    /** updateParameters with the test tag it has. */
    public void update(Function0 onDismissRequest, DialogParams params, LayoutDirection3 layoutDirection) {
        updateParameters(onDismissRequest, params, testTag, layoutDirection);
    }

    public void updateParentLayoutCoordinates(LayoutCoordinates coordinates) {
        this.parentLayoutCoordinates = coordinates;
    }

    private void applyFlags() {
        int flags = layoutParams.flags & ~(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_SECURE);
        if (!params.focusable) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (params.dismissOnClickOutside) {
            flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        }
        if (DialogWrapperHelper.isSecureWindow(composeView)) {
            flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        layoutParams.flags = flags;
    }

    private void requestDismiss() {
        if (onDismissRequest != null) {
            onDismissRequest.invoke();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && params.dismissOnBackPress) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                requestDismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (params.dismissOnClickOutside && (event.getAction() == MotionEvent.ACTION_OUTSIDE
                || event.getAction() == MotionEvent.ACTION_DOWN && (event.getX() < 0 || event.getX() >= getWidth()
                        || event.getY() < 0 || event.getY() >= getHeight()))) {
            requestDismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
