package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kafka.data.entities.RecentTextItem;
import com.kafka.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The reader screen (route reader/{fileId}): the downloaded PDF of the file at the page read last,
 * keeping the page as it turns; a share button (ActionLambda2 20), the file set (ActionLambda2 21).
 * The page kept (ActionLambda3 10) and the page composable (UiHelpers.RecentTextPage) wait in
 * pending/ with their grab-bags: their bodies are inline here.
 */
public final class ReaderContentKt {
    /** The Reader destination's screen (ScreenContent.READER): (scope, back-stack entry, composer, changed). */
    public static final Function4 READER_SCREEN = (scope, entry, composer, changed) -> {
        ComposeComposer c = (ComposeComposer) composer;
        ReaderViewModel viewModel = (ReaderViewModel) SummaryContentKt.viewModel(ReaderViewModel.class, c);
        readerContent(viewModel, ((Transaction2) entry).arguments().getString("fileId"), c);
        return Unit.INSTANCE;
    };

    private ReaderContentKt() {
    }

    public static void readerContent(ReaderViewModel viewModel, String fileId, ComposeComposer composer) {
        composer.startReplaceGroup(1512341403);
        new ActionLambda2(21, viewModel, fileId).invoke();
        MutableState state = DelayKt.collectAsState(viewModel.state, viewModel.state.getValue(), composer, 8);
        ReaderUiState uiState = (ReaderUiState) state.getValue();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        SearchContentKt.text(composer, context.getString(R.string.cd_share),
                androidx.compose.foundation.a.e(7, new ActionLambda2(viewModel, context, 20), ModifierCompanion.INSTANCE, null, false));
        composer.startReplaceGroup(-1253318423);
        if (uiState != null && uiState.recentItem != null) {
            recentTextPage(uiState.recentItem, page -> {
                ST0.k0(CoroutineScopeProvider.scopeOf(viewModel), null, null, new ReaderPageCoroutine(viewModel, fileId, (Integer) page, null), 3);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
        composer.end(false);
    }

    /** The file's pages from its local copy, opening at the page read last (RecentTextPage's body). */
    static void recentTextPage(RecentTextItem item, Function1 onOpenProgress, ComposeComposer composer) {
        composer.startReplaceGroup(1362257920);
        boolean itemChanged = composer.changed(item);
        Object viewer = composer.rememberedValue();
        if (itemChanged || viewer == ComposerKt.Empty) {
            int initialPage = item.getCurrentPage() - 1;
            viewer = new PdfViewerState(Uri.parse(item.getLocalUri()), initialPage < 0 ? 0 : initialPage, page -> Unit.INSTANCE, onOpenProgress);
            composer.updateRememberedValue(viewer);
        }
        CommonUi.pdfViewer((PdfViewerState) viewer, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.c, "reader"), composer, 8);
        composer.end(false);
    }
}
