package unnamed;

/**
 * Holds the reflection factory instance that Kotlin's references render and reflect through.
 */
public final class ReflectionFactory {
    public static final kotlin.jvm.internal.ReflectionFactory INSTANCE = new kotlin.jvm.internal.ReflectionFactory();

    private ReflectionFactory() {
    }
}
