package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The item's screens: its detail (route item/{itemId}), its whole description (item_description/{itemId})
 * and its files (files/{itemId}), each over its view model's state. (The detail is UiHelpers.ItemDetailScreen.)
 */
public final class ItemDetailContentKt {
    public static final Function4 DETAIL_SCREEN = (scope, entry, composer, changed) -> {
        detailScreen((ComposeComposer) composer);
        return Unit.INSTANCE;
    };

    public static final Function4 DESCRIPTION_SCREEN = (scope, entry, composer, changed) -> {
        descriptionScreen((ComposeComposer) composer);
        return Unit.INSTANCE;
    };

    public static final Function4 FILES_SCREEN = (scope, entry, composer, changed) -> {
        filesScreen((ComposeComposer) composer);
        return Unit.INSTANCE;
    };

    private ItemDetailContentKt() {
    }

    static Function0 click(Runnable action) {
        return () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }

    /** A clickable icon with its description (and a test tag when given). */
    static void iconButton(ComposeComposer composer, IconImage icon, String description, String tag, Runnable onClick) {
        Modifier modifier = tag == null ? ModifierCompanion.INSTANCE : androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, tag);
        SearchContentKt.node(composer, null, androidx.compose.foundation.a.e(7, click(onClick), NodeEmitter.described(modifier, description), null, false));
        IconButton.ImageVectorIcon(0, 8, 0L, composer, icon, null, null);
        composer.end(true);
    }

    /** The item (UiHelpers.ItemDetailScreen over the route's view model). */
    public static void detailScreen(ComposeComposer composer) {
        UiHelpers.ItemDetailScreen((ItemDetailViewModel2) SummaryContentKt.viewModel(ItemDetailViewModel2.class, composer), composer, 0);
    }

    /** The item's title and its whole description. */
    public static void descriptionScreen(ComposeComposer composer) {
        ItemDetailViewModel2 viewModel = (ItemDetailViewModel2) SummaryContentKt.viewModel(ItemDetailViewModel2.class, composer);
        ItemDetailViewState state = (ItemDetailViewState) DelayKt.collectAsState(viewModel.uiState, viewModel.uiState.getValue(), composer, 8).getValue();
        composer.startReplaceGroup(1548231853);
        if (state.itemDetail != null) {
            SearchContentKt.text(composer, state.itemDetail.getTitle() == null ? state.itemDetail.getItemId() : state.itemDetail.getTitle(), ModifierCompanion.INSTANCE);
            if (state.itemDetail.getDescription() != null) {
                SearchContentKt.text(composer, state.itemDetail.getDescription(), androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "description"));
            }
        }
        composer.end(false);
    }

    /**
     * The item's files (ViewStateListLambda): the title and the formats to choose from (each once,
     * then "all"), the downloads warning, the files of the chosen one by name with their format, size
     * and download; a tap opens a file (audio plays), the download icon downloads it, the delete
     * icon removes its download.
     */
    public static void filesScreen(ComposeComposer composer) {
        ItemDetailViewModel viewModel = (ItemDetailViewModel) SummaryContentKt.viewModel(ItemDetailViewModel.class, composer);
        ItemDetailUiState state = (ItemDetailUiState) DelayKt.collectAsState(viewModel.uiState, viewModel.uiState.getValue(), composer, 8).getValue();
        Object selected = viewModel.itemState.getValue();
        ActionHandler openFile = new ActionHandler(1, viewModel, ItemDetailViewModel.class, "openFile", "openFile(Lcom/kafka/data/entities/File;)V", 0, 6);
        ActionHandler downloadFile = new ActionHandler(1, viewModel, ItemDetailViewModel.class, "downloadFile", "downloadFile(Lcom/kafka/data/entities/File;)V", 0, 7);
        ViewStateListLambda content = new ViewStateListLambda(state, state.title, state.formats.indexOf(selected == null ? "all" : selected),
                new MultiCaseFunction2(viewModel, 3), openFile, downloadFile, viewModel.canvasManager, ScopeUtils.scopeOf(viewModel));
        Components.lazyColumn(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.c, "files"), null, null, false, null, null, null, true, content, composer, 0, 0);
    }
}
