package unnamed;

import android.view.Window;

/** The system bars' appearance from API 26 (InsetsControllerBase). */
public class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window) {
        super(window);
    }
}
