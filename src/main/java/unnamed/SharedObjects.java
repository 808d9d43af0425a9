package unnamed;

import java.util.Objects;

/** Shared instances. */
public final class SharedObjects {
    /** Values that are equal count as unchanged. */
    public static final MutationPolicy structuralPolicy = Objects::equals;

    /** The preferences' file format. */
    public static final androidx.datastore.core.okio.OkioSerializer serializer = DefaultCodec.INSTANCE;

    private SharedObjects() {
    }
}
