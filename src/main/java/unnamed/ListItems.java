package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** List items. */
public final class ListItems {
    private ListItems() {
    }

    /** The last item; an empty list throws. */
    public static Object lastItem(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
