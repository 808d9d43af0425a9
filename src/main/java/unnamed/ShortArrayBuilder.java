package unnamed;

import java.util.Arrays;

/**
 * Builder of a short array: buffer holds the elements, position counts those written.
 */
public final class ShortArrayBuilder extends ArrayBuilder {
    public short[] buffer;
    public int position;

    @Override
    public final Object toBuffer() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int minimumCapacity) {
        if (this.buffer.length < minimumCapacity) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(minimumCapacity, this.buffer.length * 2));
        }
    }

    @Override
    public final int length() {
        return this.position;
    }
}
