package unnamed;

/**
 * Creates the view models a store keeps (lifecycle's view-model factory); AppViewModelFactory and
 * the composables' lookups name it ViewModelFactory.
 */
public interface ViewModelCreator {
    default ViewModelBase create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default ViewModelBase create(Class modelClass, CopiedExtras extras) {
        return create(modelClass);
    }
}
