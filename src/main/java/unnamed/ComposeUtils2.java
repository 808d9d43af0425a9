package unnamed;

import android.app.Application;
import android.content.Context;

/** Static helpers. */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    /** The rectangle shape (the error view's background). */
    public static final Object SEVEN_HOLDER = Shapes.rectangle;

    /** The holder of the app's content under the sheet (LambdaWithFlags 1, ComposeLambdaContent 1): composes the content. */
    /** A SubcomposeLayout: a node whose measure block composes its slots (SubcomposeScope); its constraints are the screen's. */
    public static void ContentBox(Modifier modifier, kotlin.jvm.functions.Function2 measureBlock, ComposeComposer composer, int changed, int defaults) {
        android.util.DisplayMetrics metrics = ((Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getResources().getDisplayMetrics();
        SearchContentKt.node(composer, null, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        measureBlock.invoke(new SubcomposeScope(composer), ConstraintValues.create(0, metrics.widthPixels, 0, metrics.heightPixels));
        composer.end(true);
    }

    public static void ContentHolder(ComposableContent3 content, Mv composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    /** The application of a context. */
    public static Application getApplication(Context context) {
        return Ub0.a0(context);
    }

    /**
     * The host of the bottom sheet: while the sheet navigator's sheet is shown (the now-playing bar's
     * title shows it), the player sheet over the screen. Its item link only hides it: the playing
     * audio's metadata does not name its item. colorExtractor and theme colour the sheet; the remote
     * flag player_theme is the sheet's player theme.
     */
    public static void BottomSheetHost(NavigationController navController, BottomSheetNavigator bottomSheetNavigator, ColorExtractor colorExtractor, Theme theme, Mv composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(-1549706484);
        c.startReplaceGroup(-1549703012);
        SheetStateHolder sheetState = bottomSheetNavigator.getSheetState();
        if (sheetState.isVisible()) {
            // The player sheet: back hides it; its creator opens the creator's search.
            MediaQueueController queue = (MediaQueueController) c.consume(LocalMediaQueue.provider);
            android.support.v4.media.MediaMetadataCompat metadata = (android.support.v4.media.MediaMetadataCompat)
                    DelayKt.collectAsState(queue.nowPlaying, queue.nowPlaying.getValue(), c, 8).getValue();
            kotlin.jvm.functions.Function0 hide = () -> {
                sheetState.hide();
                return kotlin.Unit.INSTANCE;
            };
            Context host = (Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            SideEffects.disposableEffect(sheetState, effectScope -> {
                kotlin.jvm.functions.Function0<Boolean> backHides = () -> {
                    sheetState.hide();
                    return true;
                };
                java.util.ArrayList<kotlin.jvm.functions.Function0<Boolean>> handlers = host instanceof HostActivity ? ((HostActivity) host).backHandlers : new java.util.ArrayList<>();
                handlers.add(backHides);
                return (Disposable) () -> handlers.remove(backHides);
            }, c);
            kotlin.jvm.functions.Function0 goToCreator = () -> {
                sheetState.hide();
                navController.navigate(new org.kafka.navigation.graph.Screen.Search(String.valueOf(metadata.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST)), "Creator"), null);
                return kotlin.Unit.INSTANCE;
            };
            // The player theme: the remote flag player_theme, as the application's ConfigRepository read it.
            String playerTheme = (String) ((com.kafka.user.KafkaApplication) host.getApplicationContext()).configRepository.playerTheme.getValue();
            CommonHelpers.renderPlaybackSheet(hide, hide, goToCreator, playerTheme, new PlayerStyle(), new PlayerStyle(), queue, metadata, c, 0);
        }
        c.end(false);
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2) (nc, ignored) -> {
                BottomSheetHost(navController, bottomSheetNavigator, colorExtractor, theme, (Mv) nc, ComposableContent3.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The elements as an immutable list. */
    public static PersistentItemList toPersistentList(java.util.Collection elements) {
        return new PersistentItemList(new java.util.ArrayList<Object>(elements));
    }

    /** The icon composable under the slots' name. */
    public static void ImageVectorIcon(int changed, int defaults, long tint, Mv composer, IconImage icon, Modifier modifier, String contentDescription) {
        IconButton.ImageVectorIcon(changed, defaults, tint, composer, icon, modifier, contentDescription);
    }
}
