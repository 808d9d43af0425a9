package unnamed;

import com.kafka.user.KafkaApplication;

/** Static helpers: a component's entry points. */
public class RoomFlows {
    protected RoomFlows() {
    }

    /** The entry point of a component, or of the application's component. */
    public static Object getInstance(Object component, Class entryPoint) {
        if (component instanceof KafkaApplication) {
            component = ((KafkaApplication) component).component;
        }
        return entryPoint.cast(component);
    }

    /** Composes content with entry's local provided. */
    public static void renderNavHost(ProvidedEntry entry, ComposableContent3 content, Mv composer, int changed) {
        CompositionLocal.provide(new ProvidedEntry[]{entry}, content, composer, changed);
    }

    /** A colour from its ARGB bits. */
    public static long colorFromArgb(long argb) {
        return argb;
    }

    /** IntOffset(x, y) packed: x in the high 32 bits, y in the low. */
    public static long intOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
