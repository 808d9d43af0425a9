package unnamed;

/** The values a view model is created with, as the composables' lookups type them; MutableCreationExtras holds them. */
public interface CreationExtras {
    Object get(Object key);
}
