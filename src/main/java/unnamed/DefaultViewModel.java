package unnamed;

/** The view model ViewModelFactory makes for every kind but 0: it holds nothing. */
public final class DefaultViewModel extends ViewModelBase {
}
