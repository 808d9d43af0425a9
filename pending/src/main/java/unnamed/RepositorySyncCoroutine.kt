/*
 * Hands the service to Q40.I0 and suspends until that call returns.
 */
package unnamed

suspend fun RepositorySyncCoroutine(service: Q40) {
    Q40.I0(service)
}
