package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Kind 18: the navigation controller's restore step: a new controller for the context. */
public final class ContextLauncher implements Function1 {
    public final Context context;
    public final int kind;

    public ContextLauncher(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new NavigationController(context);
    }
}
