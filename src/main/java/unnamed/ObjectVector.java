package unnamed;

import java.util.Arrays;

/** A growable array whose content and size are read directly. */
public class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public final void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public final boolean remove(Object value) {
        for (int i = 0; i < size; i++) {
            if (content[i] == value) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
