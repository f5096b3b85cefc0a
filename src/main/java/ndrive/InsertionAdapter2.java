package ndrive;

import androidx.room.RoomDatabase;

/** The camper table's insertion adapter (InsertAdapter): kind 0 skips a row whose id is taken, 1 replaces it. */
public final class InsertionAdapter2 extends InsertAdapter {
    public InsertionAdapter2(CamperDao dao, RoomDatabase database, int kind) {
        super("camper", database, kind);
    }
}
