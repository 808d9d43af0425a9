package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Kind 23: makes the app's navigation controller for the context (with its screen navigators). */
public final class ContextCallbackFactory implements Function0 {
    public final Context context;
    public final int kind;

    public ContextCallbackFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new NavigationController(context);
    }
}
