package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kafka.data.entities.File;
import com.kafka.data.entities.Item;
import com.kafka.data.entities.ItemDetail;
import com.kafka.user.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The item's screens: its detail (route item/{itemId}), its whole description (item_description/{itemId})
 * and its files (files/{itemId}), each over its view model's state. (UiHelpers.ItemDetailScreen and
 * the files screen of ComposeContentLambda take over once their grab-bags compile.)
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

    /**
     * The item: its cover, title, creator (a click searches the creator), description (a click opens
     * it whole) and subjects (a click searches the subject); the access message of a restricted item;
     * the buttons (favourite, files, read or play, share, the archive's page); the summary; the
     * creator's other items. A progress while the item loads, and the message of a failed load.
     */
    public static void detailScreen(ComposeComposer composer) {
        ItemDetailViewModel2 viewModel = (ItemDetailViewModel2) SummaryContentKt.viewModel(ItemDetailViewModel2.class, composer);
        MutableState stateHolder = DelayKt.collectAsState(viewModel.uiState, viewModel.uiState.getValue(), composer, 8);
        ItemDetailViewState state = (ItemDetailViewState) stateHolder.getValue();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        ItemDetail detail = state.itemDetail;
        ActionHandler openDescription = new ActionHandler(1, viewModel, ItemDetailViewModel2.class, "openItemDescription", "openItemDescription(Ljava/lang/String;)V", 0, 12);
        ActionHandler goToCreator = new ActionHandler(1, viewModel, ItemDetailViewModel2.class, "goToCreator", "goToCreator(Ljava/lang/String;)V", 0, 13);
        ActionHandler openFiles = new ActionHandler(1, viewModel, ItemDetailViewModel2.class, "openFiles", "openFiles(Ljava/lang/String;)V", 0, 14);
        ActionHandler goToSubject = new ActionHandler(1, viewModel, ItemDetailViewModel2.class, "goToSubjectSubject", "goToSubjectSubject(Ljava/lang/String;)V", 0, 10);
        ActionHandler openSummary = new ActionHandler(1, viewModel, ItemDetailViewModel2.class, "openSummary", "openSummary(Ljava/lang/String;)V", 0, 11);
        kotlin.jvm.functions.Function1 content = list -> {
            LazyListScope scope = (LazyListScope) list;
            if (state.showsProgress()) {
                scope.item("loading", "loading", SearchContentKt.item((s, c, f) -> {
                    IndicatorComposables.circularIndicator(4f, 0, 0, 0, 0L, 0L, (Mv) c, ModifierCompanion.INSTANCE);
                    return Unit.INSTANCE;
                }));
            }
            if (state.message != null) {
                scope.item("message", "message", SearchContentKt.item((s, c, f) -> {
                    SearchContentKt.text((ComposeComposer) c, state.message, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "message"));
                    return Unit.INSTANCE;
                }));
            }
            if (detail == null) {
                return Unit.INSTANCE;
            }
            scope.item("detail", "detail", SearchContentKt.item((s, c, f) -> {
                ComposeComposer cc = (ComposeComposer) c;
                if (detail.getCoverImage() != null) {
                    AsyncImages.image(new ImageRequestState(detail.getCoverImage(), ComposableLambdas.defaultEquality, new ImageLoaderConfig(context)),
                            "cover", ModifierCompanion.INSTANCE, null, null, AppUtils.ALIGN_CENTER, ImageScales.crop, 1f, null, 1, true, cc, 0, 0);
                }
                SearchContentKt.text(cc, detail.getTitle() == null ? detail.getItemId() : detail.getTitle(), androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "title"));
                if (detail.getCreator() != null) {
                    SearchContentKt.text(cc, detail.getCreator(), androidx.compose.foundation.a.e(7, click(() -> goToCreator.invoke(detail.getCreator())), ModifierCompanion.INSTANCE, null, false));
                }
                if (detail.getDescription() != null) {
                    SearchContentKt.text(cc, detail.getDescription(), androidx.compose.foundation.a.e(7, click(() -> openDescription.invoke(detail.getItemId())),
                            androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "description"), null, false));
                }
                List<String> subjects = detail.getSubject();
                if (subjects != null) {
                    for (String subject : subjects) {
                        SearchContentKt.chip(cc, subject, false, click(() -> goToSubject.invoke(subject)));
                    }
                }
                return Unit.INSTANCE;
            }));
            if (detail.isAccessRestricted()) {
                scope.item("restricted", "restricted", SearchContentKt.item((s, c, f) -> {
                    String message = detail.isAudio() ? context.getString(R.string.audio_access_restricted_message) : state.borrowableBookMessage;
                    MessageViews.messageRow(message, ModifierCompanion.INSTANCE, null, detail.isAudio() ? null : AppIcons.audioAction,
                            detail.isAudio() ? null : click(() -> viewModel.readOrPlay(context)), null, (Composer) c, 0, 36);
                    return Unit.INSTANCE;
                }));
            }
            scope.item("actions", "actions", SearchContentKt.item((s, c, f) -> {
                ComposeComposer cc = (ComposeComposer) c;
                SearchContentKt.node(cc, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE);
                iconButton(cc, state.isFavorite ? AppIcons.favoriteFilled : AppIcons.favoriteOutline,
                        context.getString(state.isFavorite ? R.string.cd_remove_from_favorites : R.string.cd_add_to_favorites),
                        state.isFavorite ? "remove_favorite" : "add_favorite", viewModel::updateFavorite);
                iconButton(cc, AppIcons.files, context.getString(R.string.cd_files), "download_files", () -> openFiles.invoke(detail.getItemId()));
                if (state.ctaText != null) {
                    SearchContentKt.text(cc, state.ctaText, androidx.compose.foundation.a.e(7, click(() -> viewModel.readOrPlay(context)), ModifierCompanion.INSTANCE, null, false));
                }
                iconButton(cc, AppIcons.share, context.getString(R.string.cd_share), "share", () -> new ActionLambda2(viewModel, context, 12).invoke());
                iconButton(cc, AppIcons.archive, context.getString(R.string.cd_archive_page), "archive_page", () -> new ClickActionHandler(viewModel, 8).invoke());
                cc.end(true);
                return Unit.INSTANCE;
            }));
            if (state.isSummaryEnabled) {
                scope.item("summary", "summary", SearchContentKt.item((s, c, f) -> {
                    SearchContentKt.text((ComposeComposer) c, context.getString(R.string.or_read_a_summary),
                            androidx.compose.foundation.a.e(7, click(() -> openSummary.invoke(detail.getItemId())), ModifierCompanion.INSTANCE, null, false));
                    return Unit.INSTANCE;
                }));
            }
            List<Item> creatorItems = state.itemsByCreator == null ? java.util.Collections.emptyList() : state.itemsByCreator.items;
            scope.items(creatorItems.size(), n -> "creator_" + creatorItems.get((Integer) n).getItemId(), null, (itemScope, n, c, flags) -> {
                Item item = creatorItems.get((Integer) n);
                SearchContentKt.text((ComposeComposer) c, item.getTitle() == null ? item.getItemId() : item.getTitle(),
                        androidx.compose.foundation.a.e(7, click(() -> viewModel.openItemDetail(item.getItemId(), "creator")), ModifierCompanion.INSTANCE, null, false));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Components.lazyColumn(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.c, "item_detail"), null, null, false, null, null, null, true, content, composer, 0, 0);
        String message = state.message;
        CoroutineLauncher.launchEffect(composer, (kotlin.jvm.functions.Function2) (effectScope, continuation) -> {
            // The message of a failed load, shown once for each message.
            if (message != null) {
                android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
            }
            return Unit.INSTANCE;
        }, message);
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
     * The item's files: the title, the downloads warning, the formats to choose from (each once, then
     * "all"), the files of the chosen one by name; a tap opens a file (audio plays), the download icon
     * downloads it.
     */
    public static void filesScreen(ComposeComposer composer) {
        ItemDetailViewModel viewModel = (ItemDetailViewModel) SummaryContentKt.viewModel(ItemDetailViewModel.class, composer);
        ItemDetailUiState state = (ItemDetailUiState) DelayKt.collectAsState(viewModel.uiState, viewModel.uiState.getValue(), composer, 8).getValue();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object selected = viewModel.itemState.getValue();
        ActionHandler openFile = new ActionHandler(1, viewModel, ItemDetailViewModel.class, "openFile", "openFile(Lcom/kafka/data/entities/File;)V", 0, 6);
        ActionHandler downloadFile = new ActionHandler(1, viewModel, ItemDetailViewModel.class, "downloadFile", "downloadFile(Lcom/kafka/data/entities/File;)V", 0, 7);
        kotlin.jvm.functions.Function1 content = list -> {
            LazyListScope scope = (LazyListScope) list;
            scope.item("title", "title", SearchContentKt.item((s, c, f) -> {
                SearchContentKt.text((ComposeComposer) c, state.title, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "title"));
                if (state.downloadsWarning != null && !state.downloadsWarning.isEmpty()) {
                    SearchContentKt.text((ComposeComposer) c, state.downloadsWarning, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "downloads_warning"));
                }
                for (Object format : state.formats) {
                    boolean isSelected = format.equals(selected == null ? "all" : selected);
                    SearchContentKt.chip((ComposeComposer) c, (String) format, isSelected, click(() -> new MultiCaseFunction2(viewModel, 3).invoke(format)));
                }
                return Unit.INSTANCE;
            }));
            List files = state.filteredFiles;
            scope.items(files.size(), n -> ((File) files.get((Integer) n)).getFileId(), null, (itemScope, n, c, flags) -> {
                ComposeComposer cc = (ComposeComposer) c;
                File file = (File) files.get((Integer) n);
                SearchContentKt.node(cc, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE);
                SearchContentKt.text(cc, file.getName(), androidx.compose.foundation.a.e(7, click(() -> openFile.invoke(file)), ModifierCompanion.INSTANCE, null, false));
                iconButton(cc, AppIcons.download, context.getString(R.string.cd_download), "download_" + file.getFileId(), () -> downloadFile.invoke(file));
                cc.end(true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Components.lazyColumn(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.c, "files"), null, null, false, null, null, null, true, content, composer, 0, 0);
    }
}
