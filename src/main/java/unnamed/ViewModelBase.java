package unnamed;

/** The view model as a view-model factory's create(Class) returns it. */
public abstract class ViewModelBase extends ViewModel {
}
