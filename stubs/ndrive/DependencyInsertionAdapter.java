// Stand-in for WorkManager's insertion adapter of work dependencies (its internal database code).
package ndrive;

import androidx.room.RoomDatabase;

public final class DependencyInsertionAdapter {
    public final RoomDatabase database;
    public final int kind;

    public DependencyInsertionAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
