package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/** The in-app review's logger: its tag (b) and a log of a formatted message. */
class PlayLogger(@JvmField val b: String) {
    fun b(format: String, args: Array<Any?>) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", PlayLogFormatter.format(b, format, args))
    }
}

object ReviewServiceLog {
    @JvmField val logger = PlayLogger("ReviewService")
}

/** A log line of the review service: the tag, then the message formatted with its arguments. */
object PlayLogFormatter {
    @JvmStatic fun format(tag: String, format: String, args: Array<Any?>): String = tag + " : " + String.format(Locale.US, format, *args)
}

/** The review's error codes (the one this app meets: no Play Store): their text and their anchors in the error code's documentation. */
object ReviewErrorCodes {
    @JvmField val messages: Map<Int, String> = mapOf(-1 to "Play Store app is either not installed or not the official version.")
    @JvmField val anchors: Map<Int, String> = mapOf(-1 to "PLAY_STORE_NOT_FOUND")
}

/** A failed review request (the review service's answer). */
class ReviewRequestException(status: Status) : ApiException(status)

/** The connection to the Play Store's review service: its lock, the requests waiting, how many are bound, its logger and handler, the service. */
class ReviewConnection(@JvmField val b: PlayLogger, @JvmField val service: ReviewManager) {
    @JvmField val f = Any()
    @JvmField val e = ArrayList<TaskCompletionSource<Any?>>()
    @JvmField val k = AtomicInteger()
    private val handler = Handler(Looper.getMainLooper())

    fun a(): Handler = handler
}

/**
 * A step of the review request: kind 0 asks the service of the client (owner) for the review flow
 * (source completes with its answer), kind 1 runs a request on the connection (owner) once connected.
 */
class ReviewRequestStep(@JvmField val owner: Any?, @JvmField val source: TaskCompletionSource<Any?>, @JvmField val request: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) (request as Runnable).run()
        else (owner as ReviewServiceClient).a.service.requestReviewFlow().addOnCompleteListener {
            if (it.isSuccessful) source.trySetResult(it.result) else source.trySetException(it.exception!!)
        }
    }
}

/** Removes a finished request from its connection's waiting ones (kind 22). */
class FinishedRequestRemover(@JvmField val kind: Int, @JvmField val connection: ReviewConnection, @JvmField val source: TaskCompletionSource<Any?>, @JvmField val flag: Boolean) :
    OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        synchronized(connection.f) { connection.e.remove(source) }
    }
}

/** The review request's end: a review flow got is launched on the activity; a failure is logged (kind 1: after an item opened). */
class ReviewFlowListener(@JvmField val kind: Int, @JvmField val tracker: ReviewTracker, @JvmField val activity: Activity) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) tracker.reviewManager.launchReviewFlow(activity, task.result as ReviewInfo)
        else AppLogger.logger.log(LogLevel.Debug, "No in-app review: " + task.exception?.message, null)
    }
}
