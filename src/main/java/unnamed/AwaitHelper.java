package unnamed;

/**
 * Equality of stroke join codes.
 */
public final class AwaitHelper {
    private AwaitHelper() {
    }

    /** The serializer of a Java type (generic arguments included) in the module. */
    public static kotlinx.serialization.KSerializer serializerFor(kotlinx.serialization.modules.SerializersModule module, java.lang.reflect.Type type) {
        return kotlinx.serialization.SerializersKt.serializer(module, type);
    }

    public static boolean joinMatches(int join, int other) {
        return join == other;
    }

    /** Spacer(modifier): an empty layout node of the modifier's size. */
    public static void spacer(Mv composer, Modifier modifier) {
        composer.startReplaceableGroup(-72882467);
        composer.startReusableNode();
        if (composer.O) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        composer.apply(EmptyBoxPolicy.INSTANCE, NodeSetters.setMeasurePolicy);
        composer.apply(ModifierMaterializer.materialize(composer, modifier), NodeSetters.setModifier);
        composer.end(true);
        composer.end(false);
    }

    /** A size packed in a long: the width's float bits high, the height's low. */
    public static long sizeOf(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
