package unnamed;

import kotlin.reflect.KClass;

/**
 * The reflection entry point the code calls: the factory instance and the class lookup that
 * Kotlin's kotlin.jvm.internal.Reflection offers.
 */
public final class ReflectionFactory {
    public static final kotlin.jvm.internal.ReflectionFactory INSTANCE = new kotlin.jvm.internal.ReflectionFactory();

    private ReflectionFactory() {
    }

    public static KClass getOrCreateKotlinClass(Class cls) {
        return INSTANCE.getOrCreateKotlinClass(cls);
    }
}
