package unnamed

import com.kafka.data.entities.Summary
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The summary screen's view model: the summary of its route's item (`itemId`) as SummaryGenerator
 * gives it, the stored one or the generated text as it grows; null until there is one.
 */
class SummaryViewModel(
    savedStateHandle: SavedStateHandle,
    summaryGenerator: SummaryGenerator,
) : BaseViewModel() {
    @JvmField
    val itemId: String = savedStateHandle.get("itemId") as String

    @JvmField
    val state: StateFlow<Summary?> = summaryGenerator.flow(itemId)
        .stateIn(CoroutineScopeProvider.scopeOf(this), SharingStarted.Eagerly, null)
}
