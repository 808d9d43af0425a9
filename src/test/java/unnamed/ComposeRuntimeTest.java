/*
 * Drives ComposerRecord compositions by hand from Java, calling composables with an explicit
 * composer on Robolectric's main thread. A write is then either left to recompose through the
 * posted looper task via idle(), or recomposed at once with recompose(). The tests cover several
 * mechanisms: restart scopes that rerun only the code that read a state, dropping reads a pass no
 * longer makes, collectAsState, snapshotFlow, derivedStateOf, read-only snapshots, and effects and
 * locals scoped to groups. Results are checked through texts(), which reads the semantics of each
 * child node.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The composer, its node tree and the state it observes, driven as compiled composables drive them,
 * on the main thread of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    /** The tree's text composable with its defaults. */
    private static void text(String text, Mv c) {
        // Only the text and the composer c vary; every other argument is fixed, so the node shows
        // just the given text.
        AppTextField.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, c, 0, 0, 0);
    }

    /** What each child of node shows: its text, or else its content description. */
    private static List<Object> texts(UiNode node) {
        List<Object> out = new ArrayList<>();
        for (UiNode child : node.getChildren()) {
            // A child without a semantics configuration is reported as null.
            ConfigMapper config = SemanticsModifiers.configOf((Modifier) child.modifier);
            // TEXT wins over CONTENT_DESCRIPTION; both hold lists, and only their first entry is
            // reported, so an icon described as "Play" shows "Play".
            Object shown = config == null ? null : config.contains(SemanticsProperties.TEXT)
                    ? config.get(SemanticsProperties.TEXT) : config.get(SemanticsProperties.CONTENT_DESCRIPTION);
            out.add(shown == null ? null : ((List<?>) shown).get(0));
        }
        return out;
    }

    private static ParcelableSnapshotMutableState state(Object value) {
        return ThreadLocalPool.mutableStateOf(value, SharedObjects.structuralPolicy);
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where state writes post
        // recomposition and where the collectAsState collector runs.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static ComposerRecord compose(UiNode root, Function2 content) {
        // setContent composes once before returning, so the nodes are already in place when the
        // test reads them.
        ComposerRecord composition = new ComposerRecord(root);
        composition.setContent(content);
        return composition;
    }

    /**
     * The tree's icon and flow layout, composed through their restart lambdas as a recomposition
     * calls them, around a composable lambda that reads a state.
     */
    @Test
    public void writingAStateTheTreesComposablesShowedChangesTheirNodes() {
        ParcelableSnapshotMutableState playing = state(false);
        // A one-element array is a counter the composition lambda can change.
        int[] outerPasses = new int[1];
        UiNode root = new UiNode();
        ComposerRecord composition = compose(root, (c, f) -> {
            outerPasses[0]++;
            // composableLambda with key 88 gives the inner lambda its own restart scope, so
            // reading playing there invalidates only that scope.
            ComposableContent3 row = ComposeUtilKt.composableLambda(88, (Mv) c, (Function2) (rc, rf) -> {
                boolean on = (Boolean) playing.getValue();
                // The last argument is the value this node shows, so the icon's description flips
                // between Play and Pause with the state.
                new ContentRecomposeLambda(0, 0, 0L, null, null, on ? "Pause" : "Play").invoke(rc, 0);
                if (on) {
                    text("Now playing", (Mv) rc);
                }
                return Unit.INSTANCE;
            });
            // The flow layout takes the row lambda as its content, making the icon and text
            // children of one node under root.
            new ComposeWrapper(ModifierCompanion.INSTANCE, 8f, 4f, row, 0).invoke(c, 0);
            return Unit.INSTANCE;
        });
        UiNode flow = root.getChildren().get(0);
        assertEquals(List.of("Play"), texts(flow));
        UiNode icon = flow.getChildren().get(0);

        playing.setValue(true);
        // The composition is marked invalid as soon as the state is written, before any
        // recomposition runs.
        assertTrue(composition.hasInvalidations());
        // The write posted a recomposition to the main thread.
        idle();
        assertEquals(List.of("Pause", "Now playing"), texts(flow));
        // Recomposition keeps the existing flow and icon nodes and inserts the text node after the
        // icon.
        assertSame(flow, root.getChildren().get(0));
        assertSame(icon, flow.getChildren().get(0));
        // Only the lambda that read the state was composed again.
        assertEquals(1, outerPasses[0]);

        playing.setValue(false);
        // recompose() runs pending invalidations now instead of waiting for the looper, and none
        // remain afterwards.
        composition.recompose();
        assertEquals(List.of("Play"), texts(flow));
        assertFalse(composition.hasInvalidations());
    }

    @Test
    public void stateAScopeStoppedReadingNoLongerInvalidatesIt() {
        ParcelableSnapshotMutableState useA = state(true);
        ParcelableSnapshotMutableState a = state("a");
        ParcelableSnapshotMutableState b = state("b");
        UiNode root = new UiNode();
        ComposerRecord composition = compose(root, (c, f) -> {
            // Restart group 44 is the scope whose state reads are recorded during each pass.
            ComposeComposer composer = ((ComposeComposer) c).startRestartGroup(44);
            // Each pass reads useA and only one of a or b, and the scope's recorded reads are
            // replaced on every pass.
            String shown = (Boolean) useA.getValue() ? (String) a.getValue() : (String) b.getValue();
            text(shown, composer);
            composer.endRestartGroup();
            return Unit.INSTANCE;
        });
        assertEquals(List.of("a"), texts(root));
        useA.setValue(false);
        composition.recompose();
        assertEquals(List.of("b"), texts(root));
        a.setValue("a2");
        // a was not read in the last pass, so writing it invalidates nothing, while writing b
        // does.
        assertFalse(composition.hasInvalidations());
        b.setValue("b2");
        assertTrue(composition.hasInvalidations());
    }

    @Test
    public void aFlowCollectedAsStateRecomposesItsReaderOnEachNewValue() {
        kotlinx.coroutines.flow.MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("light");
        UiNode root = new UiNode();
        ComposerRecord composition = compose(root, (c, f) -> {
            ComposeComposer composer = ((ComposeComposer) c).startRestartGroup(77);
            // "system" is shown until the collector delivers the flow's own value.
            MutableState theme = ThreadLocalPool.collectAsState(flow, "system", null, composer, 0, 2);
            text((String) theme.getValue(), composer);
            composer.endRestartGroup();
            return Unit.INSTANCE;
        });
        // The first pass shows the initial value; the collector, started on the main thread once
        // the pass is done, delivers the flow's current one.
        assertEquals(List.of("system"), texts(root));
        idle();
        assertEquals(List.of("light"), texts(root));
        flow.setValue("dark");
        idle();
        assertEquals(List.of("dark"), texts(root));
    }

    @Test
    public void aSnapshotFlowEmitsWhenAStateItReadChangesItsResult() {
        ParcelableSnapshotMutableState a = state(1);
        ParcelableSnapshotMutableState other = state(0);
        int[] runs = new int[1];
        List<Object> emitted = new ArrayList<>();
        // Throwing CancellationException on the second value ends the collection, and the
        // completion continuation is then resumed once.
        kotlinx.coroutines.flow.FlowCollector collector = (value, continuation) -> {
            emitted.add(value);
            if (emitted.size() == 2) {
                throw new java.util.concurrent.CancellationException("enough");
            }
            return Unit.INSTANCE;
        };
        List<Object> ended = new ArrayList<>();
        kotlin.coroutines.Continuation done = new kotlin.coroutines.Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                ended.add(result);
            }
        };
        // collect is called with an explicit continuation; the first value is emitted before the
        // call returns, and the block reads only a.
        ThreadLocalPool.snapshotFlow(() -> {
            runs[0]++;
            return (Integer) a.getValue() % 2;
        }).collect(collector, done);
        assertEquals(List.of(1), emitted);
        // other is never read by the block, so this write does not rerun it.
        other.setValue(1);
        assertEquals(1, runs[0]);
        // The block reruns, but 3 % 2 is 1, the same as before, so nothing is emitted; 4 % 2 is 0,
        // a new result, so it is emitted.
        a.setValue(3);
        assertEquals(2, runs[0]);
        assertEquals(List.of(1), emitted);
        a.setValue(4);
        assertEquals(List.of(1, 0), emitted);
        assertEquals(1, ended.size());
    }

    @Test
    public void derivedStateComputesAgainOnlyWhenAStateItReadChanged() {
        ParcelableSnapshotMutableState a = state(2);
        ParcelableSnapshotMutableState other = state(0);
        int[] runs = new int[1];
        // The derived state caches its result along with the states its block read.
        DerivedState doubled = ThreadLocalPool.derivedStateOf(() -> {
            runs[0]++;
            return (Integer) a.getValue() * 2;
        });
        assertEquals(4, doubled.getValue());
        // The second read reuses the cached 4, so the block has run only once.
        assertEquals(4, doubled.getValue());
        assertEquals(1, runs[0]);
        // other is not read by the block, so the cache stays valid; writing a to 5 forces one
        // rerun that gives 10.
        other.setValue(1);
        assertEquals(4, doubled.getValue());
        assertEquals(1, runs[0]);
        a.setValue(5);
        assertEquals(10, doubled.getValue());
        assertEquals(2, runs[0]);
    }

    @Test
    public void aReadOnlySnapshotRefusesWritesAndSeesReadsThroughItsObserver() {
        ParcelableSnapshotMutableState value = state(1);
        List<Object> reads = new ArrayList<>();
        // The lambda is the read observer, called with each state read inside the snapshot.
        ReadOnlySnapshot snapshot = GlobalListHolder.takeSnapshot(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        });
        try {
            snapshot.enter(() -> value.getValue());
            assertEquals(List.of(value), reads);
            // The write throws IllegalStateException inside the read-only snapshot, and value
            // still holds 1 outside it.
            snapshot.enter(() -> {
                value.setValue(2);
                return Unit.INSTANCE;
            });
            fail("a read-only snapshot took a write");
        } catch (IllegalStateException expected) {
            assertEquals(1, value.getValue());
        } finally {
            // Disposing in finally releases the snapshot whether or not the write threw.
            snapshot.dispose();
        }
    }

    @Test
    public void effectsAndLocalsFollowTheGroupsThatHoldThem() {
        ParcelableSnapshotMutableState shown = state(true);
        CompositionLocal local = new CompositionLocal(() -> "default");
        List<String> events = new ArrayList<>();
        UiNode root = new UiNode();
        ComposerRecord composition = compose(root, (c, f) -> {
            ComposeComposer composer = ((ComposeComposer) c).startRestartGroup(55);
            if ((Boolean) shown.getValue()) {
                // Replaceable group 66 holds the effect, so when shown turns false the group goes
                // away, the effect is disposed and "stop" is recorded.
                composer.startReplaceableGroup(66);
                SideEffects.disposableEffect("key", scope -> {
                    events.add("start");
                    return (Disposable) () -> events.add("stop");
                }, composer);
                composer.end(false);
            }
            // Outside any provider, consume returns the local's default; inside provide, the
            // nested content sees "provided".
            text((String) composer.consume(local), composer);
            CompositionLocal.provide(new ProvidedEntry[] {local.provides("provided")}, (nc, nf) -> {
                text((String) ((ComposeComposer) nc).consume(local), (Mv) nc);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endRestartGroup();
            return Unit.INSTANCE;
        });
        assertEquals(List.of("default", "provided"), texts(root));
        assertEquals(List.of("start"), events);
        shown.setValue(false);
        composition.recompose();
        assertEquals(List.of("start", "stop"), events);
        // Disposing the composition removes every node under root.
        composition.dispose();
        assertEquals(List.of(), texts(root));
    }
}
