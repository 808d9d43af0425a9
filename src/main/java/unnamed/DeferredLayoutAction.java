/*
 * Runnable that animates layout.c vertically: mode 0 moves it to translationY 0, and any other
 * mode moves it to minus its own height. Before each animation it calls layout.c(), then keeps the
 * returned animator in layout.v with layout.w as the listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class DeferredLayoutAction implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public DeferredLayoutAction(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout l = this.layout;
                l.c();
                l.v = l.c.animate().translationY(0.0f).setListener(l.w);
                break;
            default:
                ActionBarOverlayLayout l0 = this.layout;
                l0.c();
                // For example, a height of 56 gives a target translationY of -56.0.
                l0.v = l0.c.animate().translationY((float) (-l0.c.getHeight())).setListener(l0.w);
                break;
        }
    }
}
