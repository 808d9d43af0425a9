package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kafka.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;

/**
 * The reader screen (route reader/{fileId}): the downloaded PDF of the file (FileDetailViewModel's
 * state) at the page read last, keeping the page as it turns, or a downloaded .txt's text
 * (UiHelpers.FilePreview); until the file is there, its download's progress; a share button
 * (ActionLambda2 20), the file set (ActionLambda2 21).
 * The pages are UiHelpers.RecentTextPage; the page turned to is kept by ActionLambda3 10.
 */
public final class ReaderContentKt {
    /** The Reader destination's screen (ScreenContent.READER): (scope, back-stack entry, composer, changed). */
    public static final Function4 READER_SCREEN = (scope, entry, composer, changed) -> {
        ComposeComposer c = (ComposeComposer) composer;
        ReaderViewModel viewModel = (ReaderViewModel) SummaryContentKt.viewModel(ReaderViewModel.class, c);
        FileDetailViewModel fileViewModel = (FileDetailViewModel) SummaryContentKt.viewModel(FileDetailViewModel.class, c);
        readerContent(viewModel, fileViewModel, ((NavBackStackEntry) entry).arguments().getString("fileId"), c);
        return Unit.INSTANCE;
    };

    private ReaderContentKt() {
    }

    public static void readerContent(ReaderViewModel viewModel, FileDetailViewModel fileViewModel, String fileId, ComposeComposer composer) {
        composer.startReplaceGroup(1512341403);
        new ActionLambda2(21, viewModel, fileId).invoke();
        MutableState state = DelayKt.collectAsState(fileViewModel.uiState, fileViewModel.uiState.getValue(), composer, 8);
        ReaderViewState uiState = (ReaderViewState) state.getValue();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        SearchContentKt.text(composer, context.getString(R.string.cd_share),
                androidx.compose.foundation.a.e(7, new ActionLambda2(viewModel, context, 20), ModifierCompanion.INSTANCE, null, false));
        composer.startReplaceGroup(-1253318423);
        if (uiState.recentItem != null && uiState.recentItem.getLocalUri().endsWith(".txt")) {
            UiHelpers.FilePreview(fileId, ModifierCompanion.INSTANCE, (ErrorSink) SummaryContentKt.viewModel(ErrorSink.class, composer), composer, 0);
        } else if (uiState.recentItem != null) {
            UiHelpers.RecentTextPage(uiState.recentItem, ModifierCompanion.INSTANCE, new ActionLambda3(10, viewModel, fileId), page -> Unit.INSTANCE, composer, 0);
        }
        composer.end(false);
        composer.startReplaceGroup(-1253318424);
        Flow download = (Flow) ThreadLocalPool.remember(new Object[] {fileId}, null, null, () -> viewModel.downloader.downloadInfo(fileId), composer, 0, 0);
        FileDownloadInfo info = (FileDownloadInfo) DelayKt.collectAsState(download, null, composer, 0).getValue();
        if (uiState.recentItem == null && info != null) {
            DocumentMapper.showDownloadInfo(info, composer, 0);
        }
        composer.end(false);
        composer.end(false);
    }
}
