package unnamed

/** Tests on one pointer change. */
object PointerChecks {
    /** Released in this event, and not consumed yet. */
    @JvmStatic
    fun changedToUp(change: PointerChange): Boolean =
        !change.isConsumed && change.previousPressed && !change.pressed

    /** Not pressed (any more). */
    @JvmStatic
    fun isReleased(change: PointerChange): Boolean = !change.pressed

    /** Outside the node's area (size packed as width and height). */
    @JvmStatic
    fun isOutOfBounds(change: PointerChange, size: Long): Boolean {
        val x = java.lang.Float.intBitsToFloat((change.position ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((change.position and 0xFFFFFFFFL).toInt())
        val width = (size ushr 32).toInt()
        val height = (size and 0xFFFFFFFFL).toInt()
        return x < 0f || x > width || y < 0f || y > height
    }
}
