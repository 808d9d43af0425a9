/*
 * Calls one of four Controller operations chosen by index, then hands the token to
 * BuildVersion.release and returns Unit. Index 0 calls start, 1 calls setActive(false), 2 calls
 * stop, and any other value calls cancel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionRunner extends Lambda implements Function0 {

    public final int index;

    public final Session token;

    public final Controller target;

    public ActionRunner(Session token, Controller target, int index) {
        super(0);
        this.index = index;
        this.token = token;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.target.start();
                BuildVersion.release(this.token);
                return Unit.INSTANCE;
            case 1:
                this.target.setActive(false);
                BuildVersion.release(this.token);
                return Unit.INSTANCE;
            case 2:
                this.target.stop();
                BuildVersion.release(this.token);
                return Unit.INSTANCE;
            // Any index other than 0, 1 or 2, negative ones included, ends up here and cancels.
            default:
                this.target.cancel();
                BuildVersion.release(this.token);
                return Unit.INSTANCE;
        }
    }
}
