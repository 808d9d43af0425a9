package unnamed;

/**
 * Only childSerializers and typeParametersSerializers work. Deserializing, serializing and asking
 * for the descriptor always throw.
 */
public final class SerializerWrapper implements StructuredSerializer {
    public final TypeSerializer serializer;

    public SerializerWrapper(TypeSerializer serializer) {
        super();
        this.serializer = serializer;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        return new TypeSerializer[]{this.serializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KeyedSemantics getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final TypeSerializer[] typeParametersSerializers() {
        return LogUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }
}
