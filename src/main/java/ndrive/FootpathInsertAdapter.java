/*
 * Supplies Room with the insert SQL and the column binding for rows of the footpaths table. kind
 * only chooses what happens when a row's key already exists: with 0 the new row is ignored, and
 * with any other value it replaces the old one. bind fills the nine placeholders in the same
 * column order as the query, and both kinds bind them the same way.
 */
package ndrive;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FootpathInsertAdapter extends InsertStatementAdapter {

    public final FootpathDaoImpl routeTypeConverter;

    public final int kind;

    public FootpathInsertAdapter(final FootpathDaoImpl converters,
                                 RoomDatabase __db,
                                 int kind) {

        super(__db);
        this.kind = kind;
        this.routeTypeConverter = converters;
    }

    @Override
    public final String createQuery() {
        // Apart from the conflict clause, the two statements are identical.
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so a footpath with id 0 reaches the
                // table with a NULL first column, not 0.
                return "INSERT OR IGNORE INTO `footpaths` (`abandon`,`blvd`,`avoids`,`axles`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`,`localized`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";

            case 1:
            default:
                return "INSERT OR REPLACE INTO `footpaths` (`abandon`,`blvd`,`avoids`,`axles`,`abbreviation`,`accept`,`back_end_points`,`backdrop_overlay`,`localized`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement,
                           final Object value) {

        // The two branches bind the same way; only the SQL from createQuery differs by kind.
        switch (this.kind) {
            case 0:
                FootpathEntity footpath;
                footpath = (FootpathEntity) value;
                statement.bindLong(1, footpath.id);

                // Nullable strings go through bindNull because bindString needs a non-null value,
                // so each of blvd, avoids and accept may be null.
                if (footpath.blvd == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, footpath.blvd);
                }

                if (footpath.avoids == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, footpath.avoids);
                }

                statement.bindLong(4, footpath.axles);
                statement.bindLong(5, footpath.abbreviation);

                if (footpath.accept == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, footpath.accept);
                }

                // SQLite has no boolean type, so backEndPoints is stored as 1 for true and 0 for
                // false.
                statement.bindLong(7, (long) (footpath.backEndPoints ? 1 : 0));
                // The two enum-like fields are stored by their numeric code, so unlike the strings
                // they must not be null, or reading code throws a NullPointerException.
                statement.bindLong(8, footpath.backdropOverlay.code);
                statement.bindLong(9, footpath.localized.code);
                break;

            case 1:
            default:
                footpath = (FootpathEntity) value;
                statement.bindLong(1, footpath.id);

                if (footpath.blvd == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, footpath.blvd);
                }

                if (footpath.avoids == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, footpath.avoids);
                }

                statement.bindLong(4, footpath.axles);
                statement.bindLong(5, footpath.abbreviation);

                if (footpath.accept == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, footpath.accept);
                }

                statement.bindLong(7, (long) (footpath.backEndPoints ? 1 : 0));
                statement.bindLong(8, footpath.backdropOverlay.code);
                statement.bindLong(9, footpath.localized.code);
                break;
        }
    }
}
