/*
 * Function objects that emit item detail's Compose content, all handed the composer they draw
 * into. ItemDetailScaffoldContent draws the top bar, then runs a ScreenBodyLambda of kind 3, which
 * draws the item detail route over the state's current value. ItemDetailBodyContent fills a lazy
 * column with keyed items read from one ItemDetailViewState. ItemDetailRowContent draws the item's
 * card, and CoverImageContent passes its arguments through to the content it wraps.
 * ItemDetailMessageEffect reads the state when it runs and shows its message as a toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.kafka.data.entities.ItemDetail
import com.kafka.user.R
import kotlin.coroutines.Continuation

/**
 * Item detail's frame (inside the cover backdrop): the top bar (back; the archive's page, share) over
 * the body (ComposeContentLambda 5's padded body, which waits in pending/).
 */
class ItemDetailScaffoldContent(
    @JvmField val viewModel: ItemDetailViewModel2,
    @JvmField val listState: ListState,
    @JvmField val context: Context,
    @JvmField val navigator: Navigator,
    @JvmField val state: ValueState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeComposer
        // When the changed flags pass this mask test and the composer is skipping, the whole group
        // is skipped and nothing below runs on this pass.
        if ((changedArg as Int) and 11 == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The share and archive-page handlers are built anew on each pass that is not skipped; the
        // actions slot calls them from its click modifiers.
        val share = ActionLambda2(viewModel, context, 12)
        val archivePage = ClickActionHandler(viewModel, 8)
        // The top bar's actions slot adds two tagged, clickable icon nodes in order: archive_page,
        // then share. Their content descriptions come from string resources in the same composer.
        val actions: (Any?, Any?) -> Any? = { c, _ ->
            NodeEmitter.node(c as Composer, null, NodeEmitter.clickable(androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "archive_page")) { archivePage.invoke() }) {
                IconButton.ImageVectorIcon(0, 0, 0L, c, AppIcons.archive, null, StringResources.get(R.string.cd_archive_page, c))
            }
            NodeEmitter.node(c, null, NodeEmitter.clickable(androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "share")) { share.invoke() }) {
                IconButton.ImageVectorIcon(0, 0, 0L, c, AppIcons.share, null, StringResources.get(R.string.cd_share, c))
            }
            Unit
        }
        // The back handler calls navigator.navigateBack. The body is drawn after the bar in the
        // same composer.
        TopBars.topBar(false, ModifierCompanion.INSTANCE, null, actions, { navigator.navigateBack(); Unit }, composer, 0, 4)
        // Kind 3 is not handled by ScreenBodyLambda's when, so it falls through to the item detail
        // route. Passing changed 0 gives 0 and 11 = 0, not 2, so the body's own skip test never
        // skips it.
        ScreenBodyLambda(viewModel, listState, state, 3).invoke(composer, 0)
        return Unit
    }
}

/** A screen's body in its padding (ComposeContentLambda 2, 5, 6, 9's content): files (1), item detail's route over the state now (3), login (5), the library's recent items (11). */
class ScreenBodyLambda(@JvmField val viewModel: Any?, @JvmField val second: Any?, @JvmField val state: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeComposer
        // The same skip test as the scaffold's: the group is skipped only when the masked flags
        // equal 2 and the composer is skipping.
        if ((changedArg as Int) and 11 == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Kinds 1, 5 and 11 each draw their own screen and return. Any other kind falls through to
        // the route below, which casts state to ValueState, its value to ItemDetailViewState,
        // viewModel to ItemDetailViewModel2 and second to ListState?, so those arguments must fit
        // that kind.
        when (kind) {
            1 -> { ItemDetailContentKt.filesScreen(composer); return Unit }
            5 -> { loginScreen(composer); return Unit }
            11 -> { libraryScreen(composer); return Unit }
        }
        // state.value is read at this call, so the route draws whatever state the holder has now.
        UiHelpers.ItemDetailRoute((state as ValueState).value as ItemDetailViewState, viewModel as ItemDetailViewModel2,
            ModifierCompanion.INSTANCE, second as ListState?, composer, 0)
        return Unit
    }
}

/**
 * Item detail's list once the item is there: the item (cover, title, description, subjects), its
 * creator, the restricted-access message, the buttons (favourite, files, read or play), the summary
 * and the creator's other items.
 */
class ItemDetailBodyContent(
    @JvmField val listState: ListState?,
    @JvmField val state: ItemDetailViewState,
    @JvmField val onOpenDescription: (Any?) -> Any?,
    @JvmField val onOpenCreator: (Any?) -> Any?,
    @JvmField val onContextAction: (Any?) -> Any?,
    @JvmField val onOpenFiles: (Any?) -> Any?,
    @JvmField val onToggleFavorite: () -> Any?,
    @JvmField val modifier: Modifier,
    @JvmField val onOpenSummary: (Any?) -> Any?,
    @JvmField val onOpenSubject: (Any?) -> Any?,
    @JvmField val onOpenItem: (Any?, Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeComposer
        // Nothing is emitted, not even the lazy column, while the state has no itemDetail.
        val detail = state.itemDetail ?: return Unit
        // Items are added in a fixed order with string keys: detail, creator, restricted, actions,
        // summary, then creator_ plus the itemId for each of the creator's items. With access not
        // restricted and the summary off, the list is detail, creator, actions and then the
        // creator's items.
        val content: (Any?) -> Any? = { list ->
            val scope = list as LazyListScope
            scope.item("detail", "detail", ComposableContent3({ _: Any?, c: Any?, _: Any? ->
                UiHelpers.ItemDetailContent(detail, onOpenSubject, onOpenDescription, c as ComposeComposer, 0)
                Unit
            }, true, -1541302375))
            scope.item("creator", "creator", ComposableContent3({ _: Any?, c: Any?, _: Any? ->
                val creator = detail.creator
                // The creator item is always added to the list, but it draws nothing when the
                // detail has no creator. A click passes the creator's text to onOpenCreator.
                if (creator != null) {
                    NodeEmitter.text(c as Composer, creator, NodeEmitter.clickable(ModifierCompanion.INSTANCE) { onOpenCreator(creator) },
                        ((c.consume(TypographyLocal.local)) as AppTypography).titleMedium)
                }
                Unit
            }, true, 1206410593))
            if (detail.isAccessRestricted) {
                scope.item("restricted", "restricted", ComposableContent3({ _: Any?, c: Any?, _: Any? ->
                    UiHelpers.RestrictedAudioMessage(detail.isAudio, state.borrowableBookMessage, { onContextAction(detail.itemId); Unit }, c as ComposeComposer, 0)
                    Unit
                }, true, -1063418716))
            }
            scope.item("actions", "actions", ComposableContent3({ _: Any?, c: Any?, _: Any? ->
                ComposeUtils.FileItemRow(detail.itemId, state.ctaText, onContextAction, onOpenFiles, state.isFavorite, true,
                    onToggleFavorite, c as Composer, 0)
                Unit
            }, true, 586401843))
            if (state.isSummaryEnabled) {
                scope.item("summary", "summary", ComposableContent3({ _: Any?, c: Any?, _: Any? ->
                    NodeEmitter.text(c as Composer, StringResources.get(R.string.or_read_a_summary, c),
                        NodeEmitter.clickable(ModifierCompanion.INSTANCE) { onOpenSummary(detail.itemId) }, null)
                    Unit
                }, true, 1725455293))
            }
            val creatorItems = state.itemsByCreator
            if (creatorItems != null && creatorItems.items.isNotEmpty()) {
                // One list item is added per creator item. For example, items with ids A and B get
                // keys creator_A and creator_B. A tap passes the item's id and the source
                // "creator" to onOpenItem, and a missing title falls back to the id.
                scope.items(creatorItems.items.size, { i -> "creator_" + creatorItems.items[i as Int].itemId }, null) { _, i, c, _ ->
                    val item = creatorItems.items[i as Int]
                    NodeEmitter.text(c as Composer, item.title ?: item.itemId,
                        NodeEmitter.clickable(ModifierCompanion.INSTANCE) { onOpenItem(item.itemId, "creator") }, null)
                    Unit
                }
            }
            Unit
        }
        // The given listState, which may be null, is passed to the lazy column along with the
        // caller's modifier.
        Components.lazyColumn(modifier, listState, null, false, null, null, null, true, content, composer, 0, 0)
        return Unit
    }
}

/** The item's card: the cover, title, description (a click opens it whole) and the subjects (a click searches one). */
class ItemDetailRowContent(
    @JvmField val detail: ItemDetail,
    @JvmField val onShowDescription: (Any?) -> Any?,
    @JvmField val onTagSelect: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposeComposer
        // The skip test for this three-argument form compares the flags with 81 and 16, not with
        // 11 and 2.
        if ((changedArg as Int) and 81 == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        val typography = composer.consume(TypographyLocal.local) as AppTypography
        val coverUrl = detail.coverImage
        // The cover is drawn only when the detail has a cover image.
        if (coverUrl != null) {
            UiHelpers.RemoteImage(coverUrl, ModifierCompanion.INSTANCE, null, null, null, composer, 0)
        }
        // The title falls back to the item's id when the detail has no title.
        NodeEmitter.text(composer, detail.title ?: detail.itemId, ModifierCompanion.INSTANCE, typography.titleLarge)
        val description = detail.description
        // The description is drawn only when present; a click passes the item's id to
        // onShowDescription.
        if (description != null) {
            NodeEmitter.text(composer, description,
                NodeEmitter.clickable(ModifierCompanion.INSTANCE) { onShowDescription(detail.itemId) }, typography.bodyMedium)
        }
        UiHelpers.TagChipsRow(detail.subject, onTagSelect, composer, 0)
        return Unit
    }
}

/** The item's cover behind the screen's content (the content inside it). */
class CoverImageContent(@JvmField val content: ComposableContent3, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The composer and changed flags go straight through, so the wrapped content makes its own
     * skip decision.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, changed)
}

/** Shows item detail's message (why the item could not be loaded) when it changes. */
class ItemDetailMessageEffect(
    @JvmField val context: Context,
    @JvmField val state: ValueState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    /** The effect's block (scope, continuation): showing the toast does not suspend. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The message is read from the state when the effect runs; with no message, nothing is
        // shown.
        val message = (state.value as ItemDetailViewState).message
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        // The toast is shown without suspending, so the effect returns Unit at once.
        return Unit
    }
}
