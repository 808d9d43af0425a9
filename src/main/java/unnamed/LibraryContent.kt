/*
 * Draws the Library screen from the state flows of three view models, showing the favourites, the
 * downloads and the recent items one after another. Each section sits in its own replace group,
 * and taps go through handlers bound by name to the view models' methods. The restart block set at
 * the end re-runs the whole screen with the composer it is handed. clickable wraps a clickable
 * modifier with a test tag.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.kafka.data.entities.Item
import com.kafka.data.entities.RecentItem
import com.kafka.data.entities.RecentItemWithProgress
import com.kafka.user.R
import org.kafka.navigation.graph.Screen

/** The Library destination's screen (ScreenContent.LIBRARY): (scope, back-stack entry, composer, changed). */
@JvmField
val LIBRARY_SCREEN: Function4<Any?, Any?, Any?, Any?, Any?> = { _, _, composer, _ ->
    libraryScreen(composer as ComposeComposer)
}

/**
 * The Library: the favourites (list or grid, as chosen; the login button while nobody is signed in), the downloads with their progress, the
 * recent items (each removable; clearing them all, once confirmed, goes back). A tap opens the item.
 */
@Suppress("UNCHECKED_CAST")
fun libraryScreen(composer: ComposeComposer) {
    composer.startRestartGroup(473172409)
    val favorites = screenViewModel(ListingViewModel::class.java, composer)
    val downloads = screenViewModel(DownloadsViewModel::class.java, composer)
    val recent = screenViewModel(NavigatorViewModel::class.java, composer)
    // Each collectAsState is given the flow's current value to start from, and the casts expect
    // each view model's state to hold that screen's view-state type.
    val favoriteState = DelayKt.collectAsState(favorites.state, favorites.state.value, composer, 8).value as FavoriteViewState
    val downloadState = DelayKt.collectAsState(downloads.state, downloads.state.value, composer, 8).value as DownloadItems
    val recentState = DelayKt.collectAsState(recent.state, recent.state.value, composer, 8).value as RecentViewState
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
    // The clear-all confirmation starts closed, and confirm writes into this state: the clear
    // button passes true.
    val clearRecentItemsConfirmation = rememberState(composer, false)
    val confirm = TextFieldCallback(clearRecentItemsConfirmation, 7)
    val openFavorite = ActionHandler(1, favorites, ListingViewModel::class.java, "onItemClick", "onItemClick(Ljava/lang/String;)V", 0, 2)
    val openDownload = ActionHandler(1, downloads, DownloadsViewModel::class.java, "openItemDetail", "openItemDetail(Ljava/lang/String;)V", 0, 1)
    val openRecent = ActionHandler(1, recent, NavigatorViewModel::class.java, "openItemDetail", "openItemDetail(Ljava/lang/String;)V", 0, 20)
    val removeRecent = ActionHandler(1, recent, NavigatorViewModel::class.java, "removeRecentItem", "removeRecentItem(Ljava/lang/String;)V", 0, 21)

    SearchContentKt.node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE)
    SearchContentKt.text(composer, context.getString(R.string.favorites), ModifierCompanion.INSTANCE)
    val layout = favoriteState.layoutType
    val setLayout = ActionHandler(1, favorites, ListingViewModel::class.java, "setLayout", "setLayout(Lunnamed/LayoutType;)V", 0, 3)
    UiHelpers.LayoutTypeToggle(layout, setLayout, composer, 0)
    composer.startReplaceGroup(473172410)
    // The sign-in check comes before the layout check, so a signed-out user sees the login button
    // whatever layout is chosen.
    if (!favoriteState.isUserLoggedIn) {
        // Signed out (or anonymous): the login button (ContentLambda 15) in place of the favourites.
        Buttons.button({ favorites.navigator.navigate(Screen.Login, null) }, null, true, null, null, null, null, null, null,
            ComposableContent3({ _: Any?, c: Any?, f: Any? -> ContentLambda.loginButton.invoke(ComposeLayoutFactory.INSTANCE, c, f) }, true, 473172413), composer, 0, 0)
    } else if (layout == LayoutType.List) {
        RecentContent.FavoritesList(favoriteState.favoriteItems as List<Item>, openFavorite, null, ModifierCompanion.INSTANCE, composer, 0)
    } else {
        RecentContent.FavoritesGrid(favoriteState.favoriteItems as List<Item>, openFavorite, null, ModifierCompanion.INSTANCE, composer, 0)
    }
    composer.end(false)

    SearchContentKt.text(composer, context.getString(R.string.downloads), ModifierCompanion.INSTANCE)
    composer.startReplaceGroup(473172411)
    // There is one clickable row per download. The id opened is the name of the folder that holds
    // the file, so /books/abc/b.epub opens abc, and a path with no parent opens an empty id.
    for (entry in downloadState.items) {
        val file = java.io.File(entry.download.file)
        val itemId = file.parentFile?.name ?: ""
        // The test tag carries the request id, so each row gets its own tag, for example
        // download_42.
        SearchContentKt.node(composer, RowPolicies.DEFAULT, clickable("download_${entry.request.id}") { openDownload.invoke(itemId) })
        SearchContentKt.text(composer, file.name, ModifierCompanion.INSTANCE)
        // Negative progress is raised to 0, so a row can read, for example, DOWNLOADING 0%.
        SearchContentKt.text(composer, entry.download.status.name + " " + maxOf((entry.download as com.tonyodev.fetch2.database.DownloadInfo).progress, 0) + "%", ModifierCompanion.INSTANCE)
        composer.end(true)
    }
    composer.end(false)

    SearchContentKt.text(composer, context.getString(R.string.recent_items), ModifierCompanion.INSTANCE)
    composer.startReplaceGroup(473172412)
    // Recent items are shown with zero progress. The row's removal goes to removeRecent, and a tap
    // opens the item by its id.
    for (item in recentState.recentItems as List<RecentItem>) {
        RecentContent.RecentItemRow(RecentItemWithProgress(item, 0), ModifierCompanion.INSTANCE, removeRecent, { openRecent.invoke(item.itemId) }, composer, 0)
    }
    // The clear-all button appears only when there is something to clear.
    if (recentState.recentItems.isNotEmpty()) {
        button(composer, context.getString(R.string.clear_all_recent_items)) { confirm.invoke(true) }
    }
    // Once confirmed: all recent items cleared and back (ActionLambda2 23), then the confirmation closed (24).
    TypeBuilder.ConfirmationToggle(clearRecentItemsConfirmation.value == true, confirm, ActionLambda2(24, ActionLambda2(23, recent, recent.navigator), confirm), composer, 0)
    composer.end(false)
    // Closes the node opened for the whole screen, after the last section's group has ended.
    composer.end(true)
    // When endRestartGroup gives null, no block is set. Otherwise the block re-runs libraryScreen
    // with the composer it receives.
    composer.endRestartGroup()?.block = { c: Any?, _: Any? -> libraryScreen(c as ComposeComposer) }
}

/** A clickable modifier with a test tag. */
fun clickable(tag: String, onClick: () -> Unit): Modifier =
    androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.e(7, onClick, ModifierCompanion.INSTANCE, null, false), tag)
