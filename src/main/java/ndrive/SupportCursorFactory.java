/*
 * Lets SQLiteDatabase build cursors for a SupportSQLiteQuery: each new cursor first has the
 * query's arguments bound into the compiled SQLiteQuery through QueryBinder, then wraps that query
 * in a standard SQLiteCursor.
 */
package ndrive;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class SupportCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery query;

    public SupportCursorFactory(SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqlQuery) {
        // Binding comes first because the cursor runs the SQLiteQuery with whatever arguments it
        // holds.
        this.query.bindTo(new QueryBinder(sqlQuery));
        return new SQLiteCursor(driver, editTable, sqlQuery);
    }
}
