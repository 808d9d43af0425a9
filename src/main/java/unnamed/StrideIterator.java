package unnamed;

public final class StrideIterator extends ArrayIteratorBase {
    public final int mode;

    public StrideIterator(int mode) {
        this.mode = mode;
    }

    // Steps over key/value pairs; mode 0 yields the first of each pair, otherwise the second.
    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                int current = this.position;
                this.position = current + 2;
                return this.array[current];
            default:
                // With mode 1 at position 4, returns array[5] and moves position to 6.
                int current2 = this.position;
                this.position = current2 + 2;
                return this.array[current2 + 1];
        }
    }
}
