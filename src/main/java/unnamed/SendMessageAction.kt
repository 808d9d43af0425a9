package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs a search for the trimmed text with param1 and a copy of param2, marking progress on the
 * owner while it runs. Failures other than cancellation are reported to the owner's errors, and
 * the results are then set to the search's value or to EmptyResult.INSTANCE.
 */
internal class SendMessageAction(
    private val owner: SearchSession,
    private val text: String,
    private val param1: List<*>,
    private val param2: List<*>
) {
    suspend fun run() {
        val owner = owner
        owner.progress.begin()
        val stringTrim = text.trim().toString()
        val results = owner.results
        val result = owner.repository.search(
            SearchParams(
                param1,
                stringTrim,
                param2.toList()
            ), Timeouts.DEFAULT
        )
        val error = result.exceptionOrNull()
        // Cancellation is rethrown rather than reported.
        if (error is CancellationException) {
            // Progress is ended before rethrowing, so a cancelled search does not leave it open.
            owner.progress.end()
            throw error
        }
        if (error != null) {
            owner.errors.report(ErrorWrapper.wrap(error))
        }
        // On failure, EmptyResult.INSTANCE replaces whatever results were shown before.
        results.set(result.getOrDefault(EmptyResult.INSTANCE))
        owner.progress.end()
    }
}
