package ndrive;

import androidx.room.RoomDatabase;

/**
 * The camper table's shared statements; kind picks one: 3 deletes the rows with these axles
 * (deleteByAxles), 4 the row with this id (deleteByAbandon).
 */
public final class CamperStatement extends SharedStatement {
    public final int kind;

    public CamperStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String sql() {
        switch (kind) {
            case 3:
                return "DELETE FROM camper WHERE axles = ?";
            case 4:
                return "DELETE FROM camper WHERE abandon = ?";
            default:
                throw new IllegalArgumentException("No camper statement of kind " + kind);
        }
    }
}
