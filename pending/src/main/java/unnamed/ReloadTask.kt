/*
 * Runs by asking the held state to update itself once.
 */
package unnamed

class ReloadTask(
    private val state: ExpandableState,
) {
    suspend fun run() {
        state.update()
    }
}
