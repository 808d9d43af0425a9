package unnamed;

/** Keys of the creation extras. */
public final class CreationKeys {
    /** The callback that creates a view model through its assisted factory. */
    public static final AppUtils CALLBACK_KEY = new AppUtils(20);
    /** The store key the view model is created under. */
    public static final AppUtils VIEW_MODEL_KEY = new AppUtils(21);
    /** The owner's arguments (a navigation destination's), read into the saved-state handle. */
    public static final AppUtils DEFAULT_ARGS_KEY = new AppUtils(22);

    private CreationKeys() {
    }
}
