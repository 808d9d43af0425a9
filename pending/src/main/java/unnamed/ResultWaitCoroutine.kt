/*
 * Passes an L4, built over the source, and an M4, built over both, to a.
 */
package unnamed

suspend fun ResultWaitCoroutine(controller: Z4, source: g5) {
    val l = L4(source, 0)
    val m = M4(controller, source, null)
    androidx.compose.material3.internal.a.a(l, m)
}
