package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The popup's disposable effect: shows the popup with its current arguments when it enters the
 * composition; when it leaves, ends the popup's composition and removes its window.
 */
public final class EffectBlockA extends Lambda implements Function1 {
    public final ViewHandle popup;
    public final Function0 onDismissRequest;
    public final DialogParams params;
    public final String testTag;
    public final LayoutDirection3 layoutDirection;

    public EffectBlockA(ViewHandle popup, Function0 onDismissRequest, DialogParams params, String testTag, LayoutDirection3 layoutDirection) {
        super(1);
        this.popup = popup;
        this.onDismissRequest = onDismissRequest;
        this.params = params;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke(Object scope) {
        popup.show();
        popup.updateParameters(onDismissRequest, params, testTag, layoutDirection);
        return (Disposable) () -> {
            popup.disposeComposition();
            popup.dismiss();
        };
    }
}
