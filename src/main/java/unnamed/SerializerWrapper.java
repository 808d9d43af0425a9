/*
 * A kotlinx.serialization GeneratedSerializer that only reports one wrapped child serializer and
 * no type-parameter serializers.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class SerializerWrapper implements GeneratedSerializer {
    public final KSerializer serializer;

    public SerializerWrapper(KSerializer serializer) {
        super();
        this.serializer = serializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A new one-element array is built on each call.
        return new KSerializer[]{this.serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Serializing, deserializing and asking for the descriptor all throw
        // IllegalStateException, so this wrapper works only where child serializers are queried.
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }
}
