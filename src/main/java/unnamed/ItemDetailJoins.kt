package unnamed

/** The view models' hot state, as the Kotlin callers cast it (`uiState.a as ub1`). */
typealias ub1 = kotlinx.coroutines.flow.StateFlow<Any?>
