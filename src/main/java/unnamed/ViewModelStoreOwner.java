package unnamed;

/** What keeps view models: an activity, or a navigation destination on the back stack. */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
