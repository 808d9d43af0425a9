/*
 * Runs one step of flow collection as a two-argument suspend lambda. create binds the incoming
 * DelegatingNode to a fresh copy, and invokeSuspend passes that node to Builders.runScoped
 * together with a ScopedBlockContinuation built for owner.
 */
package unnamed

class CollectFlowContinuation(
    val owner: FlowSource,
    continuation: Continuation2?
) : SuspendLambda(2, continuation), SuspendFunction2 {

    var label = 0
    var value: Any? = null

    override fun create(value: Any?, continuation: Continuation2): Continuation2 {
        val next = CollectFlowContinuation(owner, continuation)
        next.value = value
        return next
    }

    override fun invoke(delegatingNode: Any?, continuation: Any?): Any? {
        return (create(delegatingNode as DelegatingNode, continuation as Continuation2) as CollectFlowContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val node = value as DelegatingNode?
                val block = ScopedBlockContinuation(owner, null)
                // Set before the call so that, if runScoped suspends, the resume lands in branch
                // 1, which only rethrows a failure and returns Unit.
                label = 1
                if (Builders.runScoped(node, block, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
