package unnamed;

/** The base of the app's view models, as AppViewModelFactory creates them. */
public abstract class BaseViewModel extends ViewModelBase {
}
