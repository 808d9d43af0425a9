package unnamed;

/** A view model's component as AppViewModelFactory looks it up for its providers. */
public interface EntryPointFactory {
}
