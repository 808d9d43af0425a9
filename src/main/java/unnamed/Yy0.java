package unnamed;

import java.util.Arrays;

/**
 * A growable vector under its short name: the first size entries of content are in use; c adds
 * an element at the end, n removes the first equal element.
 */
public final class Yy0 extends ObjectVector {
    public Yy0(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    public final boolean c(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 1));
        }
        this.content[this.size++] = element;
        return true;
    }

    public final boolean n(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (java.util.Objects.equals(this.content[i], element)) {
                System.arraycopy(this.content, i + 1, this.content, i, this.size - i - 1);
                this.content[--this.size] = null;
                return true;
            }
        }
        return false;
    }
}
