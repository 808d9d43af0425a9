/*
 * Supplies the content of a BoxWithConstraints that hosts a WebView. It turns the box's incoming
 * constraints into FrameLayout size rules and forwards the captured state, navigator, client
 * adapters and callbacks to WebViewComposables.WebView. When the composer reports that nothing
 * relevant changed, it skips the group instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

public final class BoxWithConstraintsContent extends Lambda implements Function3 {
    public final WebViewState appState;
    public final boolean isEnabled;
    public final WebViewNavigator colors;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final WebViewClientAdapter shape;
    public final WebChromeClientAdapter elevation;
    public final Function1 onDismiss;

    public BoxWithConstraintsContent(WebViewState appState, boolean isEnabled, WebViewNavigator colors, Function1 onClick, Function1 onLongClick, WebViewClientAdapter shape, WebChromeClientAdapter elevation, Function1 onDismiss) {
        // Arity 3 matches the scope, composer and changed-mask parameters of invoke.
        super(3);
        this.appState = appState;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.elevation = elevation;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeParam, Object composerParam, Object changedParam) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeParam;
        ComposeComposer composer = (ComposeComposer) composerParam;
        int changed = ((Number) changedParam).intValue();
        Intrinsics.checkParameterIsNotNull(scope, "$this$BoxWithConstraints");
        // When the scope bits selected by 0xe are unset, they are filled with 4 if the composer
        // saw a new scope and 2 if not. The call skips only if the result masked with 0x5b equals
        // 18 and the composer is skipping. Example: changed 16 with an unchanged scope gives 18,
        // so it skips; changed 0 gives 2, so it recomposes.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraints = scope.constraints;
            // A fixed dimension fills the parent, otherwise the view wraps its content.
            int width = ConstraintValues.hasFixedWidth(constraints) ? -1 : -2;
            int height = ConstraintValues.hasFixedHeight(constraints) ? -1 : -2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            WebViewState appState = this.appState;
            WebViewClientAdapter shape = this.shape;
            // Every captured value is forwarded as it is, and MaterialTheme.INSTANCE fills the
            // third parameter.
            WebViewComposables.WebView(appState, params, theme, this.isEnabled, colors, onClick, onLongClick, shape, this.elevation, onDismiss, composer, 150995392);
        }
        return Unit.INSTANCE;
    }
}
