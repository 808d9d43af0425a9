package unnamed;

/** Static helpers of the screens: the view model a composable asks for. */
public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    /**
     * The owner's view model of modelClass: the one its store keeps, else one the factory creates
     * (with a copy of extras that names its store key), which the store then keeps.
     */
    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelCreator factory, CreationExtras extras, ComposeComposer composer) {
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModelStore store = owner.getViewModelStore();
        ViewModel kept = store.get(key);
        if (modelClass.isInstance(kept)) {
            return kept;
        }
        CopiedExtras copied = new CopiedExtras((MutableCreationExtras) extras);
        copied.map.put(CreationKeys.VIEW_MODEL_KEY, key);
        ViewModel created = factory.create(modelClass, copied);
        store.put(key, created);
        return created;
    }

    /** A failure as the screens report it. */
    public static ErrorState wrap(Throwable error) {
        return new ErrorState(error);
    }

    /** The same (AudioStatusCollector's name). */
    public static ErrorState from(Throwable error) {
        return wrap(error);
    }

    /** The message an error view shows for the error: its own, else the general one. */
    public static String getMessage(ErrorState error, android.content.Context context) {
        String message = error.error.getLocalizedMessage();
        return message != null ? message : context.getString(com.kafka.user.R.string.error_message);
    }
}
