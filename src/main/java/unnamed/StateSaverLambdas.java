package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The navigation controller's save step (SAVE: (saver scope, controller) to what is kept). The back
 * stack is not kept (null: nothing to restore), so an activity made again starts on Home.
 */
public final class StateSaverLambdas implements Function2 {
    public static final StateSaverLambdas SAVE = new StateSaverLambdas();

    private StateSaverLambdas() {
    }

    @Override
    public Object invoke(Object scope, Object controller) {
        return null;
    }
}
