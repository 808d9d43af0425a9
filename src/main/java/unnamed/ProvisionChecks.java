package unnamed;

/** Checks of the object graph's bindings. */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    /** A binding gives no null. */
    public static <T> T requireProvided(T instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
