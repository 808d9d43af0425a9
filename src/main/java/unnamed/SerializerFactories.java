package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The lazy serializers of the assistant tools that are objects: each is written as its type alone.
 */
public final class SerializerFactories {
    private SerializerFactories() {
    }

    public static final Function0 codeInterpreter =
            () -> new ObjectSerializer("code_interpreter", CodeInterpreterObject.INSTANCE, new Annotation[0]);

    public static final Function0 fileSearch =
            () -> new ObjectSerializer("file_search", FileSearch.INSTANCE, new Annotation[0]);
}
