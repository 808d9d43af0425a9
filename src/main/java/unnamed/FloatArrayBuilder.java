package unnamed;

import java.util.Arrays;

/**
 * Builder of a float array: data holds the elements, position counts those written.
 */
public final class FloatArrayBuilder extends ArrayBuilder {
    public float[] data;
    public int position;

    @Override
    public final Object toBuffer() {
        return Arrays.copyOf(this.data, this.position);
    }

    @Override
    public final void ensureCapacity(int minimumCapacity) {
        if (this.data.length < minimumCapacity) {
            this.data = Arrays.copyOf(this.data, Math.max(minimumCapacity, this.data.length * 2));
        }
    }

    @Override
    public final int length() {
        return this.position;
    }
}
