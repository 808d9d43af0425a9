/*
 * Calls owner.b() once and suspends for as long as it does.
 */
package unnamed

suspend fun SuspendCallCoroutine(owner: K61) {
    owner.b()
}
