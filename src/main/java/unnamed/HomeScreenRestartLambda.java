/*
 * Runs NavGraphs.showHomeScreen again with the captured arguments when invoked with a composer and
 * an int; the int argument is unboxed but not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenRestartLambda implements Function2 {
    public final NavigationController navController;
    public final Modifier navItems;
    public final int changed;
    public final Navigator content;

    public HomeScreenRestartLambda(NavigationController navController2, Modifier navItems2, Navigator content2, int i) {
        this.navController = navController2;
        this.navItems = navItems2;
        this.content = content2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composer = (ComposeComposer) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(navController, "$navController");
        // Bit 0 is forced on in the captured changed flags, so for example 4 becomes 5, and the
        // result goes through updateChangedFlags before the call.
        NavGraphs.showHomeScreen(this.navController, this.navItems, this.content, composer, BitMath.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
