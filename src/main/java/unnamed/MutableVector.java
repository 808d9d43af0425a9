package unnamed;

import java.util.Arrays;

/**
 * A growable vector: the first size entries of content are in use; add adds
 * an element at the end, remove removes the first equal element.
 */
public final class MutableVector extends ObjectVector {
    public MutableVector(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    public final boolean add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 1));
        }
        this.content[this.size++] = element;
        return true;
    }

    public final boolean remove(Object element) {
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
