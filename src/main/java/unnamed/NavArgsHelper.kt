package unnamed

import kotlin.reflect.KClass
import org.kafka.navigation.graph.Screen
import org.kafka.navigation.graph.screenType

/** A view model's screen read back from its saved state (the back-stack entry's arguments). */
object NavArgsHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getNavArgs(handle: SavedStateStore, screen: KClass<*>): Screen =
        screenType(screen).create(handle.values.mapValues { it.value?.toString() })
}
