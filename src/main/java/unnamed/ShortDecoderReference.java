/*
 * Function-reference object for LengthConverter.decodeShort, so the method can be passed as a
 * one-argument function; invoke calls it and boxes the short result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShortDecoderReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, with a JVM signature that takes Object and returns short.
     */
    public static final ShortDecoderReference INSTANCE = new ShortDecoderReference(1, LengthConverter.class, "decodeShort", "decodeShort(Ljava/lang/Object;)S", 1);

    @Override
    public final Object invoke(Object value) {
        return LengthConverter.decodeShort(value);
    }

    public ShortDecoderReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
