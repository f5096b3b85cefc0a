package ndrive;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Set;

/**
 * The open-helper callback of a database whose tables are the given set: every event goes to the
 * callback Room made for it, at the same version.
 */
public final class ManagedTablesCallback extends SupportSQLiteOpenHelper.Callback {
    public final Set tables;
    public final SupportSQLiteOpenHelper.Callback delegate;

    public ManagedTablesCallback(Set tables, SupportSQLiteOpenHelper.Callback delegate) {
        super(delegate.version);
        this.tables = tables;
        this.delegate = delegate;
    }

    @Override
    public void onConfigure(SupportSQLiteDatabase db) {
        delegate.onConfigure(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        delegate.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        delegate.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        delegate.onOpen(db);
    }

    @Override
    public void onCorruption(SupportSQLiteDatabase db) {
        delegate.onCorruption(db);
    }
}
