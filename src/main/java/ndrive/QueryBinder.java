/*
 * Passes each bind, clear and close call straight to the wrapped SQLiteProgram with the same index
 * and value, so a support-library query can fill a framework statement; indexes keep SQLite's
 * numbering from 1.
 */
package ndrive;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/** Binds a support query's arguments into the framework statement they run in. */
public final class QueryBinder implements SupportSQLiteProgram {
    /**
     * The only state; every call goes to this program.
     */
    public final SQLiteProgram program;

    public QueryBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        this.program.clearBindings();
    }

    @Override
    public void close() {
        // Closing the binder closes the wrapped program as well.
        this.program.close();
    }
}
