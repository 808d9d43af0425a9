package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.kafka.navigation.graph.RootScreen
import org.kafka.navigation.graph.Screen

/**
 * The app's navigator that view models hold: each call is queued as an event, and the navigation
 * host (NavGraphs.showHomeScreen) carries the events out on its navigation controller in order.
 */
class Navigator {
    /** One request: open screen (on the tab root when given), or go back when screen is null. */
    class Event(@JvmField val screen: Screen?, @JvmField val root: RootScreen?)

    private val events = Channel<Event>(Channel.UNLIMITED)

    /** The queued events; each reaches one collector once. */
    @JvmField
    val dao: Flow<Event> = events.receiveAsFlow()

    fun navigate(screen: Screen, root: RootScreen?) {
        events.trySend(Event(screen, root))
    }

    fun navigateBack() {
        events.trySend(Event(null, null))
    }
}
