/*
 * Growable byte storage: size counts the bytes in use, ensureCapacity grows data by at least
 * doubling it, and toBuffer copies only the used bytes into a ByteArrayHolder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ByteArrayBuffer extends ArrayBuilder {
    public byte[] data;
    public int size;

    @Override
    public final Object toBuffer() {
        byte[] data = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(data, "copyOf(...)");
        return new ByteArrayHolder(data);
    }

    @Override
    public final void ensureCapacity(int minimumCapacity) {
        byte[] data = this.data;
        if (data.length < minimumCapacity) {
            // The new length is max(minimumCapacity, 2 × old length): a length of 8 asked for 10
            // grows to 16, and asked for 20 grows to 20.
            int newCapacity = data.length * 2;
            if (minimumCapacity < newCapacity) {
                minimumCapacity = newCapacity;
            }
            byte[] data2 = Arrays.copyOf(data, minimumCapacity);
            Intrinsics.checkNotNullExpressionValue(data2, "copyOf(...)");
            this.data = data2;
        }
    }

    @Override
    public final int length() {
        return this.size;
    }
}
