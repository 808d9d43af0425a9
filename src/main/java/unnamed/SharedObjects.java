package unnamed;

import java.util.Objects;

/** Shared instances. */
public final class SharedObjects {
    /** Values that are equal count as unchanged. */
    public static final MutationPolicy structuralPolicy = Objects::equals;

    private SharedObjects() {
    }
}
