package unnamed;

/** The saved-state handle under the name the item detail's view model takes. */
public class SavedStateHandle extends SavedStateStore {
}
