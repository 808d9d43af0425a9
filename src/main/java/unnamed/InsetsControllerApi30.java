package unnamed;

import android.view.Window;

/** The system bars' appearance from API 30 (InsetsControllerBase). */
public class InsetsControllerApi30 extends InsetsControllerApi26 {
    public InsetsControllerApi30(Window window) {
        super(window);
    }
}
