package unnamed

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The signed-in user as the screens see it (observe-user): [invoke] gives the parameters (whether an
 * anonymous account counts), [flow] the user of the account (null while signed out or hidden).
 */
class UserMapper(
    @JvmField val accountRepository: AccountRepository,
    @JvmField val dispatchers: CoroutineDispatchers,
) : SubjectInteractor(1) {
    override fun invoke(p1: Any?): Any? {
        query(p1)
        return kotlin.Unit
    }

    override fun mapToFlow(params: Any?): Any? {
        val account = accountRepository.observeAccount()
        return flow {
            account.collect(ContinuationFlowOperator(ContinuationFlowOperator(this, null, 5), params as UserFilterState, 4))
        }.flowOn(dispatchers.io)
    }
}
