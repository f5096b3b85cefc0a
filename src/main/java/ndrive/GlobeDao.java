/*
 * Reads and writes rows of the globe table through the RoomDatabase it is given. Writes go through
 * adapters and reusable statements built once in the constructor, or through IN-list statements
 * compiled per call, and each write runs in its own transaction that commits only if the statement
 * returns normally. Reads bind their arguments into a RoomSQLiteQuery and map every cursor row
 * into a GlobeEntity from seven named columns, then close the cursor and release the query.
 * setBackEndPoints writes 1 into back_end_points and getLatestGlobes reads only rows where it is
 * 0, so together they split rows into marked and unmarked.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobeDao extends BaseDao {
  // Database that every query, statement and transaction in this class runs against.
  public final RoomDatabase __db;

  // Turns the integer stored in backdrop_overlay into a RouteType through forIndex while rows are
  // mapped.
  public final DispatchAdapter __globeEntityConverter = new DispatchAdapter(23);

  // Adapter built with argument 0; it serves insert and insertAll.
  public final InsertAdapter __insertionAdapterOfGlobeEntity;

  // Second InsertAdapter, built with argument 1 instead of 0, that serves insertOrReplace and
  // insertOrReplaceAll.
  public final InsertAdapter __updateAdapterOfGlobeEntity;

  // UpdateAdapter that update() calls through handle; the int it returns becomes update's result.
  public final UpdateAdapter __deletionAdapterOfGlobeEntity;

  // Reusable statement for deleteByAbandon that takes one long argument and must be released after
  // each acquire.
  public final DeleteSqlQuery __preparedStmtOfDeleteByAbandon;

  // Reusable statement behind executeStatement, bound with the single long that method receives.
  public final DeleteSqlQuery __preparedStmtOfExecuteStatement;

  // Passes the table name globe to the base class and builds the adapters and reusable statements
  // once, so every later call shares them.
  public GlobeDao(RoomDatabase __db) {
    super(__db, "globe");
    this.__db = __db;
    this.__insertionAdapterOfGlobeEntity = new InsertAdapter(this, __db, 0);
    this.__updateAdapterOfGlobeEntity = new InsertAdapter(this, __db, 1);
    // Flags created and left unused.
    new AtomicBoolean(false);
    this.__deletionAdapterOfGlobeEntity = new UpdateAdapter(this, __db, 7);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByAbandon = new DeleteSqlQuery(__db, 2);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfExecuteStatement = new DeleteSqlQuery(__db, 29);
  }

  @Override
  public long insert(final CamperBase entity) {
    // Refuses to run on the main thread, then wraps the adapter call in a transaction.
    // setTransactionSuccessful is reached only when the insert returns, so an exception leaves the
    // transaction unmarked and endTransaction rolls it back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGlobeEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList insertAll(final List entities) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // All entities go in within one transaction, so a failure on any of them also rolls back the
      // ones inserted before it.
      ArrayList _result = __insertionAdapterOfGlobeEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final CamperBase entity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert, but through the adapter built with argument 1.
      long _result = __updateAdapterOfGlobeEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList insertOrReplaceAll(final List entities) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, as in insertAll.
      ArrayList _result = __updateAdapterOfGlobeEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count from handle, committed in its own transaction.
  @Override
  public int update(final CamperBase entity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfGlobeEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  public int deleteByAbandon(final long abandon) {
    __db.assertNotMainThread();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbandon.acquire();
    int _argIndex = 1;
    // SQLite parameters are numbered from 1; the single placeholder takes the abandon key.
    _stmt.bindLong(_argIndex, abandon);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which is 0 when no row has that
      // abandon value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAbandon.release(_stmt);
    }
  }

  public int executeStatement(final long value) {
    __db.assertNotMainThread();
    // Follows the same acquire, bind, transaction and release order as deleteByAbandon, with its
    // own reusable statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfExecuteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      // The count of affected rows is returned exactly as executeUpdateDelete reports it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfExecuteStatement.release(_stmt);
    }
  }

  @Override
  public ArrayList loadFirst(final int limit) {
    // Rows come back sorted by abbreviation from highest to lowest and cut to limit. With
    // abbreviation values 5, 9, 2 and 7 and a limit of 3, the list holds the rows with 9, 7 and 5.
    // A limit of 0 yields an empty list, and SQLite treats a negative limit as no limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM globe ORDER BY abbreviation DESC LIMIT ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved by name once, before the loop. A result that lacks any of
      // these seven columns throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      // getCount presizes the list to the number of matched rows.
      final ArrayList<GlobeEntity> _result = new ArrayList<GlobeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvoids;
        // The text columns avoids and accept are tested with isNull so that a SQL NULL becomes a
        // Java null. The numeric columns are read directly with getLong and getInt.
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final long _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
        final String _tmpAccept;
        if (_cursor.isNull(_cursorIndexOfAccept)) {
          _tmpAccept = null;
        } else {
          _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
        }
        final boolean _tmpBackEndPoints;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
        // back_end_points is stored as an integer: 0 becomes false, and any other value, such as
        // the 1 written by setBackEndPoints, becomes true.
        _tmpBackEndPoints = _tmp != 0;
        final RouteType _tmpBackdropOverlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlay);
        // The stored integer goes through the converter's forIndex to get the RouteType passed to
        // the entity.
        _tmpBackdropOverlay = __globeEntityConverter.forIndex(_tmp_1);
        // Constructor arguments follow the column order abandon, avoids, axles, abbreviation,
        // accept, back_end_points, backdrop_overlay.
        final GlobeEntity _item = new GlobeEntity(_tmpId,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees them even when mapping throws;
      // the query object is not used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CamperBase findById(final long abandon) {
    // IN with a single placeholder matches the same rows as abandon = ?. Only the first matched
    // row is mapped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM globe WHERE abandon IN (?)", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, abandon);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final CamperBase _result;
      // moveToFirst is false on an empty result, and in that case null is returned instead of an
      // entity.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final long _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
        final String _tmpAccept;
        if (_cursor.isNull(_cursorIndexOfAccept)) {
          _tmpAccept = null;
        } else {
          _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
        }
        final boolean _tmpBackEndPoints;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
        _tmpBackEndPoints = _tmp != 0;
        final RouteType _tmpBackdropOverlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlay);
        _tmpBackdropOverlay = __globeEntityConverter.forIndex(_tmp_1);
        _result = new GlobeEntity(_tmpId,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAll(final List ids) {
    // Builds one placeholder per id, so ids 4, null and 9 give DELETE FROM globe WHERE abandon IN
    // (?,?,?). The statement is compiled on every call because its text depends on the list size.
    StringBuilder _stringBuilder = DbUtil.newQueryBuilder(__db, "DELETE FROM globe WHERE abandon IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound in list order starting at index 1. A null id is bound as NULL, which
    // never matches under IN, and an element that is not a Long fails the cast with
    // ClassCastException.
    for (Long _item : (List<Long>) ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CamperBase findByKey(final long axles) {
    // Picks the row whose axles is nearest the argument. With axles values 10, 25 and 40 and an
    // argument of 30, the distances are 20, 5 and 10, so the row with 25 is returned. Among rows
    // at equal distance, the query does not fix which one comes first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM globe ORDER BY ABS(axles - ?) ASC LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, axles);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final CamperBase _result;
      // An empty table yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final long _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
        final String _tmpAccept;
        if (_cursor.isNull(_cursorIndexOfAccept)) {
          _tmpAccept = null;
        } else {
          _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
        }
        final boolean _tmpBackEndPoints;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
        _tmpBackEndPoints = _tmp != 0;
        final RouteType _tmpBackdropOverlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlay);
        _tmpBackdropOverlay = __globeEntityConverter.forIndex(_tmp_1);
        _result = new GlobeEntity(_tmpId,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public List getByAvoidsAndBackdrop(final int backdropOverlay, final String avoids) {
    // Parameters bind in SQL order, avoids first and backdrop_overlay second, which is the reverse
    // of the method's argument order. The LIMIT placeholder is always bound to 1, so the list
    // holds at most one entity.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM globe WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?", 3);
    int _argIndex = 1;
    // A null avoids is bound as NULL, and avoids = NULL is never true in SQL, so such a call
    // returns an empty list.
    if (avoids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avoids);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, backdropOverlay);
    _argIndex = 3;
    _statement.bindLong(_argIndex, 1);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final List<GlobeEntity> _result = new ArrayList<GlobeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final long _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
        final String _tmpAccept;
        if (_cursor.isNull(_cursorIndexOfAccept)) {
          _tmpAccept = null;
        } else {
          _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
        }
        final boolean _tmpBackEndPoints;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackEndPoints);
        _tmpBackEndPoints = _tmp_1 != 0;
        final RouteType _tmpBackdropOverlay;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBackdropOverlay);
        _tmpBackdropOverlay = __globeEntityConverter.forIndex(_tmp_2);
        final GlobeEntity _item = new GlobeEntity(_tmpId,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public int setBackEndPoints(final ArrayList ids) {
    // The first placeholder is the new back_end_points value and the id list follows. Ids 3 and 8
    // produce ...abandon in (?,?) with 1 bound at index 1, 3 at index 2 and 8 at index 3.
    StringBuilder _stringBuilder = DbUtil.newQueryBuilder(__db, "UPDATE globe SET back_end_points = ? WHERE abandon in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The flag is always set to 1, which the read methods map to true and which keeps these rows
    // out of getLatestGlobes.
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    for (Long _item : (ArrayList<Long>) ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows updated; an id with no matching row adds nothing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findByIdAndKey(final long axles, final String avoids) {
    // Works like findByKey, but only rows whose avoids equals the given text compete for the
    // nearest axles. avoids binds to index 1 and axles to index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM globe WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1", 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, avoids);
    _argIndex = 2;
    _statement.bindLong(_argIndex, axles);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final GlobeEntity _result;
      // The GlobeEntity is returned typed as Object, or null when no row has that avoids value.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final long _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
        final String _tmpAccept;
        if (_cursor.isNull(_cursorIndexOfAccept)) {
          _tmpAccept = null;
        } else {
          _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
        }
        final boolean _tmpBackEndPoints;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
        _tmpBackEndPoints = _tmp != 0;
        final RouteType _tmpBackdropOverlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlay);
        _tmpBackdropOverlay = __globeEntityConverter.forIndex(_tmp_1);
        _result = new GlobeEntity(_tmpId,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public List getLatestGlobes(final int limit) {
    // back_end_points is bound to 0, so only rows not yet marked by setBackEndPoints are returned,
    // highest abbreviation first, at most limit of them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM globe WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, 0);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final List<GlobeEntity> _result = new ArrayList<GlobeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final long _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
        final String _tmpAccept;
        if (_cursor.isNull(_cursorIndexOfAccept)) {
          _tmpAccept = null;
        } else {
          _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
        }
        final boolean _tmpBackEndPoints;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackEndPoints);
        _tmpBackEndPoints = _tmp_1 != 0;
        final RouteType _tmpBackdropOverlay;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBackdropOverlay);
        _tmpBackdropOverlay = __globeEntityConverter.forIndex(_tmp_2);
        final GlobeEntity _item = new GlobeEntity(_tmpId,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public List getByAccept(final int limit, final String accept) {
    // Filters on accept and returns up to limit rows, highest abbreviation first. A null accept
    // binds NULL and matches nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM globe WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?", 2);
    int _argIndex = 1;
    if (accept == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accept);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final List<GlobeEntity> _result = new ArrayList<GlobeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final long _tmpAbbreviation;
        _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
        final String _tmpAccept;
        if (_cursor.isNull(_cursorIndexOfAccept)) {
          _tmpAccept = null;
        } else {
          _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
        }
        final boolean _tmpBackEndPoints;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackEndPoints);
        _tmpBackEndPoints = _tmp != 0;
        final RouteType _tmpBackdropOverlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlay);
        _tmpBackdropOverlay = __globeEntityConverter.forIndex(_tmp_1);
        final GlobeEntity _item = new GlobeEntity(_tmpId,_tmpAvoids,_tmpAxles,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
