package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs renderDraggableSheet with the arguments captured from the first call.
 */
public final class QueueSheetContent implements Function2 {
    public final float offset;
    public final PlaybackQueue playbackQueue;
    public final Fj0 queueListState;
    public final yx0 modifier;
    public final aI0 contentPadding;
    public final DW0 sheetStyle;
    public final rb1 state;
    public final Function1 onAction;
    public final MediaQueueController controller;
    public final int changed;

    public QueueSheetContent(float offset, PlaybackQueue playbackQueue, Fj0 queueListState, yx0 modifier,
            aI0 contentPadding, DW0 sheetStyle, rb1 state, Function1 onAction, MediaQueueController controller, int changed) {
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
        // Both checks use the parameter name as the message, so a null fails here before
        // rendering.
        Ub0.N(queue, "$playbackQueue");
        Fj0 listState = this.queueListState;
        Ub0.N(listState, "$queueListState");
        // Sets bit 0 of the captured flags before passing them through jC0.P; the flags passed in
        // as changedArg are ignored.
        int flags = jC0.P(changed | 1);
        rb1 currentState = this.state;
        Function1 action = this.onAction;
        MediaQueueController queueController = this.controller;
        QueueSheetKt.renderDraggableSheet(offset, queue, listState, modifier, contentPadding, sheetStyle,
                currentState, action, queueController, composer, flags);
        return tq1.a;
    }
}
