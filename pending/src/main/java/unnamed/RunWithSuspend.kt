/*
 * Hands store and request to AwaitHelper.fetchAndSync, wrapping self and updateNote in a
 * SyncAction.
 */
package unnamed

internal suspend fun RunWithSuspend(transaction: Store, block: Request3, self: Dao, updateNote: Callback1) {
    AwaitHelper.fetchAndSync(transaction, block, SyncAction(self, updateNote, null))
}
