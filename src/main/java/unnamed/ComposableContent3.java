package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import java.util.ArrayList;

/**
 * A composable lambda: invoking it composes block inside its own restart group, so it can be
 * composed again alone. When a later pass hands it another block (update), the scopes that ran it
 * are invalidated. The last two arguments of each invoke are the composer and the changed flags.
 */
public final class ComposableContent3 implements Function2, Function3, Function4, Function5 {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    public Object block;
    public final boolean tracked;
    public final int key;
    private final ArrayList<RecomposeScopeState> scopes = new ArrayList<>();

    public ComposableContent3(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    /**
     * The changed flags for composing a scope again with the arguments it last had: each argument
     * marked different counts as the same now; static ones stay static.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >> 1) | ((low << 1) & high);
    }

    /** The flags telling block whether this lambda (the argument after the others) changed. */
    private static int ownBits(ComposeComposer c, Object self, int slot) {
        return (c.changed(self) ? 2 : 1) << (slot % 10 * 3 + 1);
    }

    /** Hands this lambda a new block; the scopes that ran the old one compose again. */
    public void update(Object newBlock) {
        if (newBlock != block) {
            boolean hadBlock = block != null;
            block = newBlock;
            if (hadBlock && tracked) {
                for (RecomposeScopeState scope : new ArrayList<>(scopes)) {
                    if (scope.isActive()) {
                        scope.recordWrite(this);
                    }
                }
                scopes.removeIf(scope -> !scope.isActive());
            }
        }
    }

    private ComposeComposer begin(Object composer) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(key);
        if (tracked) {
            RecomposeScopeState scope = c.currentScope();
            if (scope != null && !scopes.contains(scope)) {
                scopes.add(scope);
            }
        }
        return c;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeComposer c = begin(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function2) block).invoke(c, flags | ownBits(c, this, 0));
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (nc, ignored) -> invoke(nc, updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ComposeComposer c = begin(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function3) block).invoke(p1, c, flags | ownBits(c, this, 1));
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (nc, ignored) -> invoke(p1, nc, updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ComposeComposer c = begin(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function4) block).invoke(p1, p2, c, flags | ownBits(c, this, 2));
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (nc, ignored) -> invoke(p1, p2, nc, updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        ComposeComposer c = begin(composer);
        int flags = ((Number) changed).intValue();
        Object result = ((Function5) block).invoke(p1, p2, p3, c, flags | ownBits(c, this, 3));
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (nc, ignored) -> invoke(p1, p2, p3, nc, updateChangedFlags(flags) | 1);
        }
        return result;
    }
}
