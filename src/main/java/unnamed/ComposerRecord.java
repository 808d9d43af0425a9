package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;

/**
 * A composition: the composer, the root node its content is composed into, and the restart scopes
 * that read each state object. Writing a state that a scope read invalidates that scope (through
 * RecomposeScopeState.recordWrite); recompose composes the invalidated scopes again, outermost
 * first. On a thread with a Looper an invalidation also posts a recompose to that Looper.
 */
public class ComposerRecord extends ScopeOwnerImpl {
    /** Set by a scope that is released. */
    public boolean scopeReleased;
    public final ComposeComposer composer;
    public final Object root;
    /** Where effects launch their coroutines: this thread's Looper when it has one. */
    public CoroutineContext effectContext;
    /** Locals that the content sees above everything it provides itself. */
    public LocalValueMap parentLocals;
    private Function2 content;
    private final LinkedHashSet<RecomposeScopeState> invalid = new LinkedHashSet<>();
    private int passes;
    private final Function1 readObserver = state -> {
        recordRead(state);
        return Unit.INSTANCE;
    };
    private final Function1 writeObserver = state -> {
        stateWritten(state);
        return Unit.INSTANCE;
    };
    private Handler handler;
    private boolean scheduled;
    private boolean disposed;

    public ComposerRecord(Object root) {
        this.root = root;
        this.composer = new ComposeComposer(this, root);
        GlobalListHolder.registerWriteObserver(writeObserver);
        Looper looper = Looper.myLooper();
        if (looper != null) {
            handler = new Handler(looper);
            effectContext = ExecutorsKt.from(handler::post);
        } else {
            effectContext = Dispatchers.getUnconfined();
        }
    }

    /** Composes content, replacing what was composed before. */
    public void setContent(Function2 content) {
        this.content = content;
        invalid.clear();
        GlobalListHolder.observeReads(readObserver, () -> {
            composer.composeRoot(content);
            return Unit.INSTANCE;
        });
    }

    /** Composes every invalidated scope again; returns whether anything was composed. */
    public boolean recompose() {
        scheduled = false;
        boolean any = false;
        while (!disposed && !invalid.isEmpty()) {
            RecomposeScopeState next = null;
            int depth = Integer.MAX_VALUE;
            for (RecomposeScopeState scope : invalid) {
                int d = depth(scope);
                if (d < depth) {
                    depth = d;
                    next = scope;
                }
            }
            invalid.remove(next);
            RecomposeScopeState scope = next;
            boolean[] done = new boolean[1];
            GlobalListHolder.observeReads(readObserver, () -> {
                done[0] = composer.recomposeScope(scope);
                return Unit.INSTANCE;
            });
            if (!done[0] && scope.isActive() && content != null) {
                // A scope without a restart block is composed again from the top.
                invalid.clear();
                setContent(content);
            }
            any = true;
        }
        return any;
    }

    /** Composes the content again from the top. */
    public void recomposeAll() {
        if (!disposed && content != null) {
            setContent(content);
        }
    }

    public boolean hasInvalidations() {
        return !invalid.isEmpty();
    }

    /** Drops the composition: its remembered values are forgotten and its nodes removed. */
    public void dispose() {
        if (!disposed) {
            disposed = true;
            composer.disposeAll();
            GlobalListHolder.unregisterWriteObserver(writeObserver);
            invalid.clear();
            observations.clear();
            derivedStates.clear();
        }
    }

    private static int depth(RecomposeScopeState scope) {
        int d = 0;
        Object handle = scope.getReadSet();
        if (handle instanceof ComposeComposer.Group) {
            for (ComposeComposer.Group g = (ComposeComposer.Group) handle; g != null; g = g.parent) {
                d++;
            }
        }
        return d;
    }

    /** Called by a scope's recordWrite: the scope is composed again on the next recompose. */
    public int invalidate(RecomposeScopeState scope, Object instance) {
        if (disposed || !scope.isActive()) {
            return 0;
        }
        invalid.add(scope);
        if (handler != null && !scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
        return 1;
    }

    boolean takeInvalid(RecomposeScopeState scope) {
        return invalid.remove(scope);
    }

    void forgetScope(RecomposeScopeState scope) {
        invalid.remove(scope);
        observations.removeState(scope);
        derivedStates.removeState(scope);
        scope.derived = null;
    }

    /** A scope starts composing: the reads it makes now are stamped with a new pass. */
    void startReads(RecomposeScopeState scope) {
        scope.version = ++passes;
    }

    /** A scope ends composing: what it read in earlier passes only is no longer observed. */
    void endReads(RecomposeScopeState scope) {
        if (scope.derived != null) {
            new EntryRemovalAction(scope, scope.version, scope.derived).invoke(this);
        }
    }

    private void recordRead(Object state) {
        RecomposeScopeState scope = composer.currentScope();
        if (scope == null) {
            return;
        }
        DerivedStateRef tracked = scope.derived;
        if (tracked == null) {
            tracked = new DerivedStateRef();
            scope.derived = tracked;
        }
        tracked.put(state, scope.version);
        observations.add(state, scope);
    }

    private void stateWritten(Object state) {
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            // A write from another thread is looked up on the composition's own thread.
            handler.post(() -> stateWritten(state));
            return;
        }
        for (Object scope : observations.scopesOf(state)) {
            ((RecomposeScopeState) scope).recordWrite(state);
        }
    }
}
