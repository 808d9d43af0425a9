package unnamed

import com.kafka.data.entities.HomepageCollection

/** The home page's sections, in the order they show. */
data class Homepage(val collection: List<HomepageCollection>)

/**
 * What the Home screen shows: the [homepage], the [index] its featured items start at, whether it
 * is [loading], and the [error] that stopped it (the error view offers a retry).
 */
data class HomeUiState(
    @JvmField val homepage: Homepage = Homepage(emptyList()),
    @JvmField val index: Int = 0,
    @JvmField val loading: Boolean = false,
    @JvmField val error: ErrorState? = null,
)
