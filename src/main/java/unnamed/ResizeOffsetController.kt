package unnamed

import kotlinx.coroutines.flow.Flow

/** A resize event source with the offsets it reports (timeoutCoroutine logs each once they settle). */
class ResizeOffsetController(tracker: AnalyticsTracker, eventName: String, @JvmField val updates: Flow<Float>) :
    ResizeEventSource(tracker, eventName)
