/*
 * Fetches through service.source, then hands control to service.handler, written as a one-argument
 * suspend lambda with three labels. Label 0 reads the handler and the request's client, parks them
 * in fields and awaits the fetch. Label 1 restores the handler after that resume. Both paths then
 * clear the fields and invoke the handler with a new HandlerScope, and label 2 returns that call's
 * result.
 */
package unnamed

class FetchResponseContinuation(
    val service: FetchService,
    val request: ServerResponse,
    continuation: Continuation2?
) : SuspendLambda(1, continuation), Callback1 {

    var handler: SuspendFunction2? = null
    var client: NetworkClient? = null
    var response: ServerResponse? = null
    var label = 0

    override fun create(continuation: Continuation2): Continuation2 {
        return FetchResponseContinuation(service, request, continuation)
    }

    override fun invoke(continuation: Any?): Any? {
        return (create(continuation as Continuation2) as FetchResponseContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var currentResult = result
        val requestSuspend: SuspendFunction2?
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultUtils.throwOnFailure(currentResult)
                return currentResult
            }
            requestSuspend = handler
            ResultUtils.throwOnFailure(currentResult)
        } else {
            ResultUtils.throwOnFailure(currentResult)
            val service = this.service
            requestSuspend = service.handler
            val response = request
            val client = response.call().client
            // Saved into fields because locals are lost if fetch suspends; label 1 reads handler
            // back from here.
            this.handler = requestSuspend
            this.client = client
            this.response = response
            label = 1

            currentResult = service.source.fetch(this)
            if (currentResult === suspended) {
                return suspended
            }
        }

        val scope = HandlerScope()
        this.handler = null
        this.client = null
        this.response = null
        label = 2

        // The fetched value is only checked for failure, and the handler gets a fresh
        // HandlerScope; its suspension or result is returned as is.
        return requestSuspend!!.invoke(scope, this)
    }
}
