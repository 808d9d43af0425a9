/*
 * Packs many unrelated callbacks into one function type chosen by kind: search-query building,
 * navigation and its options, graphics-layer values, lazy-list content, opening an item with an
 * optional in-app review request, autofill focus reports, playback speed and media-session state,
 * and scroll deltas. Construction fixes kind, shared and captured, and invoke supplies the one
 * per-call argument. Branches reuse the class itself: kind 1 builds a kind-2 instance for each
 * filter clause, and kind 13 builds a kind-9 instance for its nav options.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.kafka.data.model.SearchFilter
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import org.kafka.navigation.graph.RootScreen
import org.kafka.navigation.graph.Screen
import org.kafka.navigation.graph.getNavigationRoute

/**
 * shared and captured are typed Any? and cast inside each branch, so values of the wrong type for
 * a kind fail with ClassCastException when the function is invoked, not when it is constructed.
 */
class ActionLambda3(
    val kind: Int,
    val shared: Any?,
    val captured: Any?
) : (Any?) -> Any? {
    /**
     * Branches 1, 2 and 5 return a value and the rest return Unit; any kind outside 0..18 falls
     * through to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val fileId = p1 as String
                // The captured string and 0 go into a NavOptionsLambda that shapes the options for
                // navigating to the Reader screen for the given file id.
                NavigationController.p(shared as NavigationController, Screen.Reader(fileId), NavOptionsFactory.navOptions(NavOptionsLambda(captured as String, 0)), 4)
                Unit
            }
            1 -> {
                // Builds one parenthesized OR group for a single word: with shared filters [Name,
                // Creator] and the word kafka, the result is (title:kafka OR salients:kafka).
                val word = p1 as String
                val query = captured as ArchiveSource
                @Suppress("UNCHECKED_CAST")
                val toClause = ActionLambda3(2, query, word) as (Any?) -> CharSequence
                "(${(shared as List<*>).joinToString(" OR ", transform = toClause)})"
            }
            2 -> {
                val keyword = captured as String
                // Only these three filters map to a field name; any other SearchFilter value
                // throws NoWhenBranchMatchedException.
                val field = when (p1 as SearchFilter) {
                    SearchFilter.Name -> "title"
                    SearchFilter.Subject -> "subject"
                    SearchFilter.Creator -> "salients"
                    else -> throw NoWhenBranchMatchedException()
                }
                "$field:$keyword"
            }
            3 -> {
                val layer = p1 as GraphicsLayerScope
                val scale = shared as AnimatedValueHolder
                val rotation = captured as AnimatedValueHolder
                // scale's d value is passed to both f and h, and rotation's d value to e; each d
                // value must be a Number or the cast fails.
                layer.f((scale.d.value as Number).toFloat())
                layer.h((scale.d.value as Number).toFloat())
                layer.e((rotation.d.value as Number).toFloat())
                Unit
            }
            4 -> {
                val items = shared as List<*>
                val actionHandler = captured as ActionHandler
                p1 as LazyListScope
                LazyListScope.q0(p1, null, null, ComposableContent3(ContentLambda(21), true, 675999408), 3)
                // The same items list is captured by the key, content-type and content lambdas, so
                // they index into it, and items.size is the row count.
                p1.r0(items.size, IndexKeyLambda(16, KeyLambda(1), items), ContentTypeLambda(1, items), ComposableContent3(ItemContentLambda(items, actionHandler, 0), true, -1091073711))
                Unit
            }
            5 -> {
                // The callback's result must itself be a ColorScheme or the cast throws.
                @Suppress("UNCHECKED_CAST")
                val callback = shared as (aN, ColorScheme) -> Any?
                callback(captured as aN, p1 as ColorScheme) as ColorScheme
            }
            6 -> {
                val items = shared as List<*>
                @Suppress("UNCHECKED_CAST")
                val openItemDetail = captured as (Any?) -> Any?
                p1 as LazyListScope
                // An empty list goes to s0 with the placeholder content instead of r0, so no
                // per-item content is built.
                if (items.isEmpty()) {
                    LazyListScope.s0(p1, 6, SelectorLambda(17), PlaceholderContent.content, 4)
                } else {
                    p1.r0(items.size, IndexKeyLambda(28, SelectorLambda(15), items), IndexKeyLambda(29, SelectorLambda(16), items), ComposableContent3(RowItemContentLambda(items, openItemDetail, 1), true, -632812321))
                }
                Unit
            }
            7 -> {
                // Audio items start OpenItemCoroutine and OpenAudioCoroutine. Other items open the
                // online or offline reader, with an analytics event, when a primary file exists;
                // without one, file_not_supported is tracked and UnsupportedFileCoroutine starts.
                val viewModel = shared as ItemDetailViewModel2
                val context = captured as Context
                val itemId = p1 as String
                val uiState = viewModel.uiState
                // The item detail is forced non-null, so invoking this before the view state holds
                // an item detail throws NullPointerException.
                val itemDetail = ((uiState.a as StateFlow<*>).value as ItemDetailViewState).itemDetail!!
                if (itemDetail.isAudio) {
                    ST0.k0(CoroutineScopeProvider.viewModelScope(viewModel), null, null, OpenItemCoroutine(viewModel, itemId, null), 3)
                    ST0.k0(CoroutineScopeProvider.viewModelScope(viewModel), null, null, OpenAudioCoroutine(viewModel, itemId, null), 3)
                } else {
                    // Each access reads the StateFlow's current value again, so detail here and
                    // isOnline below come from whichever state is current at that moment.
                    val detail = ((uiState.a as StateFlow<*>).value as ItemDetailViewState).itemDetail
                    val primaryFile = detail?.primaryFile
                    val analytics = viewModel.analytics
                    if (primaryFile != null) {
                        ST0.k0(CoroutineScopeProvider.viewModelScope(viewModel), null, null, OpenItemCoroutine(viewModel, itemId, null), 3)
                        val isOnline = ((uiState.a as StateFlow<*>).value as ItemDetailViewState).isOnline
                        val navigator = viewModel.navigator
                        // Online reading uses the detail's own itemId and primaryFile, while
                        // offline reading tracks the passed itemId and opens the reader by
                        // primaryFile alone.
                        if (isOnline) {
                            analytics.trackEvent(AnalyticsEvents.readItem(analytics.events, detail!!.itemId, "online", detail.isAccessRestricted, 4))
                            navigator.navigate(Screen.OnlineReader(detail.itemId, detail.primaryFile!!), null)
                        } else {
                            analytics.trackEvent(AnalyticsEvents.readItem(analytics.events, itemId, "offline", null, 12))
                            navigator.navigate(Screen.Reader(detail!!.primaryFile!!), null)
                        }
                    } else {
                        analytics.trackEvent(Pair("file_not_supported", mapOf(Pair("item_id", itemId))))
                        ST0.k0(CoroutineScopeProvider.viewModelScope(viewModel), null, null, UnsupportedFileCoroutine(viewModel, null), 3)
                    }
                }
                // Runs after whichever branch above was taken, for audio, readable and unsupported
                // items alike.
                ST0.k0(CoroutineScopeProvider.viewModelScope(viewModel), null, null, AfterOpenCoroutine(viewModel, null), 3)
                // Requests an in-app review every 20th time
                if ((viewModel.appReviewManager.openCount.value as Number).toInt() % 20 == 0) {
                    // Open counts of 0, 20 and 40 reach this point, but 19 and 21 do not; when
                    // findActivity returns null, the review request is skipped entirely.
                    val activity = ItemDetailViewModel2.findActivity(context)
                    if (activity != null) {
                        val appReviewManager = viewModel.appReviewManager
                        val reviewService = appReviewManager.reviewManager.a
                        val logger = ReviewServiceLog.logger
                        logger.b("requestInAppReview (%s)", arrayOf<Any?>(reviewService.b))
                        val task: Task<Any?>
                        // With no connection object, the task fails at once with a
                        // ReviewRequestException holding status -1; its message comes from the -1
                        // entries of ReviewErrorCodes, or is left empty when no such entry exists.
                        if (reviewService.a == null) {
                            // 6 is Log.ERROR and 3 below is Log.DEBUG, so these lines are written
                            // only when the PlayCore tag allows that level.
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore", PlayLogFormatter.format(logger.b, "Play Store app is either not installed or not the official version", arrayOf<Any?>()))
                            }
                            val errorCodes = ReviewErrorCodes.messages
                            val message = String.format(
                                Locale.getDefault(), "Review Error(%d): %s", -1,
                                if (!errorCodes.containsKey(-1)) ""
                                else (errorCodes[-1] as String) +
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                    (ReviewErrorCodes.anchors[-1] as String) + ")"
                            )
                            task = Tasks.forException<Any?>(ReviewRequestException(Status(-1, message)))
                        } else {
                            // source is both the task handed back below and the target the kind-0
                            // ReviewRequestStep receives.
                            val source = TaskCompletionSource<Any?>()
                            val connection = reviewService.a
                            val request = ReviewRequestStep(reviewService, source, source, 0)
                            // Both blocks lock connection.f, so adding source to connection.e and
                            // bumping k are each atomic with respect to other requests on the same
                            // connection.
                            synchronized(connection.f) {
                                connection.e.add(source)
                                source.task.addOnCompleteListener(FinishedRequestRemover(22, connection, source, false))
                            }
                            synchronized(connection.f) {
                                // getAndIncrement returns the previous count, so only the first
                                // request on this connection sees 0; every later one just writes a
                                // debug log.
                                if (connection.k.getAndIncrement() > 0) {
                                    val connectionLogger = connection.b
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore", PlayLogFormatter.format(connectionLogger.b, "Already connected to the service.", arrayOf<Any?>()))
                                    }
                                }
                            }
                            // The kind-0 request step is wrapped in a kind-1 step and posted
                            // through connection.a() rather than run inline.
                            connection.a().post(ReviewRequestStep(connection, source, request, 1))
                            task = source.task
                        }
                        // Whether the task failed at once or completes later, ReviewFlowListener
                        // gets it along with the activity.
                        task.addOnCompleteListener(ReviewFlowListener(1, appReviewManager, activity))
                    }
                }
                Unit
            }
            8 -> {
                // With a null autofill, nothing is reported. When focusState.b() is true, the
                // node's bounds are rounded with Math.round (10.4 to 10, 10.5 to 11) and sent via
                // notifyViewEntered; otherwise only notifyViewExited is sent.
                val autofillNode = captured as AutofillNode
                val autofill = shared as PlatformAutofill?
                val focusState = p1 as pX
                if (autofill != null) {
                    val id = autofillNode.d
                    if (focusState.b()) {
                        // Bounds still null at this point throw IllegalStateException instead of
                        // reporting an empty rectangle.
                        val bounds = autofillNode.b ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                        val rect = Rect(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d))
                        autofill.c.notifyViewEntered(autofill.a, id, rect)
                    } else {
                        autofill.c.notifyViewExited(autofill.a, id)
                    }
                }
                Unit
            }
            9 -> {
                val navController = shared as NavigationController
                val tab = captured as RootScreen
                val builder = p1 as NavOptionsBuilder
                val graph = navController.i()
                // generateSequence stops when StartDestinations.next returns null, so last() is
                // the final element reached from the graph, and it must be a Destination.
                builder.d = (generateSequence<Any>(graph, StartDestinations.next).last() as Destination).route
                builder.f = false
                val popUpTo = PopUpToBuilder()
                popUpTo.a = true
                builder.f = false
                builder.g = popUpTo.a
                builder.b = true
                builder.c = true
                // Takes the first RouteBuilder in the sequence built from the current destination. If none
                // is found, NoSuchElementException is thrown. With no current destination the
                // route stays null.
                val destination = navController.currentEntry()?.destination
                var graphRoute: String? = null
                if (destination != null) {
                    val iterator = ST0.f0(destination).iterator()
                    var parent: Any?
                    do {
                        if (!iterator.hasNext()) {
                            throw NoSuchElementException("Sequence contains no element matching the predicate.")
                        }
                        parent = iterator.next()
                    } while (parent !is RouteBuilder)
                    graphRoute = (parent as RouteBuilder).o
                }
                // When the current destination's RouteBuilder route equals the tab's route,
                // navController.r() is called in addition to building these options.
                if (graphRoute == getNavigationRoute(tab)) {
                    navController.r()
                }
                Unit
            }
            10 -> {
                val viewModel = shared as ReaderViewModel
                // The view model's scope runs ReaderPageCoroutine with the captured string and the
                // int argument.
                ST0.k0(CoroutineScopeProvider.viewModelScope(viewModel), null, null, ReaderPageCoroutine(viewModel, captured as String, p1 as Int, null), 3)
                Unit
            }
            11 -> {
                val playbackQueue = shared as PlaybackQueue
                PlaybackQueueList.queueItems(p1 as LazyListScope, playbackQueue, captured as QueueActions)
                Unit
            }
            12 -> {
                val connection = shared as PlaybackConnection
                // A speed of 0 or below never reaches the session, but otherListener is still
                // invoked for it.
                val otherListener = captured as SpeedChangeCallback
                val speed = p1 as Float
                if (speed > 0.0f) {
                    // The session's player takes the speed (its pitch kept).
                    connection.sessionState?.setPlaybackSpeed(speed)
                }
                otherListener.invoke()
                Unit
            }
            13 -> {
                val analytics = captured as Analytics
                val navController = shared as NavigationController
                val screen = p1 as RootScreen
                // The click is tracked with source navigation_rail before navigating, and the
                // options come from a kind-9 instance bound to the same controller and tab.
                analytics.trackEvent(AnalyticsEvents.navigationClick(screen.analyticsKey, "navigation_rail"))
                NavigationController.p(navController, screen, NavOptionsFactory.navOptions(ActionLambda3(9, navController, screen)), 4)
                Unit
            }
            14 -> {
                val mediaSession = p1 as android.support.v4.media.session.g
                val extras = captured as Bundle
                val state = shared as PlaybackState2
                val forwardingPlayer = state.player
                mediaSession.b(1.0f, 2, SessionPlayers.position(forwardingPlayer))
                val timeline = forwardingPlayer.b as MediaControllerCompat
                // extras is the captured Bundle and is changed in place, so these keys stay in it
                // across invocations, and putAll replaces earlier repeat_mode and shuffle_mode
                // values.
                extras.putAll(bundleOf(Pair("repeat_mode", timeline.B()), Pair("shuffle_mode", timeline.C())))
                mediaSession.h = extras
                Unit
            }
            15 -> {
                val mediaSession = p1 as android.support.v4.media.session.g
                val playbackState = ((shared as PlaybackState2).player.b as MediaControllerCompat).A().a
                // A null captured position is sent as 0, and the state comes from the controller's
                // A().a.
                val position = captured as Long?
                mediaSession.b(1.0f, playbackState, position ?: 0L)
                Unit
            }
            16 -> {
                val selectedFilters = shared as List<*>
                val filtersViewModel = captured as SearchViewModel
                p1 as LazyListScope
                val filters = SearchFilter.entries
                // The row count is every SearchFilter entry, not just the selected ones;
                // selectedFilters goes to each row's renderer, and no key lambda is given.
                p1.r0(filters.size, null, IndexLambda(filters, 19), ComposableContent3(LazyItemRenderer(EnumEntriesList(SearchFilter.values() as Array<Enum<*>>), selectedFilters, filtersViewModel), true, -632812321))
                Unit
            }
            17 -> {
                val searchViewState = shared as SearchViewState
                val viewModel = captured as SearchViewModel
                p1 as LazyListScope
                // Items come from the state captured at construction, so a newer SearchViewState
                // needs a new instance.
                val items = searchViewState.items
                p1.r0(items.size, null, ContentTypeLambda(8, items), ComposableContent3(ItemContentLambda(items, viewModel, 5), true, -632812321))
                Unit
            }
            18 -> {
                val density = shared as DensityScope
                val heightState = captured as ValueState
                p1 as Zg0
                // Only the low 32 bits of p1.l() are used: a packed value of 0x00000064000000C8
                // gives 200 before density.O converts it.
                val px = density.O((p1.l() and 0xFFFFFFFFL).toInt())
                heightState.setValue(Dp(px))
                Unit
            }
            else -> {
                // Passes the change since the previous step: with holder.a at 10 and p1.d() at 25,
                // scrollScope.a receives 15 and holder.a becomes 25, so holder's starting value
                // sets the first delta.
                val scrollScope = shared as KL
                val holder = captured as PreviousAnimationValue
                p1 as M8
                scrollScope.a((p1.d() as Number).toFloat() - holder.a)
                holder.a = (p1.d() as Number).toFloat()
                Unit
            }
        }
    }

    /**
     * The arguments are reversed relative to the parameters: navController becomes shared and
     * analytics becomes captured.
     */
    constructor(analytics: Analytics, navController: NavigationController) : this(13, navController, analytics)

    constructor(items: List<*>, actionHandler: ActionHandler) : this(4, items, actionHandler)
}
