/*
 * Room insert adapter for the `lake` table, where mode picks the conflict policy: 0 gives INSERT
 * OR IGNORE and any other value gives INSERT OR REPLACE. bindValues fills the same seven
 * placeholders in column order for both modes, so only the SQL text differs between them.
 */
package ndrive;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LakeInsertAdapter extends InsertAdapter {
   public final int mode;
   public final LakeDaoImpl database;

   public LakeInsertAdapter(LakeDaoImpl database, RoomDatabase appDatabase, int mode) {
      super(appDatabase);
      this.mode = mode;
      this.database = database;
   }

   @Override
   public final String getSql() {
      // For example, with mode 0 a conflicting row is skipped, while mode 1 or -1 replaces it.
      switch (mode) {
         case 0:
            // nullif(?, 0) stores a bound abandon of 0 as NULL, while a value of 5 stays 5.
            return "INSERT OR IGNORE INTO `lake` (`abandon`,`car_finder`,`abbreviation`,`acres`,`nav_monitor_tilt`,`datum`,`accept`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         default:
            return "INSERT OR REPLACE INTO `lake` (`abandon`,`car_finder`,`abbreviation`,`acres`,`nav_monitor_tilt`,`datum`,`accept`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
   }

   @Override
   public final void bindValues(SupportSQLiteStatement statement, Object item) {
      int mode = this.mode;
      Lake lake = (Lake) item;
      switch (mode) {
         case 0:
            // Indices 1 to 7 follow the column list in getSql.
            statement.bindLong(1, lake.abandon);
            statement.bindLong(2, lake.carFinder);
            statement.bindLong(3, lake.abbreviation);
            this.database.converters.getClass();
            // acres is stored as its code, as a long.
            statement.bindLong(4, lake.acres.code);
            String navMonitorTilt = lake.navMonitorTilt;
            // Null strings are bound with bindNull instead of being passed to bindString.
            if (navMonitorTilt == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, navMonitorTilt);
            }

            String datum = lake.datum;
            if (datum == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, datum);
            }

            String accept = lake.accept;
            if (accept == null) {
               statement.bindNull(7);
               // Returning here ends the method just as the break below would.
               return;
            }

            statement.bindString(7, accept);
            break;
         default:
            // The bindings are the same as in mode 0.
            statement.bindLong(1, lake.abandon);
            statement.bindLong(2, lake.carFinder);
            statement.bindLong(3, lake.abbreviation);
            this.database.converters.getClass();
            statement.bindLong(4, lake.acres.code);
            String tilt = lake.navMonitorTilt;
            if (tilt == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, tilt);
            }

            String datumValue = lake.datum;
            if (datumValue == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, datumValue);
            }

            String acceptValue = lake.accept;
            if (acceptValue == null) {
               statement.bindNull(7);
               return;
            }

            statement.bindString(7, acceptValue);
      }
   }
}
