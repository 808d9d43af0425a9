/*
 * Keeps a shared flag that says whether the window's insets controller can currently control the
 * keyboard inset. The platform calls the listener each time the set of controllable inset types
 * changes.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/** Records whether the window's insets controller can control the keyboard (IME). */
public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean controllable;

    public ControllableInsetsListener(AtomicBoolean controllable) {
        this.controllable = controllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // typeMask holds every currently controllable type, so the flag is true only while the IME
        // bit is among them. The atomic flag lets other threads read the latest value.
        controllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
