/*
 * A caller acquires a statement for its SQL and argument count, binds each argument into the typed
 * arrays by index, and bindTo copies them onto a program in index order. release hands the object
 * back so a later acquire with an equal or smaller count can reuse its arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A query with its arguments bound by 1-based index. Released queries are pooled by capacity and
 * handed out again by acquire.
 */
public final class RoomStatement {
    private static final int NULL = 1, LONG = 2, DOUBLE = 3, STRING = 4;
    private static final int POOL_LIMIT = 15;
    static final TreeMap<Integer, RoomStatement> pool = new TreeMap<>();

    public final int capacity;
    public volatile String sql;
    public int argCount;
    private final int[] types;
    private final long[] longs;
    private final double[] doubles;
    private final String[] strings;

    private RoomStatement(int capacity) {
        this.capacity = capacity;
        // Slot 0 is never used, so the arrays are one longer than the capacity to hold indexes 1
        // to capacity.
        int size = capacity + 1;
        types = new int[size];
        longs = new long[size];
        doubles = new double[size];
        strings = new String[size];
    }

    public static RoomStatement acquire(int argCount, String sql) {
        synchronized (pool) {
            // ceilingEntry takes the smallest pooled capacity of at least argCount: with
            // capacities 4 and 8 pooled, a request for 5 reuses the 8 and leaves the 4.
            Map.Entry<Integer, RoomStatement> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                RoomStatement statement = entry.getValue();
                statement.init(sql, argCount);
                return statement;
            }
        }
        // Made outside the lock and sized exactly to argCount.
        RoomStatement statement = new RoomStatement(argCount);
        statement.init(sql, argCount);
        return statement;
    }

    private void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    public String getSql() {
        return sql;
    }

    public void bindNull(int index) {
        types[index] = NULL;
    }

    public void bindLong(int index, long value) {
        types[index] = LONG;
        longs[index] = value;
    }

    public void bindDouble(int index, double value) {
        types[index] = DOUBLE;
        doubles[index] = value;
    }

    public void bindInt(int index, int value) {
        bindLong(index, value);
    }

    public void bindString(int index, String value) {
        types[index] = STRING;
        strings[index] = value;
    }

    public void bindTo(ProgramWrapper program) {
        // Only indexes up to argCount are bound, though capacity may be larger; an index never
        // bound keeps type 0 and is skipped.
        for (int index = 1; index <= argCount; index++) {
            switch (types[index]) {
                case NULL:
                    program.bindNull(index);
                    break;
                case LONG:
                    program.bindLong(index, longs[index]);
                    break;
                case DOUBLE:
                    program.bindDouble(index, doubles[index]);
                    break;
                case STRING:
                    program.bindString(index, strings[index]);
                    break;
                default:
                    break;
            }
        }
    }

    /** Returns this query to the pool; it must not be used afterwards. */
    public void release() {
        synchronized (pool) {
            Arrays.fill(strings, null);
            Arrays.fill(types, 0);
            // A pooled statement of the same capacity is replaced by this one.
            pool.put(capacity, this);
            if (pool.size() > POOL_LIMIT) {
                Iterator<Integer> keys = pool.descendingKeySet().iterator();
                // Past 15 pooled statements the largest capacities are dropped until 10 remain:
                // with 16 pooled, six are removed.
                for (int extra = pool.size() - 10; extra > 0; extra--) {
                    keys.next();
                    keys.remove();
                }
            }
        }
    }
}
