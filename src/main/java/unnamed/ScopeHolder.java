package unnamed;

/** The saved-state handle that AppViewModelFactory makes for each view model it creates. */
public final class ScopeHolder extends SavedStateHandle {
}
