package unnamed;

/** Something filed under a SerializerKey. */
public interface SerializerKeyed {
    SerializerKey getSerializerKey();
}
