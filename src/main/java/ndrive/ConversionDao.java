/*
 * Persists Conversion rows in the conversions table of a NavigationInfoDatabase and reads them
 * back. Four read methods acquire a pooled Room query, bind its arguments and map rows, by column
 * name, into Conversion objects with the same fifteen-column mapping: up to a limit of rows, rows
 * matching an accept value, the row with a given abandon value, and the row whose abbreviation is
 * nearest a given number. Writes that reach the database go through an adapter object, a shared
 * DELETE statement or a DELETE compiled per call. loadConversions, getFirst and findByIdAndKey
 * each run one read inside a transaction of their own.
 */
package ndrive;

import com.kartatech.karta.gps.NavigationInfoDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes rows of the conversions table and maps each row to a Conversion by column name.
 * Every query closes its cursor and releases its statement in a finally, so both run even when
 * mapping a row throws. Write methods make their adapter call between beginTransaction() and endTransaction(), and reach setTransactionSuccessful()
 * only if that call returns.
 */
public final class ConversionDao extends BaseDao {

    public final MultiProtocolHandler idCache = new MultiProtocolHandler(26);

    /**
     * Supplies the transaction calls, queries and compiled statements used by every method, and is
     * the same instance handed to each adapter built in the constructor.
     */
    public final NavigationInfoDatabase database;

    /**
     * Used by insert and insertAll; as constructed here it differs from the upsert adapter only in
     * the int passed to it, 15 rather than 16.
     */
    public final EntityInsertionAdapter2 __insertAdapterOfConversion;

    /**
     * Used by insertOrReplace and insertOrReplaceAll; built from the same class and database as
     * the insert adapter.
     */
    public final EntityInsertionAdapter2 __upsertAdapterOfConversion;

    /**
     * Used only by update, whose return value is this adapter's handle result.
     */
    public final DeletionOrUpdateAdapter __updateAdapterOfConversion;

    /**
     * Shared by every deleteById call. Each call acquires its statement and releases it
     * in the finally.
     */
    public final SharedStatement __preparedStmtOfDeleteById;

    /**
     * Passes the database and the table name to BaseDao, then builds each adapter and the shared
     * statement on that same database; the ints given to those constructors are not read anywhere
     * else in this class.
     */
    public ConversionDao(final NavigationInfoDatabase __db) {
        super(__db, "conversions");
        this.database = __db;
        this.__insertAdapterOfConversion = new EntityInsertionAdapter2(__db, 15);
        this.__upsertAdapterOfConversion = new EntityInsertionAdapter2(__db, 16);
        // These flags are allocated but never stored.
        new AtomicBoolean(false);
        this.__updateAdapterOfConversion = new DeletionOrUpdateAdapter(__db, 5);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteById = new ConversionStatement(__db, 0);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Runs loadFirst(limit) between beginTransaction() and endTransaction(), so the cursor is read and closed before
     * endTransaction() runs. setTransactionSuccessful() is reached only if the query returns; an exception skips setTransactionSuccessful() but endTransaction() still
     * runs.
     */
    public final List loadConversions(int limit) {
        // beginTransaction is called before the try, so if it throws, the finally does not call
        // endTransaction for a transaction that never opened.
        this.database.beginTransaction();
        final ArrayList list;
        try {
            // loadFirst does its query, row mapping and cursor close inside this transaction, and
            // its own assertNotSuspendingTransaction check runs while the transaction is already
            // open.
            list = this.loadFirst(limit);
            // Marking success only after the list is complete means a throw while mapping rows
            // leaves the transaction unmarked, so endTransaction rolls it back.
            this.database.setTransactionSuccessful();
        } finally {
            // In finally so the transaction opened above is closed on both the normal and the
            // throwing path; without it the database would stay inside an open transaction.
            this.database.endTransaction();
        }
        return list;
    }

    /**
     * Casts before any database call, so an item that is not a Conversion throws
     * ClassCastException without opening a transaction. The count from the adapter is returned
     * unchanged; if handle throws, the transaction is never marked successful and endTransaction
     * rolls back any partial write.
     */
    @Override
    public final int update(final CamperBase item) {
        final Conversion obj = (Conversion)item;
        // Rejects a call made inside a suspending transaction; it runs before beginTransaction, so
        // that rejection leaves no transaction open.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        final int updatedCount;
        try {
            // The count comes straight from the adapter; this method neither checks nor adjusts
            // it.
            updatedCount = this.__updateAdapterOfConversion.handle(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return updatedCount;
    }

    /**
     * Same cast rule as update. Whatever g(obj) returns is passed through unchanged. If g throws,
     * setTransactionSuccessful() is skipped and endTransaction() still runs.
     */
    @Override
    public final long insert(final CamperBase item) {
        final Conversion obj = (Conversion)item;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        final long rowId;
        try {
            rowId = this.__insertAdapterOfConversion.insertAndReturnId(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    /**
     * Writes the whole list through the upsert adapter in one transaction, so a throw on any
     * element rolls back the elements written before it. The returned list is whatever
     * insertAndReturnIdsList gives, passed through as is.
     */
    @Override
    public final ArrayList insertOrReplaceAll(final List items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        final ArrayList list2;
        try {
            list2 = this.__upsertAdapterOfConversion.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return list2;
    }

    public final int deleteItems(final ArrayList ids) {
        return 0;
    }

    @Override
    public final Object findByIdAndKey(long abandonId, String accept) {
        this.database.beginTransaction();
        final Conversion result;
        try {
            result = this.findByKey(abandonId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    /**
     * Same all-or-nothing shape as insertOrReplaceAll but through the plain insert adapter; an
     * empty list still opens a transaction and marks it successful if the adapter returns.
     */
    @Override
    public final ArrayList insertAll(final List items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        final ArrayList list2;
        try {
            list2 = this.__insertAdapterOfConversion.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return list2;
    }

    /**
     * Returns up to limit rows whose accept column equals the argument, in no order the SQL fixes,
     * since the query has no ORDER BY. A null accept binds SQL NULL, and accept = NULL is never
     * true, so null yields an empty list. The limit follows SQLite rules: 0 returns no rows and a
     * negative value sets no upper bound, so limit -1 returns every match.
     */
    public final List<Conversion> getByAccept(int limit, String accept) {
        // acquire takes a query object sized for 2 arguments from Room's pool; the release in the
        // finally hands it back, so it must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversions WHERE accept = ? LIMIT ?", 2);
        if (accept == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accept);
        }
        // Argument indexes are 1-based: index 1 is accept, index 2 is the LIMIT value.
        _statement.bindLong(2, limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Indexes are looked up once per query rather than per row; getColumnIndexOrThrow
            // throws if the result lacks a named column, and the finally still closes the cursor.
            final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
            final int _cursorIndexOfFavouritePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_point");
            final int _cursorIndexOfComing = CursorUtil.getColumnIndexOrThrow(_cursor, "coming");
            final int _cursorIndexOfLaneInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "lane_info");
            final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
            final int _cursorIndexOfAcceptSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_suggestion");
            final int _cursorIndexOfBackgroundCityShadows = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "background_city_shadows");
            final int _cursorIndexOfNavMonitorTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "nav_monitor_tilt");
            final int _cursorIndexOfComingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "coming_back");
            final int _cursorIndexOfErrNone = CursorUtil.getColumnIndexOrThrow(_cursor, "err_none");
            final int _cursorIndexOfEstimatedDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_delay");
            final int _cursorIndexOfExport = CursorUtil.getColumnIndexOrThrow(_cursor, "export");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
            final int _cursorIndexOfNamedCategoryTopMargin = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "named_category_top_margin");
            // getCount sizes the list to the row count up front, so add never has to grow it.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once, and an
            // empty result gives an empty list, never null.
            while (_cursor.moveToNext()) {
                // abandon, coming_back, abbreviation and the two flag columns are read with no
                // isNull check, unlike the text columns.
                final long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
                final String _tmpFavourite_point;
                // Each text column follows this pattern: isNull first, then getString only for a
                // non-null value, so a SQL NULL reaches Conversion as a Java null.
                if (_cursor.isNull(_cursorIndexOfFavouritePoint)) {
                    _tmpFavourite_point = null;
                } else {
                    _tmpFavourite_point = _cursor.getString(_cursorIndexOfFavouritePoint);
                }
                final String _tmpComing;
                if (_cursor.isNull(_cursorIndexOfComing)) {
                    _tmpComing = null;
                } else {
                    _tmpComing = _cursor.getString(_cursorIndexOfComing);
                }
                final String _tmpLane_info;
                if (_cursor.isNull(_cursorIndexOfLaneInfo)) {
                    _tmpLane_info = null;
                } else {
                    _tmpLane_info = _cursor.getString(_cursorIndexOfLaneInfo);
                }
                final String _tmpFocus;
                if (_cursor.isNull(_cursorIndexOfFocus)) {
                    _tmpFocus = null;
                } else {
                    _tmpFocus = _cursor.getString(_cursorIndexOfFocus);
                }
                final String _tmpAccept_suggestion;
                if (_cursor.isNull(_cursorIndexOfAcceptSuggestion)) {
                    _tmpAccept_suggestion = null;
                } else {
                    _tmpAccept_suggestion = _cursor.getString(_cursorIndexOfAcceptSuggestion);
                }
                final String _tmpBackground_city_shadows;
                if (_cursor.isNull(_cursorIndexOfBackgroundCityShadows)) {
                    _tmpBackground_city_shadows = null;
                } else {
                    _tmpBackground_city_shadows = _cursor.getString(
                            _cursorIndexOfBackgroundCityShadows);
                }
                final String _tmpNav_monitor_tilt;
                if (_cursor.isNull(_cursorIndexOfNavMonitorTilt)) {
                    _tmpNav_monitor_tilt = null;
                } else {
                    _tmpNav_monitor_tilt = _cursor.getString(_cursorIndexOfNavMonitorTilt);
                }
                final int _tmpComing_back = _cursor.getInt(_cursorIndexOfComingBack);
                final String _tmpErr_none;
                if (_cursor.isNull(_cursorIndexOfErrNone)) {
                    _tmpErr_none = null;
                } else {
                    _tmpErr_none = _cursor.getString(_cursorIndexOfErrNone);
                }
                // Stored as an integer flag: any non-zero value, such as 1 or 2, becomes true, and
                // only 0 becomes false.
                final boolean _tmpEstimated_delay = _cursor.getInt(_cursorIndexOfEstimatedDelay)
                        != 0;
                final boolean _tmpExport = _cursor.getInt(_cursorIndexOfExport) != 0;
                final long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
                final String _tmpAccept;
                if (_cursor.isNull(_cursorIndexOfAccept)) {
                    _tmpAccept = null;
                } else {
                    _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
                }
                final String _tmpNamed_category_top_margin;
                if (_cursor.isNull(_cursorIndexOfNamedCategoryTopMargin)) {
                    _tmpNamed_category_top_margin = null;
                } else {
                    _tmpNamed_category_top_margin = _cursor.getString(
                            _cursorIndexOfNamedCategoryTopMargin);
                }
                // A new column needs an index lookup, a read into a local and a slot in this
                // argument list that matches the order of Conversion's constructor.
                final Conversion _item = new Conversion(_tmpAbandon, _tmpFavourite_point,
                        _tmpComing, _tmpLane_info, _tmpFocus, _tmpAccept_suggestion,
                        _tmpBackground_city_shadows, _tmpNav_monitor_tilt, _tmpComing_back,
                        _tmpErr_none, _tmpEstimated_delay, _tmpExport, _tmpAbbreviation, _tmpAccept,
                        _tmpNamed_category_top_margin);
                _result.add(_item);
            }
            // The cast only changes the static type; the list already holds Conversion objects
            // built above.
            return (List<Conversion>) _result;
        } finally {
            // The cursor is closed before the statement is released.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the count reported by executeUpdateDelete; a value that matches no row gives 0. The
     * bind happens before beginTransaction(), so only the execute runs inside the beginTransaction()/endTransaction() span.
     */
    public final int deleteById(long abandon) {
        // Checked before the shared statement is acquired, so a rejected call never holds it.
        this.database.assertNotSuspendingTransaction();
        // Kept in a local so the same SharedStatement object is used for both acquire and release.
        final SharedStatement _preparedStmt = this.__preparedStmtOfDeleteById;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        _stmt.bindLong(1, abandon);
        this.database.beginTransaction();
        final int _result;
        try {
            _result = _stmt.executeUpdateDelete();
            // Marked successful only once the delete returns, so a throw from executeUpdateDelete
            // rolls the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Runs after endTransaction() on every path, including when the delete throws.
            _preparedStmt.release(_stmt);
        }
        return _result;
    }

    /**
     * Single-item counterpart of insertOrReplaceAll: casts first, so an item that is not a
     * Conversion throws before any transaction opens, then returns the row id the upsert adapter
     * reports.
     */
    @Override
    public final long insertOrReplace(final CamperBase item) {
        final Conversion obj = (Conversion)item;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        final long rowId;
        try {
            rowId = this.__upsertAdapterOfConversion.insertAndReturnId(obj);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return rowId;
    }

    /**
     * Up to limit rows whose accept equals the given value, as getByAccept, in one transaction.
     */
    public final List getFirst(int limit, String accept) {
        this.database.beginTransaction();
        final List result;
        try {
            // getByAccept closes its cursor and releases its query before this transaction is
            // ended.
            result = this.getByAccept(limit, accept);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    /**
     * Deletes each row whose abandon value is in ids and returns how many rows the statement
     * changed; for ids [4, 9, 12] the SQL becomes DELETE FROM conversions WHERE abandon IN (?,?,?)
     * with 4, 9 and 12 bound at indexes 1 to 3. The SQL depends on the list size, so each call
     * compiles its own statement instead of using a shared one.
     */
    @Override
    public final int deleteAll(final List ids) {
        StringBuilder _stringBuilder = DbUtil.newQueryBuilder(this.database,
                "DELETE FROM conversions WHERE abandon IN (");
        // appendPlaceholders writes one ? per element, separated by commas; an empty list writes
        // nothing, giving IN (), which SQLite accepts and which matches no row, so the result is
        // 0.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        // Bind indexes start at 1 and advance once per element in list order, lining up with the
        // placeholders.
        int _argIndex = 1;
        // Each element must be a Long or the loop throws ClassCastException; a null element binds
        // SQL NULL, which equals no abandon value and so deletes nothing.
        for (Long _item : (List<Long>) ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex += 1;
        }
        // All binding is done before the transaction opens, so only executeUpdateDelete runs
        // inside it.
        this.database.beginTransaction();
        final int _result;
        try {
            _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return _result;
    }

    /**
     * Returns up to limit rows of the whole table with no WHERE or ORDER BY, so which rows come
     * back when the table holds more than limit is not fixed by the SQL. The limit follows SQLite:
     * 0 gives an empty list and a negative value returns every row. Row mapping is the same as in
     * getByAccept.
     */
    @Override
    public final ArrayList loadFirst(int limit) {
        // One argument, the LIMIT value, at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversions LIMIT ?", 1);
        _statement.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
            final int _cursorIndexOfFavouritePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_point");
            final int _cursorIndexOfComing = CursorUtil.getColumnIndexOrThrow(_cursor, "coming");
            final int _cursorIndexOfLaneInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "lane_info");
            final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
            final int _cursorIndexOfAcceptSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_suggestion");
            final int _cursorIndexOfBackgroundCityShadows = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "background_city_shadows");
            final int _cursorIndexOfNavMonitorTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "nav_monitor_tilt");
            final int _cursorIndexOfComingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "coming_back");
            final int _cursorIndexOfErrNone = CursorUtil.getColumnIndexOrThrow(_cursor, "err_none");
            final int _cursorIndexOfEstimatedDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_delay");
            final int _cursorIndexOfExport = CursorUtil.getColumnIndexOrThrow(_cursor, "export");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
            final int _cursorIndexOfNamedCategoryTopMargin = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "named_category_top_margin");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            // Same per-row mapping as getByAccept; a change to the column set has to be made in
            // all four readers.
            while (_cursor.moveToNext()) {
                final long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
                final String _tmpFavourite_point;
                if (_cursor.isNull(_cursorIndexOfFavouritePoint)) {
                    _tmpFavourite_point = null;
                } else {
                    _tmpFavourite_point = _cursor.getString(_cursorIndexOfFavouritePoint);
                }
                final String _tmpComing;
                if (_cursor.isNull(_cursorIndexOfComing)) {
                    _tmpComing = null;
                } else {
                    _tmpComing = _cursor.getString(_cursorIndexOfComing);
                }
                final String _tmpLane_info;
                if (_cursor.isNull(_cursorIndexOfLaneInfo)) {
                    _tmpLane_info = null;
                } else {
                    _tmpLane_info = _cursor.getString(_cursorIndexOfLaneInfo);
                }
                final String _tmpFocus;
                if (_cursor.isNull(_cursorIndexOfFocus)) {
                    _tmpFocus = null;
                } else {
                    _tmpFocus = _cursor.getString(_cursorIndexOfFocus);
                }
                final String _tmpAccept_suggestion;
                if (_cursor.isNull(_cursorIndexOfAcceptSuggestion)) {
                    _tmpAccept_suggestion = null;
                } else {
                    _tmpAccept_suggestion = _cursor.getString(_cursorIndexOfAcceptSuggestion);
                }
                final String _tmpBackground_city_shadows;
                if (_cursor.isNull(_cursorIndexOfBackgroundCityShadows)) {
                    _tmpBackground_city_shadows = null;
                } else {
                    _tmpBackground_city_shadows = _cursor.getString(
                            _cursorIndexOfBackgroundCityShadows);
                }
                final String _tmpNav_monitor_tilt;
                if (_cursor.isNull(_cursorIndexOfNavMonitorTilt)) {
                    _tmpNav_monitor_tilt = null;
                } else {
                    _tmpNav_monitor_tilt = _cursor.getString(_cursorIndexOfNavMonitorTilt);
                }
                final int _tmpComing_back = _cursor.getInt(_cursorIndexOfComingBack);
                final String _tmpErr_none;
                if (_cursor.isNull(_cursorIndexOfErrNone)) {
                    _tmpErr_none = null;
                } else {
                    _tmpErr_none = _cursor.getString(_cursorIndexOfErrNone);
                }
                final boolean _tmpEstimated_delay = _cursor.getInt(_cursorIndexOfEstimatedDelay)
                        != 0;
                final boolean _tmpExport = _cursor.getInt(_cursorIndexOfExport) != 0;
                final long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
                final String _tmpAccept;
                if (_cursor.isNull(_cursorIndexOfAccept)) {
                    _tmpAccept = null;
                } else {
                    _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
                }
                final String _tmpNamed_category_top_margin;
                if (_cursor.isNull(_cursorIndexOfNamedCategoryTopMargin)) {
                    _tmpNamed_category_top_margin = null;
                } else {
                    _tmpNamed_category_top_margin = _cursor.getString(
                            _cursorIndexOfNamedCategoryTopMargin);
                }
                final Conversion _item = new Conversion(_tmpAbandon, _tmpFavourite_point,
                        _tmpComing, _tmpLane_info, _tmpFocus, _tmpAccept_suggestion,
                        _tmpBackground_city_shadows, _tmpNav_monitor_tilt, _tmpComing_back,
                        _tmpErr_none, _tmpEstimated_delay, _tmpExport, _tmpAbbreviation, _tmpAccept,
                        _tmpNamed_category_top_margin);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed before the statement is released, as in getByAccept, on every path once the
            // cursor exists.
            _cursor.close();
            _statement.release();
        }
    }

    public final int deleteUnused(long expireMillis) {
        return 0;
    }

    /**
     * Looks up the row whose abandon column equals the argument; IN with one placeholder behaves
     * as plain equality. Returns null when no row matches; if several did, only the first one the
     * cursor yields is mapped and the rest are ignored.
     */
    @Override
    public final CamperBase findById(long abandon) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversions WHERE abandon IN (?)", 1);
        _statement.bindLong(1, abandon);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Column lookups run even when the result is empty, so a missing column throws before
            // moveToFirst is tried.
            final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
            final int _cursorIndexOfFavouritePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_point");
            final int _cursorIndexOfComing = CursorUtil.getColumnIndexOrThrow(_cursor, "coming");
            final int _cursorIndexOfLaneInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "lane_info");
            final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
            final int _cursorIndexOfAcceptSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_suggestion");
            final int _cursorIndexOfBackgroundCityShadows = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "background_city_shadows");
            final int _cursorIndexOfNavMonitorTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "nav_monitor_tilt");
            final int _cursorIndexOfComingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "coming_back");
            final int _cursorIndexOfErrNone = CursorUtil.getColumnIndexOrThrow(_cursor, "err_none");
            final int _cursorIndexOfEstimatedDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_delay");
            final int _cursorIndexOfExport = CursorUtil.getColumnIndexOrThrow(_cursor, "export");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
            final int _cursorIndexOfNamedCategoryTopMargin = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "named_category_top_margin");
            final Conversion _result;
            // moveToFirst returns false on an empty result, which is the only way to reach the
            // null branch.
            if (_cursor.moveToFirst()) {
                final long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
                final String _tmpFavourite_point;
                if (_cursor.isNull(_cursorIndexOfFavouritePoint)) {
                    _tmpFavourite_point = null;
                } else {
                    _tmpFavourite_point = _cursor.getString(_cursorIndexOfFavouritePoint);
                }
                final String _tmpComing;
                if (_cursor.isNull(_cursorIndexOfComing)) {
                    _tmpComing = null;
                } else {
                    _tmpComing = _cursor.getString(_cursorIndexOfComing);
                }
                final String _tmpLane_info;
                if (_cursor.isNull(_cursorIndexOfLaneInfo)) {
                    _tmpLane_info = null;
                } else {
                    _tmpLane_info = _cursor.getString(_cursorIndexOfLaneInfo);
                }
                final String _tmpFocus;
                if (_cursor.isNull(_cursorIndexOfFocus)) {
                    _tmpFocus = null;
                } else {
                    _tmpFocus = _cursor.getString(_cursorIndexOfFocus);
                }
                final String _tmpAccept_suggestion;
                if (_cursor.isNull(_cursorIndexOfAcceptSuggestion)) {
                    _tmpAccept_suggestion = null;
                } else {
                    _tmpAccept_suggestion = _cursor.getString(_cursorIndexOfAcceptSuggestion);
                }
                final String _tmpBackground_city_shadows;
                if (_cursor.isNull(_cursorIndexOfBackgroundCityShadows)) {
                    _tmpBackground_city_shadows = null;
                } else {
                    _tmpBackground_city_shadows = _cursor.getString(
                            _cursorIndexOfBackgroundCityShadows);
                }
                final String _tmpNav_monitor_tilt;
                if (_cursor.isNull(_cursorIndexOfNavMonitorTilt)) {
                    _tmpNav_monitor_tilt = null;
                } else {
                    _tmpNav_monitor_tilt = _cursor.getString(_cursorIndexOfNavMonitorTilt);
                }
                final int _tmpComing_back = _cursor.getInt(_cursorIndexOfComingBack);
                final String _tmpErr_none;
                if (_cursor.isNull(_cursorIndexOfErrNone)) {
                    _tmpErr_none = null;
                } else {
                    _tmpErr_none = _cursor.getString(_cursorIndexOfErrNone);
                }
                final boolean _tmpEstimated_delay = _cursor.getInt(_cursorIndexOfEstimatedDelay)
                        != 0;
                final boolean _tmpExport = _cursor.getInt(_cursorIndexOfExport) != 0;
                final long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
                final String _tmpAccept;
                if (_cursor.isNull(_cursorIndexOfAccept)) {
                    _tmpAccept = null;
                } else {
                    _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
                }
                final String _tmpNamed_category_top_margin;
                if (_cursor.isNull(_cursorIndexOfNamedCategoryTopMargin)) {
                    _tmpNamed_category_top_margin = null;
                } else {
                    _tmpNamed_category_top_margin = _cursor.getString(
                            _cursorIndexOfNamedCategoryTopMargin);
                }
                // Same argument order as the Conversion calls in the list readers.
                _result = new Conversion(_tmpAbandon, _tmpFavourite_point, _tmpComing, _tmpLane_info,
                        _tmpFocus, _tmpAccept_suggestion, _tmpBackground_city_shadows,
                        _tmpNav_monitor_tilt, _tmpComing_back, _tmpErr_none, _tmpEstimated_delay,
                        _tmpExport, _tmpAbbreviation, _tmpAccept, _tmpNamed_category_top_margin);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the row whose abbreviation is closest to the argument by absolute difference, or
     * null when the table is empty. With rows at 100 and 130 and an argument of 120 the distances
     * are 20 and 10, so the 130 row comes back. Equal distances, such as 110 and 130 against 120,
     * have no order fixed by the SQL. A NULL abbreviation would give a NULL distance, which SQLite
     * sorts ahead of numbers in ascending order.
     */
    @Override
    public final Conversion findByKey(long abbreviation) {
        // Unlike the other reads there is no WHERE clause, so every row is a candidate and LIMIT 1
        // keeps only the nearest.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversions ORDER BY ABS(abbreviation - ?) ASC LIMIT 1", 1);
        // Bound as a long at index 1, the only placeholder, inside the ABS expression.
        _statement.bindLong(1, abbreviation);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
            final int _cursorIndexOfFavouritePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_point");
            final int _cursorIndexOfComing = CursorUtil.getColumnIndexOrThrow(_cursor, "coming");
            final int _cursorIndexOfLaneInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "lane_info");
            final int _cursorIndexOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "focus");
            final int _cursorIndexOfAcceptSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_suggestion");
            final int _cursorIndexOfBackgroundCityShadows = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "background_city_shadows");
            final int _cursorIndexOfNavMonitorTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "nav_monitor_tilt");
            final int _cursorIndexOfComingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "coming_back");
            final int _cursorIndexOfErrNone = CursorUtil.getColumnIndexOrThrow(_cursor, "err_none");
            final int _cursorIndexOfEstimatedDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_delay");
            final int _cursorIndexOfExport = CursorUtil.getColumnIndexOrThrow(_cursor, "export");
            final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
            final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
            final int _cursorIndexOfNamedCategoryTopMargin = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "named_category_top_margin");
            final Conversion _result;
            if (_cursor.moveToFirst()) {
                final long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
                final String _tmpFavourite_point;
                if (_cursor.isNull(_cursorIndexOfFavouritePoint)) {
                    _tmpFavourite_point = null;
                } else {
                    _tmpFavourite_point = _cursor.getString(_cursorIndexOfFavouritePoint);
                }
                final String _tmpComing;
                if (_cursor.isNull(_cursorIndexOfComing)) {
                    _tmpComing = null;
                } else {
                    _tmpComing = _cursor.getString(_cursorIndexOfComing);
                }
                final String _tmpLane_info;
                if (_cursor.isNull(_cursorIndexOfLaneInfo)) {
                    _tmpLane_info = null;
                } else {
                    _tmpLane_info = _cursor.getString(_cursorIndexOfLaneInfo);
                }
                final String _tmpFocus;
                if (_cursor.isNull(_cursorIndexOfFocus)) {
                    _tmpFocus = null;
                } else {
                    _tmpFocus = _cursor.getString(_cursorIndexOfFocus);
                }
                final String _tmpAccept_suggestion;
                if (_cursor.isNull(_cursorIndexOfAcceptSuggestion)) {
                    _tmpAccept_suggestion = null;
                } else {
                    _tmpAccept_suggestion = _cursor.getString(_cursorIndexOfAcceptSuggestion);
                }
                final String _tmpBackground_city_shadows;
                if (_cursor.isNull(_cursorIndexOfBackgroundCityShadows)) {
                    _tmpBackground_city_shadows = null;
                } else {
                    _tmpBackground_city_shadows = _cursor.getString(
                            _cursorIndexOfBackgroundCityShadows);
                }
                final String _tmpNav_monitor_tilt;
                if (_cursor.isNull(_cursorIndexOfNavMonitorTilt)) {
                    _tmpNav_monitor_tilt = null;
                } else {
                    _tmpNav_monitor_tilt = _cursor.getString(_cursorIndexOfNavMonitorTilt);
                }
                final int _tmpComing_back = _cursor.getInt(_cursorIndexOfComingBack);
                final String _tmpErr_none;
                if (_cursor.isNull(_cursorIndexOfErrNone)) {
                    _tmpErr_none = null;
                } else {
                    _tmpErr_none = _cursor.getString(_cursorIndexOfErrNone);
                }
                final boolean _tmpEstimated_delay = _cursor.getInt(_cursorIndexOfEstimatedDelay)
                        != 0;
                final boolean _tmpExport = _cursor.getInt(_cursorIndexOfExport) != 0;
                final long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
                final String _tmpAccept;
                if (_cursor.isNull(_cursorIndexOfAccept)) {
                    _tmpAccept = null;
                } else {
                    _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
                }
                final String _tmpNamed_category_top_margin;
                if (_cursor.isNull(_cursorIndexOfNamedCategoryTopMargin)) {
                    _tmpNamed_category_top_margin = null;
                } else {
                    _tmpNamed_category_top_margin = _cursor.getString(
                            _cursorIndexOfNamedCategoryTopMargin);
                }
                _result = new Conversion(_tmpAbandon, _tmpFavourite_point, _tmpComing, _tmpLane_info,
                        _tmpFocus, _tmpAccept_suggestion, _tmpBackground_city_shadows,
                        _tmpNav_monitor_tilt, _tmpComing_back, _tmpErr_none, _tmpEstimated_delay,
                        _tmpExport, _tmpAbbreviation, _tmpAccept, _tmpNamed_category_top_margin);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
