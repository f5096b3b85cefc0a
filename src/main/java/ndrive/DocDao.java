/*
 * Reads and writes rows of the SQLite table doc through Room, turning each row into a DocEntity
 * whose backdrop_overlay integer becomes a DocType via DispatchAdapter and whose aborted text goes
 * through ListConverter.fromString. Every select method acquires a RoomSQLiteQuery, binds its
 * arguments, maps the cursor inside try, and closes the cursor and releases the query in finally.
 * Every write method runs inside a database transaction that commits only when
 * setTransactionSuccessful is reached, so an exception lets endTransaction roll the change back.
 * The constructor builds the insert adapters, the update handler and the two prepared-statement
 * holders once, and later calls share them. markBackEndPoints and listLatest work as a pair: the
 * first sets back_end_points to 1 for chosen abandon values, and the second lists only rows where
 * it is still 0.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DocDao extends BaseDao {
    /**
     * Database that every method here queries, compiles statements against or opens transactions
     * on.
     */
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapterOfDocumentEntity;
    public final InsertAdapter __upsertAdapterOfDocumentEntity;
    public final DispatchAdapter __listConverterSet = new DispatchAdapter(23);
    /**
     * Used the same way as the field above; the text conversion itself is the static
     * ListConverter.fromString.
     */
    public final ListConverter __listConverterSet2 = new ListConverter(10);
    /**
     * Prepared-statement holder used only by deleteById, which pairs each acquire with a release
     * in its finally block.
     */
    public final DeleteSqlQuery __updateAdapterOfDocIdEntity;
    /**
     * Handler used only by update(), which returns whatever count its handle method gives.
     */
    public final UpdateAdapter __deleteAdapterOfDocumentEntity;
    /**
     * Prepared-statement holder used only by deleteByKey, acquired and released around each call.
     */
    public final DeleteSqlQuery __preparedStmtOfClearCacheby3;

    public DocDao(RoomDatabase db) {
        // Passes the database and the table name doc to BaseDao.
        super(db, "doc");
        this.__db = db;
        // insertAll and insert use this adapter. insertOrReplaceAll and insertOrReplace use the next one,
        // which differs only in its selector argument.
        this.__insertAdapterOfDocumentEntity = new InsertAdapter(this, db, 0);
        this.__upsertAdapterOfDocumentEntity = new InsertAdapter(this, db, 1);
        new AtomicBoolean(false);
        // Built with this DAO and selector 2; only update() calls it.
        this.__deleteAdapterOfDocumentEntity = new UpdateAdapter(this, db, 2);
        new AtomicBoolean(false);
        this.__updateAdapterOfDocIdEntity = new DeleteSqlQuery(db, 11);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfClearCacheby3 = new DeleteSqlQuery(db, 6);
    }

    /**
     * Returns the row whose avoids equals the argument and whose axles is closest to the given
     * axles, or null when no row has that avoids value. Example: rows at axles 100 and 130 with
     * axles 120 give distances 20 and 10, so the 130 row is returned. The query does not order
     * rows that tie on distance.
     */
    @Override
    public final Object findByIdAndKey(long axles, String avoids) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM doc WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1", 2);
        // Placeholder 1 is avoids and placeholder 2 is axles, matching their order in the SQL
        // rather than the method's parameter order.
        query.bindString(1, avoids);
        query.bindLong(2, axles);
        RoomDatabase roomDatabase = this.__db;
        // Throws if the calling thread is inside a Room suspending transaction, where this
        // blocking query is not allowed.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = roomDatabase.query(query);
        try {
            // Column positions are looked up by name once, before any row is read. A missing
            // column makes getColumnIndexOrThrow throw instead of returning -1.
            int iColumnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abandon");
            int iColumnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoids");
            int iColumnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "axles");
            int iColumnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abbreviation");
            int iColumnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accept");
            int iColumnIndexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "back_end_points");
            int iColumnIndexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "backdrop_overlay");
            int iColumnIndexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "aborted");
            // Stays null when the cursor is empty, and that null is the not-found result.
            DocEntity entity = null;
            // LIMIT 1 allows at most one row, so moveToFirst is enough.
            if (cursorQuery.moveToFirst()) {
                long rowAbandon = cursorQuery.getLong(iColumnIndexOf);
                // Text columns are null-checked before getString so that a SQL NULL maps to a Java
                // null. The numeric columns are read directly.
                String rowAvoids = cursorQuery.isNull(iColumnIndexOf2) ? null : cursorQuery.getString(iColumnIndexOf2);
                long rowAxles = cursorQuery.getLong(iColumnIndexOf3);
                long rowAbbreviation = cursorQuery.getLong(iColumnIndexOf4);
                String rowAccept = cursorQuery.isNull(iColumnIndexOf5) ? null : cursorQuery.getString(iColumnIndexOf5);
                // Stored as an integer; any nonzero value reads as true, so 1 gives true and 0
                // gives false.
                boolean rowBackEndPoints = cursorQuery.getInt(iColumnIndexOf6) != 0;
                int rowBackdropOverlay = cursorQuery.getInt(iColumnIndexOf7);
                // getClass only throws if the converter field were null; it has no other effect.
                this.__listConverterSet.getClass();
                DocType documentType = DispatchAdapter.toDocType(rowBackdropOverlay);
                // A NULL aborted column reaches ListConverter.fromString as a Java null.
                String rowAborted = !cursorQuery.isNull(iColumnIndexOf8) ? cursorQuery.getString(iColumnIndexOf8) : null;
                this.__listConverterSet2.getClass();
                // Arguments follow the column order abandon, avoids, axles, abbreviation, accept,
                // back_end_points, backdrop_overlay, aborted.
                entity = new DocEntity(rowAbandon, rowAvoids, rowAxles, rowAbbreviation, rowAccept, rowBackEndPoints, documentType, ListConverter.fromString(rowAborted));
            }
            return entity;
        } finally {
            // Runs whether or not mapping threw, so the cursor is closed and the pooled query is
            // returned on every path.
            cursorQuery.close();
            query.release();
        }
    }

    /**
     * Inserts every entity in list with the upsert adapter inside one transaction and returns the
     * ids that insertAndReturnIdsList reports. If any insert throws, nothing from the batch is
     * committed.
     */
    @Override
    public final ArrayList insertOrReplaceAll(List list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            ArrayList arrayListInsertEntities = this.__upsertAdapterOfDocumentEntity.insertAndReturnIdsList(list);
            // Marks the transaction for commit only after all inserts succeed. endTransaction in
            // finally then commits, or rolls back if this line was never reached.
            this.__db.setTransactionSuccessful();
            return arrayListInsertEntities;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Lists up to limit rows whose accept equals the argument, highest abbreviation first. A null
     * accept binds NULL, and accept = NULL is never true in SQL, so a null argument returns an
     * empty list.
     */
    public final List listByAccept(int limit, String accept) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM doc WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        if (accept == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, accept);
        }
        // SQLite treats a negative LIMIT as no upper bound, so -1 returns every match and 0
        // returns none.
        query.bindLong(2, limit);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = roomDatabase.query(query);
        try {
            int iColumnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abandon");
            int iColumnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoids");
            int iColumnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "axles");
            int iColumnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abbreviation");
            int iColumnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accept");
            int iColumnIndexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "back_end_points");
            int iColumnIndexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "backdrop_overlay");
            int iColumnIndexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "aborted");
            // getCount sizes the list up front, and the loop adds exactly one entity per row.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            // The cursor starts before the first row, so the loop visits each row once and never
            // runs on an empty result.
            while (cursorQuery.moveToNext()) {
                long rowAbandon = cursorQuery.getLong(iColumnIndexOf);
                String rowAvoids = cursorQuery.isNull(iColumnIndexOf2) ? null : cursorQuery.getString(iColumnIndexOf2);
                long rowAxles = cursorQuery.getLong(iColumnIndexOf3);
                long rowAbbreviation = cursorQuery.getLong(iColumnIndexOf4);
                String rowAccept = cursorQuery.isNull(iColumnIndexOf5) ? null : cursorQuery.getString(iColumnIndexOf5);
                boolean rowBackEndPoints = cursorQuery.getInt(iColumnIndexOf6) != 0;
                int rowBackdropOverlay = cursorQuery.getInt(iColumnIndexOf7);
                this.__listConverterSet.getClass();
                DocType documentType = DispatchAdapter.toDocType(rowBackdropOverlay);
                String rowAborted = !cursorQuery.isNull(iColumnIndexOf8) ? cursorQuery.getString(iColumnIndexOf8) : null;
                this.__listConverterSet2.getClass();
                arrayList.add(new DocEntity(rowAbandon, rowAvoids, rowAxles, rowAbbreviation, rowAccept, rowBackEndPoints, documentType, ListConverter.fromString(rowAborted)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            query.release();
        }
    }

    /**
     * Passes one entity to the UpdateAdapter inside a transaction and returns the count its handle
     * method reports. The cast requires item to be a DocEntity, or a ClassCastException is thrown
     * before any transaction starts.
     */
    @Override
    public final int update(CamperBase item) {
        DocEntity entity = (DocEntity) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The handler runs inside the transaction, so a throw here skips
            // setTransactionSuccessful and the change is rolled back.
            int iDeleteEntity = this.__deleteAdapterOfDocumentEntity.handle(entity);
            this.__db.setTransactionSuccessful();
            return iDeleteEntity;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Sets back_end_points to 1 on each row whose abandon is in list and returns the number of
     * rows changed. The SQL text is built on every call, with one placeholder per list element.
     */
    public final int markBackEndPoints(ArrayList list) {
        StringBuilder sbNewStringBuilder = DbUtil.newQueryBuilder(this.__db, "UPDATE doc SET back_end_points = ? WHERE abandon in (");
        int size = list.size();
        // For a list of three ids this appends ?,?,? so that the statement ends with in (?,?,?).
        StringUtil.appendPlaceholders(sbNewStringBuilder, size);
        sbNewStringBuilder.append(")");
        SupportSQLiteStatement compiledStatement = this.__db.compileStatement(sbNewStringBuilder.toString());
        // Index 1 is the SET value, fixed at 1, so the ids start at index 2. Example: list [5, 9]
        // binds index 1 to 1, index 2 to 5 and index 3 to 9.
        compiledStatement.bindLong(1, 1);
        int i = 2;
        // Each element must be a Long or null, or the loop throws ClassCastException. A null binds
        // SQL NULL, which matches no abandon value in the IN list.
        for (Long l : (ArrayList<Long>) list) {
            if (l == null) {
                compiledStatement.bindNull(i);
            } else {
                compiledStatement.bindLong(i, l);
            }
            i++;
        }
        // Only the execution runs inside the transaction; the building and binding above happen
        // before it starts.
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the UPDATE changed, and that number
            // is the result.
            int iExecuteUpdateDelete = compiledStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return iExecuteUpdateDelete;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Lists up to limit rows whose back_end_points is still false, highest abbreviation first.
     * Rows passed to markBackEndPoints drop out of this list.
     */
    public final List listLatest(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM doc WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?", 2);
        // 0 is the stored form of false for back_end_points.
        query.bindLong(1, 0);
        query.bindLong(2, limit);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = roomDatabase.query(query);
        try {
            int iColumnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abandon");
            int iColumnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoids");
            int iColumnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "axles");
            int iColumnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abbreviation");
            int iColumnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accept");
            int iColumnIndexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "back_end_points");
            int iColumnIndexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "backdrop_overlay");
            int iColumnIndexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "aborted");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            // Mapping is the same as in listByAccept; only the filter and its bound values differ.
            while (cursorQuery.moveToNext()) {
                long rowAbandon = cursorQuery.getLong(iColumnIndexOf);
                String rowAvoids = cursorQuery.isNull(iColumnIndexOf2) ? null : cursorQuery.getString(iColumnIndexOf2);
                long rowAxles = cursorQuery.getLong(iColumnIndexOf3);
                long rowAbbreviation = cursorQuery.getLong(iColumnIndexOf4);
                String rowAccept = cursorQuery.isNull(iColumnIndexOf5) ? null : cursorQuery.getString(iColumnIndexOf5);
                boolean rowBackEndPoints = cursorQuery.getInt(iColumnIndexOf6) != 0;
                int rowBackdropOverlay = cursorQuery.getInt(iColumnIndexOf7);
                this.__listConverterSet.getClass();
                DocType documentType = DispatchAdapter.toDocType(rowBackdropOverlay);
                String rowAborted = !cursorQuery.isNull(iColumnIndexOf8) ? cursorQuery.getString(iColumnIndexOf8) : null;
                this.__listConverterSet2.getClass();
                arrayList.add(new DocEntity(rowAbandon, rowAvoids, rowAxles, rowAbbreviation, rowAccept, rowBackEndPoints, documentType, ListConverter.fromString(rowAborted)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            query.release();
        }
    }

    /**
     * Runs the prepared statement from __updateAdapterOfDocIdEntity with range bound at index 1
     * and returns the row count from executeUpdateDelete.
     */
    public final int deleteById(long range) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement roomSQLiteStatement = this.__updateAdapterOfDocIdEntity.acquire();
        roomSQLiteStatement.bindLong(1, range);
        this.__db.beginTransaction();
        try {
            int iExecuteUpdateDelete = roomSQLiteStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return iExecuteUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // The release happens in finally after endTransaction, so the statement goes back to
            // its holder even when execution throws.
            this.__updateAdapterOfDocIdEntity.release(roomSQLiteStatement);
        }
    }

    /**
     * Returns up to limit rows of the whole table with no filter, highest abbreviation first.
     */
    @Override
    public final ArrayList loadFirst(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM doc ORDER BY abbreviation DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = roomDatabase.query(query);
        try {
            int iColumnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abandon");
            int iColumnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoids");
            int iColumnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "axles");
            int iColumnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abbreviation");
            int iColumnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accept");
            int iColumnIndexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "back_end_points");
            int iColumnIndexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "backdrop_overlay");
            int iColumnIndexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "aborted");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                long rowAbandon = cursorQuery.getLong(iColumnIndexOf);
                String rowAvoids = cursorQuery.isNull(iColumnIndexOf2) ? null : cursorQuery.getString(iColumnIndexOf2);
                long rowAxles = cursorQuery.getLong(iColumnIndexOf3);
                long rowAbbreviation = cursorQuery.getLong(iColumnIndexOf4);
                String rowAccept = cursorQuery.isNull(iColumnIndexOf5) ? null : cursorQuery.getString(iColumnIndexOf5);
                boolean rowBackEndPoints = cursorQuery.getInt(iColumnIndexOf6) != 0;
                int rowBackdropOverlay = cursorQuery.getInt(iColumnIndexOf7);
                this.__listConverterSet.getClass();
                DocType documentType = DispatchAdapter.toDocType(rowBackdropOverlay);
                String rowAborted = !cursorQuery.isNull(iColumnIndexOf8) ? cursorQuery.getString(iColumnIndexOf8) : null;
                this.__listConverterSet2.getClass();
                arrayList.add(new DocEntity(rowAbandon, rowAvoids, rowAxles, rowAbbreviation, rowAccept, rowBackEndPoints, documentType, ListConverter.fromString(rowAborted)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            query.release();
        }
    }

    /**
     * Follows the same flow as deleteById but uses the other prepared-statement holder, with range
     * bound at index 1 and the affected row count returned.
     */
    public final int deleteByKey(long range) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement roomSQLiteStatement = this.__preparedStmtOfClearCacheby3.acquire();
        roomSQLiteStatement.bindLong(1, range);
        this.__db.beginTransaction();
        try {
            int iExecuteUpdateDelete = roomSQLiteStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return iExecuteUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // Releasing in finally keeps acquire and release paired even when executeUpdateDelete
            // or endTransaction throws.
            this.__preparedStmtOfClearCacheby3.release(roomSQLiteStatement);
        }
    }

    /**
     * Looks up the row whose abandon equals the argument, since IN with a single placeholder acts
     * as equality. Returns null when no row matches and only the first row if several match.
     */
    @Override
    public final CamperBase findById(long abandon) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM doc WHERE abandon IN (?)", 1);
        query.bindLong(1, abandon);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = roomDatabase.query(query);
        try {
            int iColumnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abandon");
            int iColumnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoids");
            int iColumnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "axles");
            int iColumnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abbreviation");
            int iColumnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accept");
            int iColumnIndexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "back_end_points");
            int iColumnIndexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "backdrop_overlay");
            int iColumnIndexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "aborted");
            DocEntity entity = null;
            if (cursorQuery.moveToFirst()) {
                long rowAbandon = cursorQuery.getLong(iColumnIndexOf);
                String rowAvoids = cursorQuery.isNull(iColumnIndexOf2) ? null : cursorQuery.getString(iColumnIndexOf2);
                long rowAxles = cursorQuery.getLong(iColumnIndexOf3);
                long rowAbbreviation = cursorQuery.getLong(iColumnIndexOf4);
                String rowAccept = cursorQuery.isNull(iColumnIndexOf5) ? null : cursorQuery.getString(iColumnIndexOf5);
                boolean rowBackEndPoints = cursorQuery.getInt(iColumnIndexOf6) != 0;
                int rowBackdropOverlay = cursorQuery.getInt(iColumnIndexOf7);
                this.__listConverterSet.getClass();
                DocType documentType = DispatchAdapter.toDocType(rowBackdropOverlay);
                String rowAborted = !cursorQuery.isNull(iColumnIndexOf8) ? cursorQuery.getString(iColumnIndexOf8) : null;
                this.__listConverterSet2.getClass();
                entity = new DocEntity(rowAbandon, rowAvoids, rowAxles, rowAbbreviation, rowAccept, rowBackEndPoints, documentType, ListConverter.fromString(rowAborted));
            }
            return entity;
        } finally {
            cursorQuery.close();
            query.release();
        }
    }

    /**
     * Returns the row whose axles is nearest the given value across the whole table, ignoring
     * avoids, and returns null only when the table is empty. Example: rows at axles 10 and 50 with
     * axles 35 give distances 25 and 15, so the 50 row is returned.
     */
    @Override
    public final CamperBase findByKey(long axles) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM doc ORDER BY ABS(axles - ?) ASC LIMIT 1", 1);
        query.bindLong(1, axles);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = roomDatabase.query(query);
        try {
            int iColumnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abandon");
            int iColumnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoids");
            int iColumnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "axles");
            int iColumnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abbreviation");
            int iColumnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accept");
            int iColumnIndexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "back_end_points");
            int iColumnIndexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "backdrop_overlay");
            int iColumnIndexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "aborted");
            DocEntity entity = null;
            if (cursorQuery.moveToFirst()) {
                long rowAbandon = cursorQuery.getLong(iColumnIndexOf);
                String rowAvoids = cursorQuery.isNull(iColumnIndexOf2) ? null : cursorQuery.getString(iColumnIndexOf2);
                long rowAxles = cursorQuery.getLong(iColumnIndexOf3);
                long rowAbbreviation = cursorQuery.getLong(iColumnIndexOf4);
                String rowAccept = cursorQuery.isNull(iColumnIndexOf5) ? null : cursorQuery.getString(iColumnIndexOf5);
                boolean rowBackEndPoints = cursorQuery.getInt(iColumnIndexOf6) != 0;
                int rowBackdropOverlay = cursorQuery.getInt(iColumnIndexOf7);
                this.__listConverterSet.getClass();
                DocType documentType = DispatchAdapter.toDocType(rowBackdropOverlay);
                String rowAborted = !cursorQuery.isNull(iColumnIndexOf8) ? cursorQuery.getString(iColumnIndexOf8) : null;
                this.__listConverterSet2.getClass();
                entity = new DocEntity(rowAbandon, rowAvoids, rowAxles, rowAbbreviation, rowAccept, rowBackEndPoints, documentType, ListConverter.fromString(rowAborted));
            }
            return entity;
        } finally {
            cursorQuery.close();
            query.release();
        }
    }

    /**
     * Writes one entity with the upsert adapter in its own transaction and returns the row id from
     * insertAndReturnId. An item that is not a DocEntity fails at the cast.
     */
    @Override
    public final long insertOrReplace(CamperBase item) {
        DocEntity entity = (DocEntity) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long rowId = this.__upsertAdapterOfDocumentEntity.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Finds rows with the given avoids and backdrop_overlay, highest abbreviation first. A null
     * avoids binds NULL and matches nothing.
     */
    public final List listByAvoidsAndOverlay(int overlay, String avoids) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM doc WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?", 3);
        if (avoids == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, avoids);
        }
        // overlay is compared with the raw integer column, not with a DocType.
        query.bindLong(2, overlay);
        // The LIMIT is bound to the constant 1, so the returned list holds at most one entity.
        query.bindLong(3, 1);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = roomDatabase.query(query);
        try {
            int iColumnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abandon");
            int iColumnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoids");
            int iColumnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "axles");
            int iColumnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abbreviation");
            int iColumnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "accept");
            int iColumnIndexOf6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "back_end_points");
            int iColumnIndexOf7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "backdrop_overlay");
            int iColumnIndexOf8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "aborted");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                long rowAbandon = cursorQuery.getLong(iColumnIndexOf);
                String rowAvoids = cursorQuery.isNull(iColumnIndexOf2) ? null : cursorQuery.getString(iColumnIndexOf2);
                long rowAxles = cursorQuery.getLong(iColumnIndexOf3);
                long rowAbbreviation = cursorQuery.getLong(iColumnIndexOf4);
                String rowAccept = cursorQuery.isNull(iColumnIndexOf5) ? null : cursorQuery.getString(iColumnIndexOf5);
                boolean rowBackEndPoints = cursorQuery.getInt(iColumnIndexOf6) != 0;
                int rowBackdropOverlay = cursorQuery.getInt(iColumnIndexOf7);
                this.__listConverterSet.getClass();
                DocType documentType = DispatchAdapter.toDocType(rowBackdropOverlay);
                String rowAborted = !cursorQuery.isNull(iColumnIndexOf8) ? cursorQuery.getString(iColumnIndexOf8) : null;
                this.__listConverterSet2.getClass();
                arrayList.add(new DocEntity(rowAbandon, rowAvoids, rowAxles, rowAbbreviation, rowAccept, rowBackEndPoints, documentType, ListConverter.fromString(rowAborted)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            query.release();
        }
    }

    /**
     * Plain-insert counterpart of insertOrReplaceAll, with the same transaction and return shape
     * but using __insertAdapterOfDocumentEntity.
     */
    @Override
    public final ArrayList insertAll(List list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            ArrayList arrayListInsertEntities = this.__insertAdapterOfDocumentEntity.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return arrayListInsertEntities;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes each row whose abandon is in list and returns how many were removed. With no SET
     * value, ids bind from index 1, so [3, 7] binds index 1 to 3 and index 2 to 7.
     */
    @Override
    public final int deleteAll(List list) {
        StringBuilder sbNewStringBuilder = DbUtil.newQueryBuilder(this.__db, "DELETE FROM doc WHERE abandon IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(sbNewStringBuilder, size);
        sbNewStringBuilder.append(")");
        SupportSQLiteStatement compiledStatement = this.__db.compileStatement(sbNewStringBuilder.toString());
        int i = 1;
        // Elements must be Long or null; a null binds SQL NULL and deletes nothing for that slot.
        for (Long l : (List<Long>) list) {
            if (l == null) {
                compiledStatement.bindNull(i);
            } else {
                compiledStatement.bindLong(i, l);
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            int iExecuteUpdateDelete = compiledStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return iExecuteUpdateDelete;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Single-entity plain insert in its own transaction that returns the row id from
     * insertAndReturnId. The cast to DocEntity throws for any other CamperBase.
     */
    @Override
    public final long insert(CamperBase item) {
        DocEntity entity = (DocEntity) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long rowId = this.__insertAdapterOfDocumentEntity.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }
}
