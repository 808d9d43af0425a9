/*
 * Forwards each bind, clearBindings and close call unchanged to the wrapped SQLiteProgram, so
 * index is the program's 1-based parameter position.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

/** Binds arguments into a framework SQLite program (a statement or a query). */
public class ProgramWrapper implements Closeable {
    public final SQLiteProgram program;

    public ProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    /**
     * Unset parameters then bind as NULL, which lets the same statement be bound again for reuse.
     */
    public void clearBindings() {
        program.clearBindings();
    }

    @Override
    public void close() {
        program.close();
    }
}
