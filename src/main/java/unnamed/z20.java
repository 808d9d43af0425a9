package unnamed;

import kotlin.jvm.functions.Function1;

/** The navigation helper (ActionLambda3 builds navigation options through its static M); PlaceholderSubclass extends it. */
public class z20 {
    /** The options block builds: popUpTo, inclusive, singleTop, saveState and restoreState. */
    public static NavOptions M(Function1 block) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        block.invoke(builder);
        return new NavOptions(builder.d, builder.f, builder.b, builder.g, builder.c);
    }
}
