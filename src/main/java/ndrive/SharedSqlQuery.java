package ndrive;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A statement compiled once and handed out again, as a data access object runs it: acquire() gives it, release() takes it back. */
public interface SharedSqlQuery {
    SupportSQLiteStatement acquire();

    void release(SupportSQLiteStatement statement);
}
