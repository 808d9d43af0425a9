/*
 * Wraps LengthConverter.decodeInt as a one-argument Kotlin function reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DecodeIntFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The signature string records that decodeInt takes an Object and returns an int, which invoke
     * returns boxed.
     */
    public static final DecodeIntFunction INSTANCE = new DecodeIntFunction(1, LengthConverter.class, "decodeInt", "decodeInt(Ljava/lang/Object;)I", 1);

    public DecodeIntFunction(int arity, Class owner, String name, String signature, int flags) {
	super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
	return LengthConverter.decodeInt(p1);
    }
}
