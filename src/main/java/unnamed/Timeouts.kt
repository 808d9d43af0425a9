package unnamed

/** How long a repository's work may take before it is given up. */
object Timeouts {
    /** Five minutes, in milliseconds. */
    const val DEFAULT = 300_000L
}

/** What a search session holds when its last search brought nothing. */
class EmptyResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptyResult()
    }
}
