package unnamed;

/** The graph's check of what a provider made. */
public final class Descriptors {
    private Descriptors() {
    }

    /** A provider may not give null (the same check as ProvisionChecks.requireProvided). */
    public static Object checkProvided(Object provided) {
        return ProvisionChecks.requireProvided(provided);
    }
}
