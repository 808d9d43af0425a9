package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Failure helper of the layout code; the player sheet.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void throwIllegalStateFirst(String message) {
        throw new IllegalStateException(message);
    }

    /** A builder holding prefix, value and suffix, for the caller to append to. */
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void applyKeyHash(int remembered, Mv composer, int applied, Function2 setter) {
        StringTemplates.applyKeyHash(remembered, composer, applied, setter);
    }

    /**
     * Where a point lies against a region, from where it lies on each axis (each a direction kept
     * as ordinal + 1: 1 before, 2 on, 3 after): the first axis decides unless the point is on it.
     */
    public static int computeSplitMode(int x, int y) {
        return StringTemplates.ordinalOf(x) == 1 ? y : x;
    }

    /**
     * The player sheet: the player screen's layout (PlaybackSheetLayout in a BoxWithConstraints: the
     * queue's sheet when compact, the panel over PlaybackContentLambda) over the queue as collected.
     */
    public static void renderPlaybackSheet(kotlin.jvm.functions.Function0 goBack, kotlin.jvm.functions.Function0 goToItem, kotlin.jvm.functions.Function0 goToCreator,
                                           String playerTheme, PlayerStyle typography, PlayerStyle shapes, MediaQueueController controller,
                                           android.support.v4.media.MediaMetadataCompat nowPlaying, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-1977458133);
        int dirty = changed;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(nowPlaying) ? 0x4000000 : 0x2000000;
        }
        if ((dirty & 0x2000001) == 0x2000000 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState queue = DelayKt.collectAsState(controller.getQueueFlow(), controller.getQueueFlow().getValue(), composer, 8);
            ListState sheetList = LayoutStates.remember(composer);
            ListState contentList = LayoutStates.remember(composer);
            composer.startProviders(new ProvidedEntry[]{PlaybackLocals.controller.provides(controller)});
            BoxLayouts.box(ModifierCompanion.INSTANCE, AppUtils.ALIGN_TOP_START, false, ComposeUtilKt.composableLambda(-1977449100, composer,
                    new PlaybackSheetLayout(sheetList, queue, contentList, goBack, controller, goToItem, nowPlaying, goToCreator, null)), composer, 0, 0);
            composer.endProviders();
        }
        RecomposeScopeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayerContentLambda(goBack, goToItem, goToCreator, playerTheme, typography, shapes, controller, nowPlaying, changed, 0);
        }
    }

    /** The sleep timer: while it runs its stop button (ComposeContentLambda's default case), otherwise the intervals, a click starting one. */
    static void renderSleepTimer(PlayerSession session, ComposeComposer composer) {
        MutableState timerState = DelayKt.collectAsState(session.getState(), session.getState().getValue(), composer, 8);
        SleepTimerViewState timer = (SleepTimerViewState) timerState.getValue();
        SearchContentKt.node(composer, null, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "sleep_timer"));
        SearchContentKt.text(composer, StringResources.stringResource(com.kafka.user.R.string.sleep_timer, composer), ModifierCompanion.INSTANCE);
        new ComposeContentLambda(timerState, session, (ChangeHandler) () -> { }, 10).invoke(new androidx.compose.foundation.lazy.a(), composer, 0);
        if (!timer.timerRunning) {
            for (Object interval : timer.timerIntervals) {
                TimerInterval t = (TimerInterval) interval;
                String unit = t.b.name().toLowerCase();
                SearchContentKt.text(composer, t.a + " " + (t.a == 1 ? unit.substring(0, unit.length() - 1) : unit), androidx.compose.foundation.a.e(7, () -> { session.start(t); return kotlin.Unit.INSTANCE; }, ModifierCompanion.INSTANCE, null, false));
            }
        }
        composer.end(true);
    }

    /** Two packed values (a key event's type) compared. */
    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    /** The queue's sheet (PlaybackSheetLayout's, when compact): its entries play through the controller, else the sheet's (PlaybackLocals). */
    public static void renderDraggableSheet(float offset, PlaybackQueue queue, ListState listState, Modifier modifier, PaddingSpec padding, DW0 style, ValueState state,
                                            kotlin.jvm.functions.Function1 onAction, MediaQueueController controller, ComposeComposer composer, int changed) {
        QueueSheetKt.renderDraggableSheet(offset, queue, listState, modifier == null ? ModifierCompanion.INSTANCE : modifier, padding, style == null ? new DW0() : style, state,
                onAction, controller != null ? controller : (MediaQueueController) composer.consume(PlaybackLocals.controller), composer, changed);
    }

    /** The queue's sheet: its title and a close button (onClose), a click on the title runs onOpen. */
    public static void renderSurfaceContainer(PlaybackQueue queue, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onOpen, ComposeComposer composer, int changed) {
        SearchContentKt.node(composer, null, ModifierCompanion.INSTANCE);
        renderMediaTypeLabel(queue, ModifierCompanion.INSTANCE, onOpen, composer, 0);
        IconButton.ImageVectorIcon(0, 0, 0L, composer, AppIcons.close, androidx.compose.foundation.a.e(7, onClose, ModifierCompanion.INSTANCE, null, false), "close");
        composer.end(true);
    }

    /** The queue's title; a click runs onClick. */
    public static void renderMediaTypeLabel(PlaybackQueue queue, Modifier modifier, kotlin.jvm.functions.Function0 onClick, ComposeComposer composer, int changed) {
        String title = queue instanceof QueueInfo ? ((QueueInfo) queue).getTitle() : null;
        SearchContentKt.text(composer, title == null ? "" : title, androidx.compose.foundation.a.e(7, onClick, modifier, null, false));
    }

    /** A toggle: selected or not; a click runs the action, the handler follows the toggled state. */
    public static void renderToggleableContent(boolean selected, ActionLambda2 action, ClickActionHandler handler, ComposeComposer composer, int changed) {
        SearchContentKt.chip(composer, StringResources.stringResource(com.kafka.user.R.string.clear_all_recent_items, composer), selected, () -> {
            action.invoke();
            handler.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
