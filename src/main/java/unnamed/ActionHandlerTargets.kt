package unnamed

import com.kafka.data.entities.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient

/** A suspend block launched as the Function2 the launcher takes (scope, continuation). */
private fun launchBody(completion: Any?, body: suspend () -> Unit): Any? {
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Launched when the files screen opens a file (ActionHandler case 6): the opening is logged. */
class OpenFileJob(private val viewModel: ItemDetailViewModel, private val file: File, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(completion) {
        viewModel.analyticsTracker.trackEvent(Pair("open_file", mapOf("file_id" to file.fileId, "item_id" to file.itemId)))
    }
}

/** The event of a subject opened from item detail (ActionHandler case 10's log block). */
class TextEventBuilder(private val subject: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(events: Any?): Any? = Pair("open_subject", mapOf("subject" to subject, "source" to "item_detail"))
}

/** An HTTP engine over OkHttp: its settings and the client each of its clients starts from (ActionHandler case 17). */
class OkHttpEngine(@JvmField val config: Any) {
    companion object {
        @JvmField
        val sharedClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    }
}

/** A view model that takes a line of input (ActionHandler case 18); its screen is in no file. */
abstract class InputViewModel : BaseViewModel() {
    abstract suspend fun submit(input: String)
}

class SubmitInputJob(private val viewModel: InputViewModel, private val input: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(completion) { viewModel.submit(input) }
}

/** A view model of a slider's value (ActionHandler cases 19 and 22); its screen is in no file. */
abstract class SliderViewModel : BaseViewModel() {
    abstract suspend fun updateValue(value: Float)
}

abstract class ValueSliderViewModel : SliderViewModel()

class UpdateSliderValueJob(private val viewModel: SliderViewModel, private val value: Float, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = launchBody(completion) { viewModel.updateValue(value) }
}

/** A view model whose screen links to the creator's search (ActionHandler case 23 logs it as opened from the summary). */
abstract class CreatorLinkViewModel(@JvmField val analytics: AnalyticsTracker, @JvmField val navigator: Navigator) : BaseViewModel()
