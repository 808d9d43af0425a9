package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A database built from a schema delegate: it opens (creating or validating the tables) on first
 * use, compiles statements, runs queries and transactions.
 */
public abstract class RoomDatabaseBase implements TransactionalDatabase, StatementDatabase, AppRoomDatabase {
    /** The open connection; the schema delegate's onOpen stores it. */
    public volatile SqliteDatabaseHandle db;
    /** Open and migration callbacks; none are registered by the builders in this program. */
    public ArrayList callbacks;
    public RoomOpenHelper openHelper;
    /** Observers of tables (lower-case names), told after a write to one of them is complete. */
    private final Map<Runnable, Set<String>> observers = new ConcurrentHashMap<>();
    /** Tables written inside the current transaction, told when it ends. */
    private final Set<String> written = new HashSet<>();
    private static final Pattern WRITTEN_TABLE =
            Pattern.compile("^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"]?(\\w+)", Pattern.CASE_INSENSITIVE);

    /** The schema this database creates, validates and opens with. */
    public abstract SchemaCallbackBase createSchemaDelegate();

    /** name null keeps the database in memory. */
    public void init(Context context, String name, boolean destructiveFallback) {
        this.openHelper = new RoomOpenHelper(context, name, createSchemaDelegate(), destructiveFallback);
    }

    public void internalInit(SqliteDatabaseHandle db) {
        this.db = db;
    }

    /** Opens the database on first use. */
    public SqliteDatabaseHandle getOpenDatabase() {
        return openHelper.getWritableHandle();
    }

    @Override
    public SqliteStatementWrapper compileStatement(String sql) {
        return getOpenDatabase().compileStatement(sql);
    }

    @Override
    public Cursor query(RoomStatement query) {
        return getOpenDatabase().query(query);
    }

    @Override
    public void startTransaction() {
        getOpenDatabase().beginTransaction();
    }

    @Override
    public void markSuccessful() {
        getOpenDatabase().setTransactionSuccessful();
    }

    @Override
    public void finishTransaction() {
        SqliteDatabaseHandle db = getOpenDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            Set<String> tables;
            synchronized (written) {
                tables = new HashSet<>(written);
                written.clear();
            }
            notifyObservers(tables);
        }
    }

    /** Notes the table that the statement sql wrote; its observers hear of it now or when the transaction ends. */
    @Override
    public void onWritten(String sql) {
        Matcher matcher = WRITTEN_TABLE.matcher(sql);
        if (!matcher.find()) {
            return;
        }
        String table = matcher.group(1).toLowerCase(Locale.US);
        if (getOpenDatabase().inTransaction()) {
            synchronized (written) {
                written.add(table);
            }
        } else {
            Set<String> tables = new HashSet<>();
            tables.add(table);
            notifyObservers(tables);
        }
    }

    public void addObserver(String[] tables, Runnable observer) {
        Set<String> names = new HashSet<>();
        for (String table : tables) {
            names.add(table.toLowerCase(Locale.US));
        }
        observers.put(observer, names);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void notifyObservers(Set<String> tables) {
        if (tables.isEmpty()) {
            return;
        }
        for (Map.Entry<Runnable, Set<String>> entry : observers.entrySet()) {
            for (String table : entry.getValue()) {
                if (tables.contains(table)) {
                    entry.getKey().run();
                    break;
                }
            }
        }
    }

    public void close() {
        openHelper.close();
    }

    @Override
    public void assertNotMainThread() {
        if (android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    @Override
    public void beginTransaction() {
        startTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        markSuccessful();
    }

    @Override
    public void endTransaction() {
        finishTransaction();
    }
}
