package unnamed;

import android.view.inputmethod.EditorInfo;

/** Helpers used to interact with the IME. */
public abstract class EditorInfoSurroundingText {

    /**
     * Sets the initial text around the current cursor.
     *
     * @param text The surrounding text, passed with a start offset of 0.
     */
    public static void setSurroundingText(EditorInfo info,
					  CharSequence text) {
	// Offset 0 places the given text at the start of the editor content.
	info.setInitialSurroundingSubText(text, 0);
    }


}
