package unnamed

/** Holds the [RefreshSource] that RefreshTask refreshes. */
interface RefreshHolder {
    val source: RefreshSource
}
