package unnamed;

@SerialAnnotation
public final class FileSearch implements Search {
    public static final FileSearch INSTANCE = new FileSearch();
    public static final Object serializerLazy = ComposeUtilKt.lazyWithMode(LazyMode.PUBLICATION, SerializerInitializers.FILE_SEARCH);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileSearch)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1176745369;
    }

    public final TypeSerializer serializer() {
        return (TypeSerializer) ((LazyHolder) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "FileSearch";
    }
}
