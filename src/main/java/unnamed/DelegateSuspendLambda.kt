/*
 * Suspends until the service's execute call returns.
 */
package unnamed

suspend fun runDelegate(service: DelegateService) {
    service.execute()
}
