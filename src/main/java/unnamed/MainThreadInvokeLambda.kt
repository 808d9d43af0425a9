/*
 * Runs the holder's callback only when awaitUpOrCancel on the main pass returns non-null.
 */
package unnamed

suspend fun PointerScope.mainThreadInvoke(countable: CallbackHolder) {
    if (awaitUpOrCancel(PointerPass.Main) != null) {
        countable.callback.invoke()
    }
}
