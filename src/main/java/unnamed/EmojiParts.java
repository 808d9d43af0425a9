package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import java.util.LinkedHashSet;
import java.util.Set;

// Stand-ins for emoji2's engine (EmojiCompat, its init callback, the emoji EditText, the text
// view helper that adds the emoji input filter) under the names EmojiTextWatcher and
// InputFilterWrapper use. No emoji font is bundled, so nothing configures the engine and text
// is left as it is.

/** The emoji engine: configured by nobody here; its load states are 0 loading, 1 loaded, 2 failed, 3 not started. */
final class EmojiManager {
    static EmojiManager instance;

    final Set<EmojiInitCallback> callbacks = new LinkedHashSet<>();
    int loadState = 3;

    static boolean isConfigured() {
        return instance != null;
    }

    static EmojiManager get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    int getLoadState() {
        return loadState;
    }

    /** Without emoji metadata no span is added: the text stays as it is. */
    CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
        return text;
    }

    void registerInitCallback(EmojiInitCallback callback) {
        callbacks.add(callback);
    }
}

/** What the engine tells when it has loaded: the view whose text is then processed again. */
final class EmojiInitCallback {
    final EditText view;

    EmojiInitCallback(EditText view) {
        this.view = view;
    }
}

/** A text field that takes emoji input. */
class EmojiInputView extends EditText {
    EmojiInputView(Context context) {
        super(context);
    }
}

/** The view that takes text input. */
class InputHost {
    final View view;

    InputHost(View view) {
        this.view = view;
    }
}

/** Whether emoji processing is on: the engine is configured. */
final class FeatureFlags {
    static boolean isEnabled() {
        return EmojiManager.isConfigured();
    }
}

/** The host's emoji helper: keeps its enabled and all-caps states; with no engine the filters pass unchanged. */
final class FilterDelegate {
    final InputHost host;
    boolean visible = true;
    boolean selectable;

    FilterDelegate(InputHost host) {
        this.host = host;
    }

    void setSelectableState(boolean selectable) {
        this.selectable = selectable;
    }

    void setVisibleState(boolean visible) {
        this.visible = visible;
    }

    InputFilter[] applyInputFilters(InputFilter[] filters) {
        return filters;
    }
}
