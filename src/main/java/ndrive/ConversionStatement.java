package ndrive;

import androidx.room.RoomDatabase;

/**
 * The conversions table's shared statement; kind picks it. 0: deletes the rows below a time
 * (abbreviation), like every other table's single-value delete (DeleteSqlQuery).
 */
public final class ConversionStatement extends SharedStatement {
    public final int kind;

    public ConversionStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        if (kind != 0) {
            throw new IllegalArgumentException("No conversions statement of kind " + kind);
        }
        return "DELETE FROM conversions WHERE abbreviation < ?";
    }
}
