package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    private final List<String> composed = new ArrayList<>();

    /** A leaf composable: one node whose modifier is its text; skipped when the text is unchanged. */
    private void text(String text, ComposeComposer c, int changed) {
        c.startRestartGroup(11);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(text) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            composed.add(text);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(NodeSetters.constructor);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, NodeSetters.setModifier, text);
            c.end(true);
        }
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, f) -> {
                text(text, (ComposeComposer) nc, ComposableContent3.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A title and one row per count, reading count. */
    private void list(ParcelableSnapshotMutableState count, ComposeComposer c, int changed) {
        c.startRestartGroup(22);
        if ((changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            text("title", c, 0);
            int n = (Integer) count.getValue();
            for (int i = 0; i < n; i++) {
                c.startReplaceableGroup(33);
                text("item" + i, c, 0);
                c.end(false);
            }
        }
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (nc, f) -> {
                list(count, (ComposeComposer) nc, ComposableContent3.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    private static List<Object> texts(UiNode node) {
        List<Object> out = new ArrayList<>();
        for (UiNode child : node.getChildren()) {
            out.add(child.modifier);
        }
        return out;
    }

    private static ParcelableSnapshotMutableState state(Object value) {
        return ThreadLocalPool.mutableStateOf(value, SharedObjects.structuralPolicy);
    }

    private static void idle() {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static ComposerRecord compose(UiNode root, Function2 content) {
        ComposerRecord composition = new ComposerRecord(root);
        composition.setContent(content);
        return composition;
    }

    @Test
    public void writingStateThatWasReadRecomposesItsScopeAndChangesTheNodeTree() {
        ParcelableSnapshotMutableState count = state(1);
        UiNode root = new UiNode();
        ComposerRecord composition = compose(root, (c, f) -> {
            list(count, (ComposeComposer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("title", "item0"), texts(root));
        UiNode title = root.getChildren().get(0);

        composed.clear();
        count.setValue(3);
        assertTrue(composition.hasInvalidations());
        // The write posted a recomposition to the main thread.
        idle();
        assertEquals(List.of("title", "item0", "item1", "item2"), texts(root));
        // Rows whose text did not change were skipped and kept their nodes.
        assertEquals(List.of("item1", "item2"), composed);
        assertTrue(root.getChildren().get(0) == title);

        count.setValue(0);
        composition.recompose();
        assertEquals(List.of("title"), texts(root));
        assertFalse(composition.hasInvalidations());
    }

    @Test
    public void stateAScopeStoppedReadingNoLongerInvalidatesIt() {
        ParcelableSnapshotMutableState useA = state(true);
        ParcelableSnapshotMutableState a = state("a");
        ParcelableSnapshotMutableState b = state("b");
        UiNode root = new UiNode();
        ComposerRecord composition = compose(root, (c, f) -> {
            ComposeComposer composer = ((ComposeComposer) c).startRestartGroup(44);
            String shown = (Boolean) useA.getValue() ? (String) a.getValue() : (String) b.getValue();
            text(shown, composer, 0);
            composer.endRestartGroup();
            return Unit.INSTANCE;
        });
        assertEquals(List.of("a"), texts(root));
        useA.setValue(false);
        composition.recompose();
        assertEquals(List.of("b"), texts(root));
        a.setValue("a2");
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
            MutableState theme = ThreadLocalPool.collectAsState(flow, "system", null, composer, 0, 2);
            text((String) theme.getValue(), composer, 0);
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
        ThreadLocalPool.snapshotFlow(() -> {
            runs[0]++;
            return (Integer) a.getValue() % 2;
        }).collect(collector, done);
        assertEquals(List.of(1), emitted);
        other.setValue(1);
        assertEquals(1, runs[0]);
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
        DerivedState doubled = ThreadLocalPool.derivedStateOf(() -> {
            runs[0]++;
            return (Integer) a.getValue() * 2;
        });
        assertEquals(4, doubled.getValue());
        assertEquals(4, doubled.getValue());
        assertEquals(1, runs[0]);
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
        ReadOnlySnapshot snapshot = GlobalListHolder.takeSnapshot(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        });
        try {
            snapshot.enter(() -> value.getValue());
            assertEquals(List.of(value), reads);
            snapshot.enter(() -> {
                value.setValue(2);
                return Unit.INSTANCE;
            });
            fail("a read-only snapshot took a write");
        } catch (IllegalStateException expected) {
            assertEquals(1, value.getValue());
        } finally {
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
                composer.startReplaceableGroup(66);
                SideEffects.disposableEffect("key", scope -> {
                    events.add("start");
                    return (Disposable) () -> events.add("stop");
                }, composer);
                composer.end(false);
            }
            text((String) composer.consume(local), composer, 0);
            CompositionLocal.provide(new ProvidedEntry[] {local.provides("provided")}, (nc, nf) -> {
                text((String) ((ComposeComposer) nc).consume(local), (ComposeComposer) nc, 0);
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
        composition.dispose();
        assertEquals(List.of(), texts(root));
    }
}
