package unnamed

/** The density a fling's decay is computed for. */
typealias FlingConfig = DensityScope

/** The decay of a fling: the platform's scroll friction. */
object DecayDefaults {
    const val DEFAULT = 0.015f
}
