/*
 * Runs fourteen suspend step bodies (cases 0 to 12 plus a fallback) behind one three-argument
 * function type. The case given at construction picks the body, and receiver supplies the object
 * that body works on. invoke starts the chosen body as a coroutine on the caller's continuation,
 * and runStep casts both arguments and the receiver to the types that case expects. The bodies
 * handle HTTP pipeline work (auth headers, content negotiation, validation, logging), emit
 * transformed arrays of flow values, switch a collector to a queried flow, or compute a reader
 * check. A receiver or argument of the wrong type for the chosen case fails at its cast.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.snapshots
import com.kafka.data.entities.File
import com.kafka.data.entities.Item
import com.kafka.data.entities.ItemDetail
import com.kafka.data.entities.User
import com.kafka.data.model.ArchiveQuery
import com.kafka.data.model.byCreator
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Several three-argument suspend lambdas (two values plus a continuation) sharing one class;
 * [caseIndex] selects the body and [receiver] is the captured outer object.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineStep(
    private val caseIndex: Int, val receiver: Any?
) : (Any?, Any?, Continuation<Any?>) -> Any? {
    /** The form the Java callers build a step in: (completion, receiver, case). */
    @Suppress("UNUSED_PARAMETER")
    constructor(completion: Any?, receiver: Any?, caseIndex: Int) : this(caseIndex, receiver)

    /**
     * The result is either the step's value, returned directly, or the suspension marker, in which
     * case p3 is resumed with the value later.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { runStep(p1, p2) }
        return body.startCoroutineUninterceptedOrReturn(p3)
    }

    private suspend fun runStep(first: Any?, second: Any?): Any? {
        // Any caseIndex outside 0 to 12 reaches the else branch, which reads first and second as
        // ItemDetail and DownloadState rather than failing.
        return when (caseIndex) {
            0 -> {
                val context = first as InterceptorContext
                val plugin = receiver as AuthPlugin
                for (item in plugin.providers.toList()) {
                    val provider = item as AuthProvider
                    AuthLog.logger.trace("Adding auth headers for ${(context.context as RequestBuilder).url} from provider $provider")
                    val block = StatelessLambdas.newTokenVersion
                    // tokenVersions lives on AuthPlugin, not on the request, so a provider's
                    // counter is created by newTokenVersion on first use and reused on every later
                    // request.
                    val version = AuthPlugin.tokenVersions.delegate.computeIfAbsent(provider) { block() } as AtomicCounter
                    // remember which token version each provider used for this request
                    val versions = (context.context as RequestBuilder).attributes
                        .computeIfAbsent(AuthPlugin.tokenVersionsKey, StatelessLambdas.newVersionMap) as MutableMap<Any?, Any?>
                    // The per-request map under tokenVersionsKey is created once and then shared,
                    // so each provider adds its own entry with the counter's current value before
                    // adding its headers.
                    versions[provider] = version.atomic
                    provider.addRequestHeaders(context.context as RequestBuilder)
                }
                Unit
            }

            1 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<*>
                // Values are positional: index 0 is the user, 1 the account state, and 2 to 5 the
                // flags. The array needs at least six entries, and a null at indices 2 to 5 fails
                // the non-null Boolean cast.
                val user = values[0] as User?
                val accountState = values[1] as AccountState?
                val inRemoteList = values[2] as Boolean
                val loginHealthy = values[3] as Boolean
                val maintenanceMode = values[4] as Boolean
                val isAdmin = values[5] as Boolean
                // One transform result is emitted per combined array, and the step returns only
                // after emit returns.
                val transform = receiver as suspend (User?, AccountState?, Boolean, Boolean, Boolean, Boolean) -> Any?
                collector.emit(transform(user, accountState, inRemoteList, loginHealthy, maintenanceMode, isAdmin))
                Unit
            }

            2 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<*>
                // Same positional scheme with seven entries; indices 2, 3, 5 and 6 must be
                // non-null Booleans, while item, pricing and download state may be null.
                val item = values[0] as ItemDetail?
                val pricing = values[1] as Pricing?
                val inRemoteList = values[2] as Boolean
                val accessRestricted = values[3] as Boolean
                val downloadState = values[4] as DownloadState?
                val isCloudItem = values[5] as Boolean
                val isAdmin = values[6] as Boolean
                val transform = receiver as suspend (ItemDetail?, Pricing?, Boolean, Boolean, DownloadState?, Boolean, Boolean) -> Any?
                collector.emit(transform(item, pricing, inRemoteList, accessRestricted, downloadState, isCloudItem, isAdmin))
                Unit
            }

            3 -> {
                val context = first as InterceptorContext
                val container = second as ResponseContainer
                val typeInfo = container.typeInfo
                // Without a Content-Type the step returns before converting or proceeding, so the
                // response container stays as it was.
                val contentType = HttpMessages.contentType((context.context as ClientCall).response)
                if (contentType == null) {
                    NegotiationLog.logger.trace("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                    return Unit
                }
                val call = context.context as ClientCall
                val headers = call.request.headers
                val defaultCharset = CharsetDefaults.DEFAULT_CHARSET
                // All Accept-Charset values on the request are parsed into entries and sorted
                // before the search below.
                val accepted = HeaderParsing.parseHeaderValues(headers.getAll("Accept-Charset")) as Iterable<*>
                // first accepted charset that this runtime supports
                var charset: Charset? = null
                // Stops at the first usable entry: "*" selects the default charset, a supported
                // name selects that charset, and other names are skipped. For sorted entries
                // [unsupported name, ISO-8859-1, *] the result is ISO-8859-1. If nothing is
                // usable, charset stays null and the default is passed on.
                for (entry in CollectionHelpers.sortWith(IndexedComparator(9), accepted)) {
                    val name = (entry as HeaderValue).value
                    if (name == "*") {
                        charset = defaultCharset
                        break
                    }
                    if (Charset.isSupported(name)) {
                        charset = Charset.forName(name)
                        break
                    }
                }
                val url = call.request.url
                val parsedBody = (receiver as NegotiationConverter)
                    .convertResponse(url, typeInfo, container.body, contentType, charset ?: defaultCharset)
                // A null conversion result skips proceedWith, so the original container is not
                // replaced.
                if (parsedBody != null) {
                    context.proceedWith(ResponseContainer(typeInfo, parsedBody))
                }
                Unit
            }

            4 -> {
                val validator = receiver as ResponseValidator
                val context = first as InterceptorContext
                try {
                    (context.context as RequestBuilder).attributes
                        .computeIfAbsent(ValidatorKeys.VALIDATION_KEY, CapturingLambda(validator, 14))
                    // Errors thrown by the later stages that proceedWith runs are caught below.
                    context.proceedWith(second)
                    Unit
                } catch (error: Throwable) {
                    // The unwrapped cause, not the original error, is both reported to the
                    // validator with a read view of the request and rethrown.
                    val cause = ExceptionUnwrapping.unwrapCancellation(error)
                    val request = RequestView(context.context as RequestBuilder)
                    validator.processException(cause, request)
                    throw cause
                }
            }

            5 -> {
                val context = first as InterceptorContext
                val container = second as ResponseContainer
                try {
                    // Failures from the rest of the response pipeline reach the catch, where the
                    // validator sees them against the call's request before the unwrapped cause is
                    // rethrown.
                    context.proceedWith(container)
                    Unit
                } catch (error: Throwable) {
                    val cause = ExceptionUnwrapping.unwrapCancellation(error)
                    val request = (context.context as ClientCall).request
                    (receiver as ResponseValidator).processException(cause, request)
                    throw cause
                }
            }

            6 -> {
                val sender = first as HttpSender
                val request = second as RequestBuilder
                // Validation runs before the call is returned, so an exception from
                // validateResponse propagates in place of the call.
                val call = sender.execute(request) as ClientCall
                (receiver as ResponseValidator).validateResponse(call.response)
                call
            }

            7 -> {
                val context = first as InterceptorContext
                val subject = second
                if (subject !is ClientCall) {
                    throw IllegalStateException("Error: HttpClientCall expected, but found $subject(${subject!!::class}).")
                }
                // The response goes through the core client's receive pipeline, and the result
                // replaces the call's response before the call is passed on.
                val response = (receiver as HttpClientCore).receivePipeline
                    .execute(Unit, subject.response) as ClientResponse
                subject.response = response
                context.proceedWith(subject)
                Unit
            }

            8 -> {
                val logging = receiver as ClientLogging
                val context = first as InterceptorContext
                // When either condition holds, the step returns without calling proceed and
                // without logging.
                if (logging.level == 5 || (context.context as ClientCall).attributes.contains(LoggingKeys.SKIP_LOGGING_KEY)) {
                    return Unit
                }
                try {
                    // Only failures are handled here; a successful proceed logs nothing in this
                    // step.
                    context.proceed()
                    Unit
                } catch (cause: Throwable) {
                    val builder = StringBuilder()
                    // The call logger must already be stored under CALL_LOGGER_KEY. The exception
                    // text is written to a fresh builder and logged, then the response log is
                    // closed, all before the same cause is rethrown.
                    val callLogger = (context.context as ClientCall).attributes.get(LoggingKeys.CALL_LOGGER_KEY) as CallLogger
                    logging.appendResponseException(builder, (context.context as ClientCall).request, cause)
                    callLogger.logResponseException(builder.toString())
                    callLogger.closeResponseLog()
                    throw cause
                }
            }

            9 -> {
                val collector = first as FlowCollector<Any?>
                val item = second as Item?
                val flow: Flow<Any?> = item?.creator?.name?.let { name ->
                    val query = ArchiveQuery()
                    query.byCreator(name)
                    ((receiver as QueryMapper).source as QueryMapper).map(ArchiveParams(query)) as Flow<Any?>
                } ?: SimpleFlow(emptyList<Any?>(), 0)
                collector.emitAll(flow)
                Unit
            }

            10 -> {
                val collector = first as FlowCollector<Any?>
                val items = second as List<*>
                val source = receiver as ItemsSource
                // Builds a flow from a loader over the received items and the source; emitAll
                // forwards everything that flow emits.
                val flow = ST0.K(SimpleFlow(ItemsLoader(items, source, null)))
                collector.emitAll(flow)
                Unit
            }

            11 -> {
                val collector = first as FlowCollector<Any?>
                val user = second as FirebaseUser?
                val flow: Flow<Any?> = if (user != null) {
                    val repository = (receiver as QueryMapper).dependency as FavoritesRepository
                    val uid = user.uid
                    val query = repository.favorites(uid)
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                    MappedFlow(query.snapshots(), 1)
                } else {
                    SimpleFlow(emptyList<Any?>(), 0)
                }
                collector.emitAll(flow)
                Unit
            }

            12 -> {
                val collector = first as FlowCollector<Any?>
                val items = second as List<*>
                // emitAll collects the store's flow for these items until that flow completes or
                // this step is cancelled.
                val flow = (receiver as ItemsObserver).store.observeItems(items)
                collector.emitAll(flow)
                Unit
            }

            else -> {
                // Returns true only when the detail and its primary file both exist, and either
                // the item is access restricted or there is no download state and
                // online_reader_enabled is on. For example, a restricted item with a file returns
                // true even when it has a download state.
                val detail = first as ItemDetail?
                val state = second as DownloadState?
                val viewModel = receiver as ReaderViewModel
                // A null detail still leads to a getFile call, but the result is false because
                // detail is null.
                val file = viewModel.fileLoader.getFile(detail?.primaryFile ?: "") as File?
                if (detail != null && file != null) {
                    (state == null && (viewModel.remoteConfig as RemoteConfig).getBoolean("online_reader_enabled")) ||
                        detail.isAccessRestricted
                } else {
                    false
                }
            }
        }
    }
}
