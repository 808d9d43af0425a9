package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/** The first Item row of a query, null when there is none (kind 0). */
public final class ItemQueryCallable implements Callable {
    public final ItemQueryCallable2 rows;
    public final int kind;

    public ItemQueryCallable(ItemDao dao, RoomStatement statement, int kind) {
        this.rows = new ItemQueryCallable2(dao, statement, 0);
        this.kind = kind;
    }

    @Override
    public Object call() {
        List items = (List) rows.call();
        return items.isEmpty() ? null : items.get(0);
    }
}
