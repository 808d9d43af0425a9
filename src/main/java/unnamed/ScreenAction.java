package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A screen's action on the app's navigator; kind 2: go back (the top bar's navigate-up). */
public final class ScreenAction implements Function0 {
    public final Navigator navigator;
    public final int kind;

    public ScreenAction(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.navigateBack();
        return Unit.INSTANCE;
    }
}
