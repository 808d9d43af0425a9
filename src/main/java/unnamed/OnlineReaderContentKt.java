package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The online reader (TypeBuilder.composeContent): the archive's reader page of the item in a WebView;
 * once the file is downloaded, openOfflineReader opens it in the reader in this screen's place.
 */
public final class OnlineReaderContentKt {
    private OnlineReaderContentKt() {
    }

    public static void onlineReader(OnlineReaderViewModel viewModel, Function1 openOfflineReader, ComposeComposer composer) {
        composer.startReplaceGroup(-80210539);
        OnlineReaderViewModel vm = viewModel != null ? viewModel : (OnlineReaderViewModel) SummaryContentKt.viewModel(OnlineReaderViewModel.class, composer);
        ArchiveItemUrl page = (ArchiveItemUrl) DelayKt.collectAsState(vm.state, vm.state.getValue(), composer, 8).getValue();
        boolean downloaded = (Boolean) DelayKt.collectAsState(vm.downloaded, vm.downloaded.getValue(), composer, 8).getValue();
        composer.startReplaceGroup(1);
        if (downloaded) {
            SideEffects.sideEffect(() -> openOfflineReader.invoke(vm.fileId), composer);
        } else if (page != null) {
            WebContentKt.webScreen(page.url, composer);
        }
        composer.end(false);
        composer.end(false);
    }
}
