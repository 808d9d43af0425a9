package unnamed;

/**
 * The key a SerializerKeyed element is filed under; keys compare by identity. DEFAULT_KEY is the
 * key of SerializerKeyProvider.
 */
public final class SerializerKey {
    public static final SerializerKey DEFAULT_KEY = new SerializerKey();
}
