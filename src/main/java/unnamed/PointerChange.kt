package unnamed

/**
 * One pointer's change in a pointer event: where it is now (position, a packed offset), whether it
 * is pressed now and was pressed before; consume marks it as used by a gesture.
 */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}
