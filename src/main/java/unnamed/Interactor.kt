package unnamed

/** A use case that runs once per call with its parameters. */
abstract class Interactor<P> {
    suspend operator fun invoke(params: P) = doWork(params)

    protected abstract suspend fun doWork(params: P)
}
