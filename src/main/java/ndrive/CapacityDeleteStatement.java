package ndrive;

import androidx.room.RoomDatabase;

/**
 * The capacity table's shared statement; kind picks it. 1: deletes the rows below a time
 * (abbreviation), like the other tables' plain delete beside their flagged one (DeleteSqlQuery).
 */
public final class CapacityDeleteStatement extends SharedStatement {
    public final int kind;

    public CapacityDeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        if (kind != 1) {
            throw new IllegalArgumentException("No capacity statement of kind " + kind);
        }
        return "DELETE FROM capacity WHERE abbreviation < ?";
    }
}
