package unnamed;

import kotlin.jvm.functions.Function1;

/** The navigation helper (ActionLambda3 builds navigation options through its static navOptions); PlaceholderSubclass extends it. */
public class NavOptionsFactory {
    /** The options block builds: popUpTo, inclusive, singleTop, saveState and restoreState. */
    public static NavOptions navOptions(Function1 block) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        block.invoke(builder);
        return new NavOptions(builder.d, builder.f, builder.b, builder.g, builder.c);
    }
}
