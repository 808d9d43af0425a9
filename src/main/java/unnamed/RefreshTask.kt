/*
 * Calls refresh on the holder's source and returns its result.
 */
package unnamed

class RefreshTask(
    private val holder: RefreshHolder,
) {
    suspend fun run(): Any? {
        return holder.source.refresh()
    }
}
