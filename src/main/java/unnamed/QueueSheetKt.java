/*
 * Composes the queue as a lazy column tagged "queue": an optional title row, then the entries that
 * PlaybackQueueList.queueItems adds. The Compose restart-group pattern lets the call be skipped
 * when the queue is marked unchanged. On exit it registers a QueueSheetContent that recomposes
 * with the same arguments. offset, sheetStyle, state and onAction are only passed on to that
 * restart block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The queue sheet. */
public final class QueueSheetKt {
    private QueueSheetKt() {
    }

    /**
     * The queue's title and its entries, the playing one marked; a tapped entry plays. The sheet's
     * drag offset, style and state are a renderer's (the sheet is not drawn here).
     */
    public static void renderDraggableSheet(float offset, PlaybackQueue playbackQueue, ListState queueListState, Modifier modifier, PaddingSpec contentPadding,
                                            DW0 sheetStyle, ValueState state, Function1 onAction, MediaQueueController controller, Mv composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(1736280745);
        int dirty = changed;
        // Bits 16 and 32 hold playbackQueue's change state. When the caller left them unset, the
        // composer compares the value: 32 means changed, 16 means the same.
        if ((changed & 48) == 0) {
            dirty |= c.changed(playbackQueue) ? 32 : 16;
        }
        // Skips only when playbackQueue's bits read as unchanged and the composer allows skipping.
        // The other arguments are not compared here.
        if ((dirty & 19) == 18 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            // playbackQueue must be a QueueInfo, or this cast throws.
            QueueInfo queue = (QueueInfo) playbackQueue;
            Function1 content = list -> {
                LazyListScope scope = (LazyListScope) list;
                // A null title adds no row, so the list starts directly with the entries.
                if (queue.getTitle() != null) {
                    scope.item("queue_title", "title", SearchContentKt.item((itemScope, cc, flags) -> {
                        SearchContentKt.text((ComposeComposer) cc, queue.getTitle(), ModifierCompanion.INSTANCE);
                        return Unit.INSTANCE;
                    }));
                }
                PlaybackQueueList.queueItems(scope, queue, controller);
                return Unit.INSTANCE;
            };
            Components.lazyColumn(androidx.compose.ui.platform.a.a(modifier, "queue"), queueListState, contentPadding, false, null, null, null, true, content, c, 0, 0);
        }
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            // Stores the caller's original changed flags, not dirty, so the restart recomposes
            // with the flags it first received.
            scope.block = new QueueSheetContent(offset, playbackQueue, queueListState, modifier, contentPadding, sheetStyle, state, onAction, controller, changed);
        }
    }
}
