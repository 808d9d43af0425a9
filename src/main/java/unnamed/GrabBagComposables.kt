package unnamed

import com.kafka.data.entities.Item
import com.kafka.data.entities.RecentItemWithProgress
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/*
 * The composables the merged restart lambdas (ComposableLambda, ComposeCallAdapter, ActionLambda)
 * call, which no file writes: each in its plainest form from its name and parameters (texts,
 * rows, clicks); the types they are handed whose members nothing reads are marker types.
 */

/** A header's or section's receiver and style (nothing in them is read). */
interface SectionScope

class SectionStyle

/** A preference section's data (handed to its content). */
class PreferenceSectionData

/** A chip's shape. */
class ShapeType

/** A list entry's state, configuration and callbacks (TypeBuilder.renderEntry). */
class EntryState

class EntryConfig

interface EntryCallbacks

/** A playback mode (repeat or shuffle) the selector shows. */
class PlaybackMode

/** A text's state (TextHelpers.renderText). */
class TextState

private fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier =
    androidx.compose.foundation.a.e(7, onClick, modifier, null, false)

private fun titleOf(item: Item): String = item.title ?: item.itemId

/** A chip of two labels. */
object SeekableSliderKt {
    @JvmStatic
    fun LabeledChip(label: String, value: String?, shape: ShapeType?, composer: ComposeComposer, changed: Int) {
        SearchContentKt.node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE)
        SearchContentKt.text(composer, label, ModifierCompanion.INSTANCE)
        if (value != null) SearchContentKt.text(composer, value, ModifierCompanion.INSTANCE)
        composer.end(true)
    }
}

/** A section's title. */
object HeaderSection {
    @JvmStatic
    fun Header(title: String, scope: SectionScope?, style: SectionStyle?, composer: ComposeComposer, changed: Int) {
        NodeEmitter.text(composer, title, ModifierCompanion.INSTANCE, (composer.consume(TypographyLocals.localTypography) as TypographyStyles).titleStyle)
    }
}

/** Items as rows of their titles; a click opens the item (its id to the callback). */
object ItemListSection {
    @JvmStatic
    fun ItemList(items: List<*>, modifier: Modifier, openItemDetail: (Any?) -> Any?, composer: ComposeComposer, changed: Int) {
        SearchContentKt.node(composer, null, modifier)
        for (item in items) {
            item as Item
            SearchContentKt.text(composer, titleOf(item), clickable(ModifierCompanion.INSTANCE) { openItemDetail(item.itemId) })
        }
        composer.end(true)
    }
}

/** A card: an image by URL (drawing is a renderer's: the node names it) and its title. */
object ImageCardSection {
    @JvmStatic
    fun ImageCard(title: String, imageUrl: String?, modifier: Modifier, composer: ComposeComposer, changed: Int) {
        SearchContentKt.node(composer, null, modifier)
        IconButton.ImageVectorIcon(0, 4, 0L, composer, AppIcon(imageUrl ?: ""), ModifierCompanion.INSTANCE, title)
        SearchContentKt.text(composer, title, ModifierCompanion.INSTANCE)
        composer.end(true)
    }
}

/** The player's mode selector and state view. */
object PlaybackControls {
    /**
     * The repeat and shuffle toggles, from the player's modes in its state: repeat goes none, all,
     * one, none; shuffle on and off; each click goes to the player's transport controls.
     */
    @JvmStatic
    fun PlaybackModeSelector(controller: MediaQueueController, mode: PlaybackMode?, modifier: Modifier, composer: ComposeComposer, changed: Int) {
        val extras = (DelayKt.collectAsState(controller.playbackState, controller.playbackState.value, composer, 8).value as
            android.support.v4.media.session.PlaybackStateCompat).extras
        val repeat = extras?.getInt("repeat_mode") ?: 0
        val shuffle = extras?.getInt("shuffle_mode") ?: 0
        SearchContentKt.node(composer, RowPolicies.DEFAULT, modifier)
        IconButton.ImageVectorIcon(0, 0, 0L, composer, AppIcon("repeat"), clickable(ModifierCompanion.INSTANCE) {
            controller.sessionState?.setRepeatMode(intArrayOf(2, 0, 1)[repeat])
        }, "repeat")
        IconButton.ImageVectorIcon(0, 0, 0L, composer, AppIcon("shuffle"), clickable(ModifierCompanion.INSTANCE) {
            controller.sessionState?.setShuffleMode(1 - shuffle)
        }, "shuffle")
        composer.end(true)
    }

    /** Play or pause by the state: a click toggles it. */
    @JvmStatic
    fun PlaybackStateView(controller: MediaQueueController, state: android.support.v4.media.session.PlaybackStateCompat, modifier: Modifier,
                          composer: ComposeComposer, changed: Int) {
        val playing = StateChecks.isActive(state.state)
        IconButton.ImageVectorIcon(0, 0, 0L, composer, AppIcon(if (playing) "pause" else "play"), clickable(modifier) {
            if (playing) controller.sessionState?.pause() else controller.sessionState?.play()
        }, if (playing) "pause" else "play")
    }
}

/** The search field and results of the search screen. */
object SearchHelpers {
    /** The keyword's field: what is entered goes to onChange; the hint shows while it is empty. */
    @JvmStatic
    fun SearchField(query: String, hint: String?, onChange: ActionHandler, composer: ComposeComposer, changed: Int) {
        SearchContentKt.text(composer, if (query.isEmpty() && hint != null) hint else query, ModifierCompanion.INSTANCE)
        SearchScreens.textInput(onChange, null, composer, 0)
    }

    /** The found items; a click opens one. */
    @JvmStatic
    fun SearchResults(state: SearchViewState, modifier: Modifier, onClick: ActionHandler, composer: ComposeComposer, changed: Int) {
        ItemListSection.ItemList(state.items, modifier, onClick, composer, 0)
    }
}

/** The composable singletons the lambdas name (an empty content). */
object Singletons {
    @JvmField val INSTANCE = ComposableContent3({ _: Any?, _: Any? -> Unit }, false, 0)
}

/** The Library's rows: a recent item and the favourites as a list or a grid. */
object RecentContent {
    /** A recent item: its title (a click opens it) and its removal. */
    @JvmStatic
    fun RecentItemRow(item: RecentItemWithProgress, modifier: Modifier, onItemRemoved: (Any?) -> Any?, onItemClicked: () -> Any?,
                      composer: ComposeComposer, changed: Int) {
        val recent = item.recentItem
        SearchContentKt.node(composer, RowPolicies.DEFAULT, modifier)
        SearchContentKt.text(composer, recent.title.ifEmpty { recent.itemId }, clickable(androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "recent_${recent.fileId}"), onItemClicked))
        SearchContentKt.text(composer, StringResources.stringResource(com.kafka.user.R.string.cd_remove_from_reading_list, composer),
            clickable(androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "remove_${recent.fileId}")) { onItemRemoved(recent.fileId) })
        composer.end(true)
    }

    /** The favourites one under another; a click opens the item. */
    @JvmStatic
    fun FavoritesList(items: List<*>, onItemClick: ActionHandler, header: ComposableContent3?, modifier: Modifier, composer: ComposeComposer, changed: Int) {
        favorites(items, onItemClick, header, modifier, composer)
    }

    /** The favourites as a grid: the lazy grid's lines of [COLUMNS] cells, each line a row; a click opens the item. */
    @JvmStatic
    fun FavoritesGrid(items: List<*>, onItemClick: ActionHandler, header: ComposableContent3?, modifier: Modifier, composer: ComposeComposer, changed: Int) {
        val lines = ColumnLayout(true, SizeInfo(IntArray(COLUMNS), IntArray(COLUMNS)), items.size, 0, { index, _, _, _, _ -> GridCell(index) }) { line ->
            RowData(line * COLUMNS, List(minOf(COLUMNS, items.size - line * COLUMNS)) { ItemKey(1) })
        }
        SearchContentKt.node(composer, null, modifier)
        header?.invoke(composer, 0)
        for (line in 0 until (items.size + COLUMNS - 1) / COLUMNS) {
            SearchContentKt.node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE)
            for (cell in lines.createRow(line).cells) favorite(items[(cell as GridCell).index] as Item, onItemClick, composer)
            composer.end(true)
        }
        composer.end(true)
    }

    private const val COLUMNS = 2

    /** A grid cell: the index of its favourite (measuring is a renderer's). */
    private class GridCell(@JvmField val index: Int) : Cell

    private fun favorites(items: List<*>, onItemClick: ActionHandler, header: ComposableContent3?, modifier: Modifier, composer: ComposeComposer) {
        SearchContentKt.node(composer, null, modifier)
        header?.invoke(composer, 0)
        for (item in items) favorite(item as Item, onItemClick, composer)
        composer.end(true)
    }

    private fun favorite(item: Item, onItemClick: ActionHandler, composer: ComposeComposer) =
        SearchContentKt.text(composer, titleOf(item), clickable(androidx.compose.ui.platform.a.a(ModifierCompanion.INSTANCE, "favorite_${item.itemId}")) {
            onItemClick.invoke(item.itemId)
        })
}

/** Titles with their images; a click hands the click handler the title's index. */
object TitleImageList {
    @JvmStatic
    fun Render(titles: List<*>, images: List<*>, modifier: Modifier, onClick: (Any?) -> Any?, composer: ComposeComposer, changed: Int) {
        SearchContentKt.node(composer, null, modifier)
        titles.forEachIndexed { index, title ->
            IconButton.ImageVectorIcon(0, 4, 0L, composer, AppIcon(images.getOrNull(index)?.toString() ?: ""), ModifierCompanion.INSTANCE, title.toString())
            SearchContentKt.text(composer, title.toString(), clickable(ModifierCompanion.INSTANCE) { onClick(index) })
        }
        composer.end(true)
    }
}

/** A flow collected while composed (restarted when it or either key changes): each value goes to the collector. */
object FlowContent {
    @JvmStatic
    fun collect(flow: Flow<*>, key1: Any?, key2: Any?, collector: (Any?) -> Any?, composer: ComposeComposer, changed: Int) {
        CoroutineLauncher.launchedEffect(listOf(flow, key1, key2), { _: Any?, continuation: Any? ->
            @Suppress("UNCHECKED_CAST")
            val body: suspend () -> Unit = { flow.collect { collector(it) } }
            body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
        }, composer)
    }
}
