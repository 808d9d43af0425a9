/*
 * Callback that holds every argument of one QueueSheetKt.renderDraggableSheet call and, when
 * invoked with a composer, repeats that call with the same values. Only playbackQueue and
 * queueListState are null-checked before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class QueueSheetContent implements Function2 {
    public final float offset;
    public final PlaybackQueue playbackQueue;
    public final ListState queueListState;
    public final Modifier modifier;
    public final PaddingSpec contentPadding;
    public final DW0 sheetStyle;
    public final ValueState state;
    public final Function1 onAction;
    public final MediaQueueController controller;
    /**
     * Change flags of the original call; invoke sets bit 0 on them and passes them through
     * BitMath.updateChangedFlags before reuse.
     */
    public final int changed;

    public QueueSheetContent(float offset, PlaybackQueue playbackQueue, ListState queueListState, Modifier modifier,
            PaddingSpec contentPadding, DW0 sheetStyle, ValueState state, Function1 onAction, MediaQueueController controller, int changed) {
        this.offset = offset;
        this.playbackQueue = playbackQueue;
        this.queueListState = queueListState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.sheetStyle = sheetStyle;
        this.state = state;
        this.onAction = onAction;
        this.controller = controller;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Mv composer = (Mv) composerArg;
        PlaybackQueue queue = this.playbackQueue;
        Intrinsics.checkNotNullParameter(queue, "$playbackQueue");
        ListState listState = this.queueListState;
        Intrinsics.checkNotNullParameter(listState, "$queueListState");
        int flags = BitMath.updateChangedFlags(changed | 1);
        ValueState currentState = this.state;
        Function1 action = this.onAction;
        MediaQueueController queueController = this.controller;
        QueueSheetKt.renderDraggableSheet(offset, queue, listState, modifier, contentPadding, sheetStyle,
                currentState, action, queueController, composer, flags);
        return Unit.INSTANCE;
    }
}
