package unnamed

import android.content.Context
import android.text.format.Formatter
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.kafka.data.entities.File
import com.kafka.user.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The files list's items (ViewStateListLambda): its header, its notice and a row for each file.

/** The header (item scope, composer, changed): the title, the formats to choose from, the chosen one selected; a click chooses one. */
class ListHeaderItem(
    @JvmField val state: ItemDetailUiState,
    @JvmField val label: String,
    @JvmField val selectedIndex: Int,
    @JvmField val onFormatClick: MultiCaseFunction2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposeComposer
        SearchContentKt.text(c, label, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "title"))
        state.formats.forEachIndexed { index, format ->
            SearchContentKt.chip(c, format as String, index == selectedIndex) { onFormatClick.invoke(format); Unit }
        }
        return Unit
    }
}

/** The notice over the files (the downloads warning). */
class ListNoticeItem(@JvmField val state: ItemDetailUiState) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        SearchContentKt.text(composer as ComposeComposer, state.message, androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "downloads_warning"))
        return Unit
    }
}

/**
 * A file's row (item scope, index, composer, changed): its name (a tap opens it), its format and
 * size, the download icon; once downloaded, the download's state and sizes and the delete icon,
 * which removes the download in the list's scope.
 */
class ListRowItem(
    @JvmField val items: List<*>,
    @JvmField val state: ItemDetailUiState,
    @JvmField val openFile: ActionHandler,
    @JvmField val downloadFile: ActionHandler,
    @JvmField val downloader: SubscriptionHolder,
    @JvmField val scope: CoroutineScope,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposeComposer
        val file = items[index as Int] as File
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        val infoFlow = ThreadLocalPool.remember(arrayOf(file.fileId), null, null, { downloader.downloadInfo(file.fileId) }, c, 0, 0)
        val info = DelayKt.collectAsState(infoFlow as Flow<*>, null, c, 0).value as FileDownloadInfo?
        SearchContentKt.node(c, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE)
        SearchContentKt.text(c, file.name, androidx.compose.foundation.a.e(7, ItemDetailContentKt.click { openFile.invoke(file) }, ModifierCompanion.INSTANCE, null, false))
        val size = file.size
        SearchContentKt.text(c, if (size == null) file.format else file.format + " · " + Formatter.formatShortFileSize(context, size), ModifierCompanion.INSTANCE)
        ItemDetailContentKt.iconButton(c, AppIcons.download, context.getString(R.string.cd_download), "download_" + file.fileId) { downloadFile.invoke(file) }
        c.startReplaceGroup(-1390427420)
        if (info != null) {
            DocumentMapper.showDownloadInfo(info, c, 0)
            ItemDetailContentKt.iconButton(c, AppIcons.close, null, "delete_" + file.fileId) { scope.launch { downloader.delete(file.fileId) } }
        }
        c.end(false)
        c.end(true)
        return Unit
    }
}
