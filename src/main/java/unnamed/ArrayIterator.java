/*
 * Walks a ring buffer from source.start for source.size() items, wrapping at capacity, and hands
 * each item out through the AbstractIterator fields.
 */
package unnamed;

public final class ArrayIterator extends AbstractIterator {
    public final ArraySource source;
    public int remaining;
    public int index;

    public ArrayIterator(ArraySource source) {
        this.source = source;
        this.remaining = source.size();
        this.index = source.start;
    }

    @Override
    public final void computeNext() {
        int remaining = this.remaining;
        // State 2 is set once all items are used, so an empty source ends on the first call.
        if(remaining == 0) {
            this.state = 2;
            return;
        }
        this.nextValue = this.source.items[this.index];
        this.state = 1;
        // With capacity 4, start 3 and size 3, the indexes read are 3, 0 and 1.
        this.index = (this.index + 1) % this.source.capacity;
        this.remaining = remaining - 1;
    }
}
