/*
 * Stores and reads camper rows through one shared NavigationInfoDatabase. Writes go through
 * adapters and pooled statements that the constructor builds once, or through SQL compiled per
 * call for id lists. Reads bind their arguments by 1-based index into a RoomSQLiteQuery, look up
 * nine column indexes by name, map each row to a CamperEntity, and release the cursor and query in
 * finally. markBackEndPoints and findRecentLimited share the back_end_points column. The first
 * sets it to 1 for chosen ids, and the second lists only rows where it is still 0.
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
 * Data access for the camper table. Each write runs assertNotMainThread(), then beginTransaction(),
 * then the work; setTransactionSuccessful() is reached only if the work returns normally, and
 * endTransaction() always runs in finally. Reads use assertNotMainThread() but not this bracket.
 */
public final class CamperDao_Impl extends CamperDao {
  /**
   * Every transaction, query and compiled statement in this class goes through this one handle, so
   * all methods share its transaction state.
   */
  public final NavigationInfoDatabase __db;

  /**
   * Built with mode 0. Only insertCamper and insertCampers use it, through insertAndReturnId and
   * insertAndReturnIdsList.
   */
  public final InsertionAdapter2 __insertionAdapterOfCamperEntity;

  /**
   * Built from the same adapter class with mode 1. updateCampers and insertCamperSingle call its
   * insert methods. No method here calls a delete method on it.
   */
  public final InsertionAdapter2 __deletionAdapterOfCamperEntity;

  /**
   * Only updateCamper uses this adapter. Its handle() result is the row count that updateCamper
   * returns.
   */
  public final UpdateAdapter __updateAdapterOfCamperEntity;

  public final CamperStatement __preparedStmtOfDeleteByAbandon;

  public final CamperStatement __preparedStmtOfDeleteByAxles;

  public final CamperConverters __typeConverters = new CamperConverters(23);

  /**
   * Each adapter and pooled statement is created once here against the same database and then
   * shared across every later call on this instance.
   */
  public CamperDao_Impl(NavigationInfoDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCamperEntity = new InsertionAdapter2(this, __db, 0);
    this.__deletionAdapterOfCamperEntity = new InsertionAdapter2(this, __db, 1);
    // These flags are created but never kept.
    new AtomicBoolean(false);
    this.__updateAdapterOfCamperEntity = new UpdateAdapter(this, __db, 8);
    new AtomicBoolean(false);
    // Statements built with 4 and 3 back deleteByAbandon and deleteByAxles. Each call takes one
    // with acquire() and hands it back with release().
    this.__preparedStmtOfDeleteByAbandon = new CamperStatement(__db, 4);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByAxles = new CamperStatement(__db, 3);
  }

  @Override
  public long insertCamper(final CamperBase camper) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCamperEntity.insertAndReturnId((CamperEntity) camper);
      // This is skipped when the adapter call throws, but the finally still runs endTransaction(). Keep setTransactionSuccessful()
      // after the work and before the end of the try.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList insertCampers(final List campers) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      ArrayList _result = __insertionAdapterOfCamperEntity.insertAndReturnIdsList(campers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList updateCampers(final List campers) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      ArrayList _result = __deletionAdapterOfCamperEntity.insertAndReturnIdsList(campers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCamperSingle(final CamperBase camper) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __deletionAdapterOfCamperEntity.insertAndReturnId((CamperEntity) camper);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCamper(final CamperBase camper) {
    __db.assertNotMainThread();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCamperEntity.handle((CamperEntity) camper);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByAbandon(final long abandon) {
    __db.assertNotMainThread();
    // The statement is taken and bound before beginTransaction(). It is handed back in finally only after endTransaction(), on
    // success and failure alike.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAbandon.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, abandon);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAbandon.release(_stmt);
    }
  }

  @Override
  public int deleteByAxles(final long axles) {
    __db.assertNotMainThread();
    // This follows the same acquire, bind, transaction and release order as deleteByAbandon, using
    // the statement built with 3. The single placeholder takes the axles value.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAxles.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, axles);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAxles.release(_stmt);
    }
  }

  @Override
  public CamperBase findByAbandon(final long abandon) {
    final String _sql = "SELECT * FROM camper WHERE abandon IN (?)";
    // The query object is taken from a shared pool with room for one argument. Release in finally
    // hands it back, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, abandon);
    // The thread check comes after binding but before query(), so no SQL runs when this is called
    // on the main thread.
    __db.assertNotMainThread();
    // The query runs without the transaction bracket used for writes.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws if the named column is absent from the result. The nine indexes are
      // found once, before any row is read.
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfIntersect = CursorUtil.getColumnIndexOrThrow(_cursor, "intersect");
      final int _cursorIndexOfClimate = CursorUtil.getColumnIndexOrThrow(_cursor, "climate");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final CamperEntity _result;
      // moveToFirst() is false for an empty result, which leads to null. Any rows after the first
      // are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpAbandon;
        _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
        final String _tmpAvoids;
        // Only the four text columns are checked with isNull(), so they can come back as null. The
        // long and int columns are read directly.
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final String _tmpIntersect;
        if (_cursor.isNull(_cursorIndexOfIntersect)) {
          _tmpIntersect = null;
        } else {
          _tmpIntersect = _cursor.getString(_cursorIndexOfIntersect);
        }
        final String _tmpClimate;
        if (_cursor.isNull(_cursorIndexOfClimate)) {
          _tmpClimate = null;
        } else {
          _tmpClimate = _cursor.getString(_cursorIndexOfClimate);
        }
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
        // Any nonzero stored value counts as true. For example, 1 or 2 gives true and only 0 gives
        // false.
        _tmpBackEndPoints = _tmp != 0;
        final RouteType _tmpBackdropOverlay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBackdropOverlay);
        // The stored int is turned into a RouteType by the static converter. The __typeConverters
        // instance field plays no part in this.
        _tmpBackdropOverlay = CamperConverters.toRouteType(_tmp_1);
        _result = new CamperEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpIntersect,_tmpClimate,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CamperBase findClosestByAxles(final long target) {
    final String _sql = "SELECT * FROM camper ORDER BY ABS(axles - ?) ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, target);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfIntersect = CursorUtil.getColumnIndexOrThrow(_cursor, "intersect");
      final int _cursorIndexOfClimate = CursorUtil.getColumnIndexOrThrow(_cursor, "climate");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final CamperEntity _result;
      // With LIMIT 1 there is at most one row here. When two rows are equally near, SQL does not
      // fix which one is returned.
      if(_cursor.moveToFirst()) {
        final long _tmpAbandon;
        _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final String _tmpIntersect;
        if (_cursor.isNull(_cursorIndexOfIntersect)) {
          _tmpIntersect = null;
        } else {
          _tmpIntersect = _cursor.getString(_cursorIndexOfIntersect);
        }
        final String _tmpClimate;
        if (_cursor.isNull(_cursorIndexOfClimate)) {
          _tmpClimate = null;
        } else {
          _tmpClimate = _cursor.getString(_cursorIndexOfClimate);
        }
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
        _tmpBackdropOverlay = CamperConverters.toRouteType(_tmp_1);
        _result = new CamperEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpIntersect,_tmpClimate,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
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
  public Object findClosestByAvoids(final long target, final String acceptWindow) {
    final String _sql = "SELECT * FROM camper WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The placeholders are bound in the order they appear in the SQL: 1 is the avoids text and 2
    // is the axles target.
    _statement.bindString(_argIndex, acceptWindow);
    _argIndex = 2;
    _statement.bindLong(_argIndex, target);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfIntersect = CursorUtil.getColumnIndexOrThrow(_cursor, "intersect");
      final int _cursorIndexOfClimate = CursorUtil.getColumnIndexOrThrow(_cursor, "climate");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final CamperEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpAbandon;
        _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final String _tmpIntersect;
        if (_cursor.isNull(_cursorIndexOfIntersect)) {
          _tmpIntersect = null;
        } else {
          _tmpIntersect = _cursor.getString(_cursorIndexOfIntersect);
        }
        final String _tmpClimate;
        if (_cursor.isNull(_cursorIndexOfClimate)) {
          _tmpClimate = null;
        } else {
          _tmpClimate = _cursor.getString(_cursorIndexOfClimate);
        }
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
        _tmpBackdropOverlay = CamperConverters.toRouteType(_tmp_1);
        _result = new CamperEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpIntersect,_tmpClimate,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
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
  public ArrayList findRecent(final int limit) {
    final String _sql = "SELECT * FROM camper ORDER BY abbreviation DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQLite a negative LIMIT means no upper bound, and a limit of 0 gives an empty list.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfIntersect = CursorUtil.getColumnIndexOrThrow(_cursor, "intersect");
      final int _cursorIndexOfClimate = CursorUtil.getColumnIndexOrThrow(_cursor, "climate");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      // The list is sized to the cursor's row count. An empty result gives an empty list, never
      // null.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      // Rows are mapped in cursor order, which keeps the descending abbreviation order from the
      // SQL.
      while(_cursor.moveToNext()) {
        final CamperEntity _item;
        final long _tmpAbandon;
        _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final String _tmpIntersect;
        if (_cursor.isNull(_cursorIndexOfIntersect)) {
          _tmpIntersect = null;
        } else {
          _tmpIntersect = _cursor.getString(_cursorIndexOfIntersect);
        }
        final String _tmpClimate;
        if (_cursor.isNull(_cursorIndexOfClimate)) {
          _tmpClimate = null;
        } else {
          _tmpClimate = _cursor.getString(_cursorIndexOfClimate);
        }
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
        _tmpBackdropOverlay = CamperConverters.toRouteType(_tmp_1);
        _item = new CamperEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpIntersect,_tmpClimate,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List findByAccept(final int window, final String keywords) {
    final String _sql = "SELECT * FROM camper WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null keywords is bound as SQL NULL. Because "accept = NULL" is never true in SQL, a null
    // keywords returns an empty list.
    if (keywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywords);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, window);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfIntersect = CursorUtil.getColumnIndexOrThrow(_cursor, "intersect");
      final int _cursorIndexOfClimate = CursorUtil.getColumnIndexOrThrow(_cursor, "climate");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final List _result = new ArrayList(_cursor.getCount());
      // Each row goes through the same column mapping as the other reads, and the items are added
      // in abbreviation-descending order.
      while(_cursor.moveToNext()) {
        final CamperEntity _item;
        final long _tmpAbandon;
        _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final String _tmpIntersect;
        if (_cursor.isNull(_cursorIndexOfIntersect)) {
          _tmpIntersect = null;
        } else {
          _tmpIntersect = _cursor.getString(_cursorIndexOfIntersect);
        }
        final String _tmpClimate;
        if (_cursor.isNull(_cursorIndexOfClimate)) {
          _tmpClimate = null;
        } else {
          _tmpClimate = _cursor.getString(_cursorIndexOfClimate);
        }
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
        _tmpBackdropOverlay = CamperConverters.toRouteType(_tmp_1);
        _item = new CamperEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpIntersect,_tmpClimate,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List findByAvoidsAndBackdrop(final int window, final String keywords) {
    final String _sql = "SELECT * FROM camper WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in findByAccept, a null keywords binds NULL, and "avoids = NULL" matches no row, which
    // gives an empty list.
    if (keywords == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywords);
    }
    // The int argument fills backdrop_overlay; the limit is fixed at one row.
    _argIndex = 2;
    _statement.bindLong(_argIndex, window);
    _argIndex = 3;
    _statement.bindLong(_argIndex, 1);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfIntersect = CursorUtil.getColumnIndexOrThrow(_cursor, "intersect");
      final int _cursorIndexOfClimate = CursorUtil.getColumnIndexOrThrow(_cursor, "climate");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final List _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CamperEntity _item;
        final long _tmpAbandon;
        _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final String _tmpIntersect;
        if (_cursor.isNull(_cursorIndexOfIntersect)) {
          _tmpIntersect = null;
        } else {
          _tmpIntersect = _cursor.getString(_cursorIndexOfIntersect);
        }
        final String _tmpClimate;
        if (_cursor.isNull(_cursorIndexOfClimate)) {
          _tmpClimate = null;
        } else {
          _tmpClimate = _cursor.getString(_cursorIndexOfClimate);
        }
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
        // The int read here is the same value the query compared against window before the
        // converter turns it into a RouteType.
        _tmpBackdropOverlay = CamperConverters.toRouteType(_tmp_2);
        _item = new CamperEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpIntersect,_tmpClimate,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteCampers(final List abandon) {
    final StringBuilder _stringBuilder = DbUtil.newQueryBuilder(__db, "DELETE FROM camper WHERE abandon IN (");
    final int _inputSize = abandon.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This statement is compiled fresh from the built SQL on each call and is not taken from or
    // returned to a pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : (List<Long>) abandon) {
      // A null element is bound as NULL. Since "abandon IN (NULL)" matches nothing, that element
      // deletes no row, but it still uses up one position.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compiling and binding happen before the transaction starts, so the transaction wraps only
    // the execution.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int markBackEndPoints(final ArrayList abandon) {
    final StringBuilder _stringBuilder = DbUtil.newQueryBuilder(__db, "UPDATE camper SET back_end_points = ? WHERE abandon in (");
    final int _inputSize = abandon.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    // Each id takes the next position after the SET value. A null id binds NULL and marks no row.
    for (Long _item : (ArrayList<Long>) abandon) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List findRecentLimited(final int limit) {
    final String _sql = "SELECT * FROM camper WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The value 0 is fixed here, so any row that markBackEndPoints has set to 1 drops out of later
    // results.
    _statement.bindLong(_argIndex, 0);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotMainThread();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAbandon = CursorUtil.getColumnIndexOrThrow(_cursor, "abandon");
      final int _cursorIndexOfAvoids = CursorUtil.getColumnIndexOrThrow(_cursor, "avoids");
      final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
      final int _cursorIndexOfIntersect = CursorUtil.getColumnIndexOrThrow(_cursor, "intersect");
      final int _cursorIndexOfClimate = CursorUtil.getColumnIndexOrThrow(_cursor, "climate");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfBackEndPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "back_end_points");
      final int _cursorIndexOfBackdropOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_overlay");
      final List _result = new ArrayList(_cursor.getCount());
      // This loop uses the same per-row mapping as the other reads. It ends when moveToNext() runs
      // past the last row, so an empty result gives an empty list.
      while(_cursor.moveToNext()) {
        final CamperEntity _item;
        final long _tmpAbandon;
        _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
        final String _tmpAvoids;
        if (_cursor.isNull(_cursorIndexOfAvoids)) {
          _tmpAvoids = null;
        } else {
          _tmpAvoids = _cursor.getString(_cursorIndexOfAvoids);
        }
        final long _tmpAxles;
        _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
        final String _tmpIntersect;
        if (_cursor.isNull(_cursorIndexOfIntersect)) {
          _tmpIntersect = null;
        } else {
          _tmpIntersect = _cursor.getString(_cursorIndexOfIntersect);
        }
        final String _tmpClimate;
        if (_cursor.isNull(_cursorIndexOfClimate)) {
          _tmpClimate = null;
        } else {
          _tmpClimate = _cursor.getString(_cursorIndexOfClimate);
        }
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
        _tmpBackdropOverlay = CamperConverters.toRouteType(_tmp_2);
        _item = new CamperEntity(_tmpAbandon,_tmpAvoids,_tmpAxles,_tmpIntersect,_tmpClimate,_tmpAbbreviation,_tmpAccept,_tmpBackEndPoints,_tmpBackdropOverlay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
