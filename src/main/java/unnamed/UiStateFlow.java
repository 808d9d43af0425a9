package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** A view model's hot UI state (SourceFlowWrapper is one). */
public interface UiStateFlow extends StateFlow {
}
