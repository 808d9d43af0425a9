/*
 * Stateless key holder. getSerializerKey always returns SerializerKey.DEFAULT_KEY, so equals holds
 * between any two instances, and hashCode uses that key's hash to stay consistent with equals.
 */
package unnamed;

public final class SerializerKeyProvider implements SerializerKeyed {
    @Override
    public final SerializerKey getSerializerKey() {
        return SerializerKey.DEFAULT_KEY;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof SerializerKeyProvider && (other instanceof SerializerKeyed && SerializerKey.DEFAULT_KEY.equals(((SerializerKeyed)other).getSerializerKey()))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SerializerKey.DEFAULT_KEY.hashCode();
    }
}
