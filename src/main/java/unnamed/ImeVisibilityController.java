/*
 * Shows and hides the soft keyboard through the view's WindowInsetsController. When view is null
 * or has no controller, hiding falls back to the superclass. Showing always ends by calling the
 * superclass method.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends TaggedHolder {

	/**
	 * May be null. Both methods check it before use.
	 */
	public View view;

	@Override
	public final void hideKeyboard() {
		final View imm = this.view;
		final WindowInsetsController requestFocus;

		if (imm != null) {
			requestFocus = imm.getWindowInsetsController();
		}
		else {
			requestFocus = null;
		}

		if (requestFocus != null) {
			// The listener is registered before the flag is read and removed only after the check.
			// The flag starts false.
			AtomicBoolean controllable = new AtomicBoolean(false);
			ControllableInsetsListener listener = new ControllableInsetsListener(controllable);
			requestFocus.addOnControllableInsetsChangedListener(listener);
			// fall back to the input method manager when the IME is not controllable
			if (!controllable.get() && imm != null) {
				((InputMethodManager) imm.getContext().getSystemService("input_method")).hideSoftInputFromWindow(imm.getWindowToken(), 0);
			}

			requestFocus.removeOnControllableInsetsChangedListener(listener);
			// hide(ime) runs whether or not the InputMethodManager fallback above ran.
			requestFocus.hide(WindowInsets.Type.ime());
		}
		else {
			super.hideKeyboard();
		}
	}

	@Override
	public final void requestFocusSafely() {
		final View v2;
		final WindowInsetsController requestFocus;

		v2 = this.view;
		if (v2 != null && Build.VERSION.SDK_INT < 33) {
			((InputMethodManager) v2.getContext().getSystemService("input_method")).isActive();
		}

		if (v2 != null) {
			requestFocus = v2.getWindowInsetsController();
		}
		else {
			requestFocus = null;
		}

		if (requestFocus != null) {
			// The ime type is shown only when a controller exists. Unlike hideKeyboard, the
			// superclass method below runs in every case.
			requestFocus.show(WindowInsets.Type.ime());
		}

		super.requestFocusSafely();
	}

	public ImeVisibilityController(Object target, int type) {
		super(target, type);
	}

}
