/*
 * Keeps one NavBarLayout call's arguments so the restart scope can run it again on the composer it
 * passes; the flags argument and kind are not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes BottomNavKt.NavBarLayout again with its arguments (kind 3 of the restart blocks). */
public final class NavBarLayoutBlock implements Function2 {
    public final Navigator navigator;
    public final int changed;
    public final int kind;
    public final ComposableContent3 content;

    public NavBarLayoutBlock(Navigator navigator, int changed, int kind, ComposableContent3 content) {
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets bit 0 of the saved flags before updateChangedFlags, as NavDrawerHost's restart
        // does.
        BottomNavKt.NavBarLayout(navigator, content, (ComposeComposer) composer, BitMath.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
