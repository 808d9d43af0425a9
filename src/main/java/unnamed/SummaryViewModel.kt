package unnamed

import com.kafka.data.entities.Summary
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn

/**
 * The summary screen's view model: the summary of its route's item (`itemId`) as SummaryGenerator
 * gives it, the stored one or the generated text as it grows; null until there is one. A failure
 * ends it and is reported in [errors].
 */
class SummaryViewModel(
    savedStateHandle: SavedStateHandle,
    summaryGenerator: SummaryGenerator,
) : BaseViewModel() {
    @JvmField
    val itemId: String = savedStateHandle.get("itemId") as String

    @JvmField
    val errors = ErrorReport()

    @JvmField
    val state: StateFlow<Summary?> = summaryGenerator.flow(itemId)
        .catch { errors.report(ErrorWrapper.wrap(it)) }
        .stateIn(CoroutineScopeProvider.scopeOf(this), SharingStarted.Eagerly, null)
}
