package unnamed;

import com.kafka.data.entities.RecentTextItem;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * A DAO's work chosen by kind: 4 reads the Item rows of a query (value, the one ItemQueryCallable2 over
 * its RoomStatement, which returns the statement when it is collected); 10 stores a recent text item in
 * one transaction, replacing its file's.
 */
public final class CursorCallable implements Callable<Object> {
    public final int kind;
    public final Object dao;
    public final Object value;

    public CursorCallable(int kind, Object dao, Object value) {
        this.kind = kind;
        this.dao = dao;
        this.value = kind == 4 ? new ItemQueryCallable2((ItemDao) dao, (RoomStatement) value, 0) : value;
    }

    @Override
    public Object call() {
        if (kind == 4) {
            return ((ItemQueryCallable2) value).call();
        }
        RecentTextDao recentTexts = (RecentTextDao) dao;
        recentTexts.database.startTransaction();
        try {
            recentTexts.insertAdapter.insert((RecentTextItem) value);
            recentTexts.database.markSuccessful();
        } finally {
            recentTexts.database.finishTransaction();
        }
        return Unit.INSTANCE;
    }
}
