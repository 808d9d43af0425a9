package unnamed

/** A service whose work runs as one suspending call (`runDelegate`). */
interface DelegateService {
    suspend fun execute()
}
