/*
 * Reads and writes BranchEvent rows in the forest table through one shared Database. Each query
 * binds its parameters, resolves all eight column indexes by name and maps rows into BranchEvent
 * objects. It then closes the cursor and releases the statement in a finally block. Each write
 * runs in its own transaction and calls setTransactionSuccessful only after the statement or
 * adapter returns, so a thrown exception ends the transaction without commit. Single-row and list
 * inserts, upserts and updates go through adapters built in the constructor. Bulk id operations
 * compile a statement sized to the list.
 */
package ndrive;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForestDao extends BaseDao {
   public final StatusConverter typeConverter = new StatusConverter(11);
   public final DispatchAdapter statusConverter = new DispatchAdapter(23);
   public final Database database;
   /**
    * Adapter mode 0 backs insert and insertAll and returns the ids of new rows.
    */
   public final InsertAdapter insertionAdapterOfBranchEvent;
   /**
    * Adapter mode 1 backs insertOrReplace and insertOrReplaceAll.
    */
   public final InsertAdapter __upsertionAdapterOfBranchEvent;
   /**
    * Only update() uses this adapter, and the count from its handle method goes back to the
    * caller.
    */
   public final UpdateAdapter deletionAdapterOfBranchEvent;
   /**
    * Reusable one-parameter statement; deleteById acquires and releases it on each call.
    */
   public final DeleteSqlQuery deleteByIdStatement;
   /**
    * Reusable one-parameter statement that clear acquires and releases in the same way.
    */
   public final DeleteSqlQuery clearStatement;

   public ForestDao(Database database) {
      // BaseDao receives the same database together with the table name forest.
      super(database, "forest");
      this.database = database;
      this.insertionAdapterOfBranchEvent = new InsertAdapter(this, database, 0);
      this.__upsertionAdapterOfBranchEvent = new InsertAdapter(this, database, 1);
      new AtomicBoolean(false);
      this.deletionAdapterOfBranchEvent = new UpdateAdapter(this, database, 4);
      new AtomicBoolean(false);
      this.deleteByIdStatement = new DeleteSqlQuery(database, 24);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.clearStatement = new DeleteSqlQuery(database, 9);
   }

   /**
    * Returns up to limit rows whose back_end_points flag is 0, highest abbreviation first. For
    * limit 3 and five matching rows with abbreviation 10 to 50, the rows with 50, 40 and 30 come
    * back. No match gives an empty list, not null.
    */
   public final List filterByDayMode(int limit) {
      DatabaseQuery _statement = DatabaseQuery.acquire(2, "SELECT * FROM forest WHERE back_end_points = ? ORDER BY abbreviation DESC LIMIT ?");
      // The flag is bound as 0, the integer form that the row mapping below reads back as false.
      _statement.bindLong(1, 0);
      _statement.bindLong(2, limit);
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      Cursor _cursor = database.query(_statement);
      ArrayList _result;
      try {
         // Column positions are looked up by name once per query, so a missing column fails here
         // before any row is read.
         int _cursorIndexOfAbandon = CommonHelpers.columnIndexOrThrow(_cursor, "abandon");
         int _cursorIndexOfAvoids = CommonHelpers.columnIndexOrThrow(_cursor, "avoids");
         int _cursorIndexOfAxles = CommonHelpers.columnIndexOrThrow(_cursor, "axles");
         int _cursorIndexOfNightMode = CommonHelpers.columnIndexOrThrow(_cursor, "night_mode");
         int _cursorIndexOfAbbreviation = CommonHelpers.columnIndexOrThrow(_cursor, "abbreviation");
         int _cursorIndexOfAccept = CommonHelpers.columnIndexOrThrow(_cursor, "accept");
         int _cursorIndexOfBackEndPoints = CommonHelpers.columnIndexOrThrow(_cursor, "back_end_points");
         int _cursorIndexOfBackdropOverlay = CommonHelpers.columnIndexOrThrow(_cursor, "backdrop_overlay");
         // The list is presized to the cursor's row count, which the LIMIT keeps at or below
         // limit.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            // The text columns avoids and accept may be NULL and map to null, while numeric
            // columns are read directly.
            String _tmpAvoids = _cursor.isNull(_cursorIndexOfAvoids) ? null : _cursor.getString(_cursorIndexOfAvoids);
            long _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            // Stored integers are turned back into RouteStatus and UserSession by the static
            // converters, and back_end_points becomes true for any nonzero value.
            RouteStatus _tmpNightMode = StatusConverter.fromIndex(_cursor.getInt(_cursorIndexOfNightMode));
            long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            String _tmpAccept = _cursor.isNull(_cursorIndexOfAccept) ? null : _cursor.getString(_cursorIndexOfAccept);
            boolean _tmpBackEndPoints = _cursor.getInt(_cursorIndexOfBackEndPoints) != 0;
            UserSession _tmpBackdropOverlay = DispatchAdapter.forIndex(_cursor.getInt(_cursorIndexOfBackdropOverlay));
            _result.add(new BranchEvent(_tmpAbandon, _tmpAvoids, _tmpAxles, _tmpNightMode, _tmpAbbreviation, _tmpAccept, _tmpBackEndPoints, _tmpBackdropOverlay));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final CamperBase findById(long abandon) {
      DatabaseQuery _statement = DatabaseQuery.acquire(1, "SELECT * FROM forest WHERE abandon IN (?)");
      _statement.bindLong(1, abandon);
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      Cursor _cursor = database.query(_statement);
      BranchEvent _result;
      try {
         int _cursorIndexOfAbandon = CommonHelpers.columnIndexOrThrow(_cursor, "abandon");
         int _cursorIndexOfAvoids = CommonHelpers.columnIndexOrThrow(_cursor, "avoids");
         int _cursorIndexOfAxles = CommonHelpers.columnIndexOrThrow(_cursor, "axles");
         int _cursorIndexOfNightMode = CommonHelpers.columnIndexOrThrow(_cursor, "night_mode");
         int _cursorIndexOfAbbreviation = CommonHelpers.columnIndexOrThrow(_cursor, "abbreviation");
         int _cursorIndexOfAccept = CommonHelpers.columnIndexOrThrow(_cursor, "accept");
         int _cursorIndexOfBackEndPoints = CommonHelpers.columnIndexOrThrow(_cursor, "back_end_points");
         int _cursorIndexOfBackdropOverlay = CommonHelpers.columnIndexOrThrow(_cursor, "backdrop_overlay");
         _result = null;
         if (_cursor.moveToFirst()) {
            long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            String _tmpAvoids = _cursor.isNull(_cursorIndexOfAvoids) ? null : _cursor.getString(_cursorIndexOfAvoids);
            long _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            RouteStatus _tmpNightMode = StatusConverter.fromIndex(_cursor.getInt(_cursorIndexOfNightMode));
            long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            String _tmpAccept = _cursor.isNull(_cursorIndexOfAccept) ? null : _cursor.getString(_cursorIndexOfAccept);
            boolean _tmpBackEndPoints = _cursor.getInt(_cursorIndexOfBackEndPoints) != 0;
            UserSession _tmpBackdropOverlay = DispatchAdapter.forIndex(_cursor.getInt(_cursorIndexOfBackdropOverlay));
            _result = new BranchEvent(_tmpAbandon, _tmpAvoids, _tmpAxles, _tmpNightMode, _tmpAbbreviation, _tmpAccept, _tmpBackEndPoints, _tmpBackdropOverlay);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final int update(CamperBase camper) {
      BranchEvent event = (BranchEvent)camper;
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      int _result;
      try {
         _result = this.deletionAdapterOfBranchEvent.handle(event);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return _result;
   }

   @Override
   public final long insert(CamperBase camper) {
      BranchEvent event = (BranchEvent)camper;
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      long _result;
      try {
         // The insert adapter reports the id of the new row, and that id is returned.
         _result = this.insertionAdapterOfBranchEvent.insertAndReturnId(event);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return _result;
   }

   @Override
   public final ArrayList insertOrReplaceAll(List camperList) {
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      ArrayList _result;
      try {
         _result = this.__upsertionAdapterOfBranchEvent.insertAndReturnIdsList(camperList);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return _result;
   }

   /**
    * Sets back_end_points to 1 for each listed abandon id and returns the number of rows changed.
    * For ids [7, null, 9] the SQL ends in (?,?,?), and parameters 1 to 4 get 1, 7, NULL and 9. A
    * NULL equals no abandon value, so that entry changes nothing.
    */
   public final int updateBackEndPoints(ArrayList abandons) {
      Database database = this.database;
      StringBuilder _stringBuilder = QueryBuilders.startQuery(database, "UPDATE forest SET back_end_points = ? WHERE abandon in (");
      // One placeholder per list element keeps the placeholder count equal to the number of ids
      // bound below.
      SqlText.appendPlaceholders(_stringBuilder, abandons.size());
      SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.append(")").toString());
      _stmt.bindLong(1, 1);
      // Ids start at parameter 2 because parameter 1 holds the new flag value.
      int _argIndex = 2;

      for (Long _item : (ArrayList<Long>)abandons) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindLong(_argIndex, _item);
         }

         ++_argIndex;
      }

      // The statement is compiled and bound before the transaction begins, and only its execution
      // runs inside the transaction.
      database.beginTransaction();

      int _result;
      try {
         _result = _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return _result;
   }

   @Override
   public final Object findByIdAndKey(long axles, String avoids) {
      DatabaseQuery _statement = DatabaseQuery.acquire(2, "SELECT * FROM forest WHERE avoids = ? ORDER BY ABS(axles - ?) ASC LIMIT 1");
      _statement.bindString(1, avoids);
      _statement.bindLong(2, axles);
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      Cursor _cursor = database.query(_statement);
      Object _result;
      try {
         int _cursorIndexOfAbandon = CommonHelpers.columnIndexOrThrow(_cursor, "abandon");
         int _cursorIndexOfAvoids = CommonHelpers.columnIndexOrThrow(_cursor, "avoids");
         int _cursorIndexOfAxles = CommonHelpers.columnIndexOrThrow(_cursor, "axles");
         int _cursorIndexOfNightMode = CommonHelpers.columnIndexOrThrow(_cursor, "night_mode");
         int _cursorIndexOfAbbreviation = CommonHelpers.columnIndexOrThrow(_cursor, "abbreviation");
         int _cursorIndexOfAccept = CommonHelpers.columnIndexOrThrow(_cursor, "accept");
         int _cursorIndexOfBackEndPoints = CommonHelpers.columnIndexOrThrow(_cursor, "back_end_points");
         int _cursorIndexOfBackdropOverlay = CommonHelpers.columnIndexOrThrow(_cursor, "backdrop_overlay");
         _result = null;
         if (_cursor.moveToFirst()) {
            long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            String _tmpAvoids = _cursor.isNull(_cursorIndexOfAvoids) ? null : _cursor.getString(_cursorIndexOfAvoids);
            long _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            RouteStatus _tmpNightMode = StatusConverter.fromIndex(_cursor.getInt(_cursorIndexOfNightMode));
            long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            // Same nullable read as in the other mappers, written as an explicit branch.
            String _tmpAccept = null;
            if (!_cursor.isNull(_cursorIndexOfAccept)) {
               _tmpAccept = _cursor.getString(_cursorIndexOfAccept);
            }

            boolean _tmpBackEndPoints = _cursor.getInt(_cursorIndexOfBackEndPoints) != 0;
            UserSession _tmpBackdropOverlay = DispatchAdapter.forIndex(_cursor.getInt(_cursorIndexOfBackdropOverlay));
            _result = new BranchEvent(_tmpAbandon, _tmpAvoids, _tmpAxles, _tmpNightMode, _tmpAbbreviation, _tmpAccept, _tmpBackEndPoints, _tmpBackdropOverlay);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final ArrayList insertAll(List camperList) {
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      ArrayList _result;
      try {
         _result = this.insertionAdapterOfBranchEvent.insertAndReturnIdsList(camperList);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return _result;
   }

   @Override
   public final CamperBase findByKey(long axles) {
      DatabaseQuery _statement = DatabaseQuery.acquire(1, "SELECT * FROM forest ORDER BY ABS(axles - ?) ASC LIMIT 1");
      _statement.bindLong(1, axles);
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      Cursor _cursor = database.query(_statement);
      BranchEvent _result;
      try {
         int _cursorIndexOfAbandon = CommonHelpers.columnIndexOrThrow(_cursor, "abandon");
         int _cursorIndexOfAvoids = CommonHelpers.columnIndexOrThrow(_cursor, "avoids");
         int _cursorIndexOfAxles = CommonHelpers.columnIndexOrThrow(_cursor, "axles");
         int _cursorIndexOfNightMode = CommonHelpers.columnIndexOrThrow(_cursor, "night_mode");
         int _cursorIndexOfAbbreviation = CommonHelpers.columnIndexOrThrow(_cursor, "abbreviation");
         int _cursorIndexOfAccept = CommonHelpers.columnIndexOrThrow(_cursor, "accept");
         int _cursorIndexOfBackEndPoints = CommonHelpers.columnIndexOrThrow(_cursor, "back_end_points");
         int _cursorIndexOfBackdropOverlay = CommonHelpers.columnIndexOrThrow(_cursor, "backdrop_overlay");
         _result = null;
         if (_cursor.moveToFirst()) {
            long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            String _tmpAvoids = _cursor.isNull(_cursorIndexOfAvoids) ? null : _cursor.getString(_cursorIndexOfAvoids);
            long _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            RouteStatus _tmpNightMode = StatusConverter.fromIndex(_cursor.getInt(_cursorIndexOfNightMode));
            long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            String _tmpAccept = _cursor.isNull(_cursorIndexOfAccept) ? null : _cursor.getString(_cursorIndexOfAccept);
            boolean _tmpBackEndPoints = _cursor.getInt(_cursorIndexOfBackEndPoints) != 0;
            UserSession _tmpBackdropOverlay = DispatchAdapter.forIndex(_cursor.getInt(_cursorIndexOfBackdropOverlay));
            _result = new BranchEvent(_tmpAbandon, _tmpAvoids, _tmpAxles, _tmpNightMode, _tmpAbbreviation, _tmpAccept, _tmpBackEndPoints, _tmpBackdropOverlay);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * A null accept is bound as NULL. Since accept = NULL is never true in SQL, that case returns
    * an empty list.
    */
   public final List filterByAccept(int limit, String accept) {
      DatabaseQuery _statement = DatabaseQuery.acquire(2, "SELECT * FROM forest WHERE accept = ? ORDER BY abbreviation DESC LIMIT ?");
      if (accept == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, accept);
      }

      _statement.bindLong(2, limit);
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      Cursor _cursor = database.query(_statement);
      ArrayList _result;
      try {
         int _cursorIndexOfAbandon = CommonHelpers.columnIndexOrThrow(_cursor, "abandon");
         int _cursorIndexOfAvoids = CommonHelpers.columnIndexOrThrow(_cursor, "avoids");
         int _cursorIndexOfAxles = CommonHelpers.columnIndexOrThrow(_cursor, "axles");
         int _cursorIndexOfNightMode = CommonHelpers.columnIndexOrThrow(_cursor, "night_mode");
         int _cursorIndexOfAbbreviation = CommonHelpers.columnIndexOrThrow(_cursor, "abbreviation");
         int _cursorIndexOfAccept = CommonHelpers.columnIndexOrThrow(_cursor, "accept");
         int _cursorIndexOfBackEndPoints = CommonHelpers.columnIndexOrThrow(_cursor, "back_end_points");
         int _cursorIndexOfBackdropOverlay = CommonHelpers.columnIndexOrThrow(_cursor, "backdrop_overlay");
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            String _tmpAvoids = _cursor.isNull(_cursorIndexOfAvoids) ? null : _cursor.getString(_cursorIndexOfAvoids);
            long _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            RouteStatus _tmpNightMode = StatusConverter.fromIndex(_cursor.getInt(_cursorIndexOfNightMode));
            long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            String _tmpAccept = _cursor.isNull(_cursorIndexOfAccept) ? null : _cursor.getString(_cursorIndexOfAccept);
            boolean _tmpBackEndPoints = _cursor.getInt(_cursorIndexOfBackEndPoints) != 0;
            UserSession _tmpBackdropOverlay = DispatchAdapter.forIndex(_cursor.getInt(_cursorIndexOfBackdropOverlay));
            _result.add(new BranchEvent(_tmpAbandon, _tmpAvoids, _tmpAxles, _tmpNightMode, _tmpAbbreviation, _tmpAccept, _tmpBackEndPoints, _tmpBackdropOverlay));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Borrows the shared statement, binds value as its only parameter and returns the affected row
    * count. The release sits in the same finally block after endTransaction, so the statement is
    * returned even when execution fails.
    */
   public final int deleteById(long value) {
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      SharedSqlQuery query = this.deleteByIdStatement;
      SupportSQLiteStatement _stmt = query.acquire();
      _stmt.bindLong(1, value);
      database.beginTransaction();

      int _result;
      try {
         _result = _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         query.release(_stmt);
      }

      return _result;
   }

   @Override
   public final long insertOrReplace(CamperBase camper) {
      BranchEvent event = (BranchEvent)camper;
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      long _result;
      try {
         _result = this.__upsertionAdapterOfBranchEvent.insertAndReturnId(event);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return _result;
   }

   /**
    * Filters on avoids and backdrop_overlay, but the LIMIT is bound to 1, so the list holds at
    * most one row: the match with the highest abbreviation. A null avoids matches nothing.
    */
   public final List filterByAvoids(int overlay, String avoids) {
      DatabaseQuery _statement = DatabaseQuery.acquire(3, "SELECT * FROM forest WHERE avoids = ? AND backdrop_overlay = ? ORDER BY abbreviation DESC LIMIT ?");
      if (avoids == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, avoids);
      }

      _statement.bindLong(2, overlay);
      _statement.bindLong(3, 1);
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      Cursor _cursor = database.query(_statement);
      ArrayList _result;
      try {
         int _cursorIndexOfAbandon = CommonHelpers.columnIndexOrThrow(_cursor, "abandon");
         int _cursorIndexOfAvoids = CommonHelpers.columnIndexOrThrow(_cursor, "avoids");
         int _cursorIndexOfAxles = CommonHelpers.columnIndexOrThrow(_cursor, "axles");
         int _cursorIndexOfNightMode = CommonHelpers.columnIndexOrThrow(_cursor, "night_mode");
         int _cursorIndexOfAbbreviation = CommonHelpers.columnIndexOrThrow(_cursor, "abbreviation");
         int _cursorIndexOfAccept = CommonHelpers.columnIndexOrThrow(_cursor, "accept");
         int _cursorIndexOfBackEndPoints = CommonHelpers.columnIndexOrThrow(_cursor, "back_end_points");
         int _cursorIndexOfBackdropOverlay = CommonHelpers.columnIndexOrThrow(_cursor, "backdrop_overlay");
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            String _tmpAvoids = _cursor.isNull(_cursorIndexOfAvoids) ? null : _cursor.getString(_cursorIndexOfAvoids);
            long _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            RouteStatus _tmpNightMode = StatusConverter.fromIndex(_cursor.getInt(_cursorIndexOfNightMode));
            long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            String _tmpAccept = _cursor.isNull(_cursorIndexOfAccept) ? null : _cursor.getString(_cursorIndexOfAccept);
            boolean _tmpBackEndPoints = _cursor.getInt(_cursorIndexOfBackEndPoints) != 0;
            UserSession _tmpBackdropOverlay = DispatchAdapter.forIndex(_cursor.getInt(_cursorIndexOfBackdropOverlay));
            _result.add(new BranchEvent(_tmpAbandon, _tmpAvoids, _tmpAxles, _tmpNightMode, _tmpAbbreviation, _tmpAccept, _tmpBackEndPoints, _tmpBackdropOverlay));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final int deleteAll(List abandons) {
      Database database = this.database;
      StringBuilder _stringBuilder = QueryBuilders.startQuery(database, "DELETE FROM forest WHERE abandon IN (");
      SqlText.appendPlaceholders(_stringBuilder, abandons.size());
      SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.append(")").toString());
      int _argIndex = 1;

      for (Long _item : (List<Long>)abandons) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindLong(_argIndex, _item);
         }

         ++_argIndex;
      }

      database.beginTransaction();

      int _result;
      try {
         _result = _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return _result;
   }

   @Override
   public final ArrayList loadFirst(int limit) {
      DatabaseQuery _statement = DatabaseQuery.acquire(1, "SELECT * FROM forest ORDER BY abbreviation DESC LIMIT ?");
      _statement.bindLong(1, limit);
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      Cursor _cursor = database.query(_statement);
      ArrayList _result;
      try {
         int _cursorIndexOfAbandon = CommonHelpers.columnIndexOrThrow(_cursor, "abandon");
         int _cursorIndexOfAvoids = CommonHelpers.columnIndexOrThrow(_cursor, "avoids");
         int _cursorIndexOfAxles = CommonHelpers.columnIndexOrThrow(_cursor, "axles");
         int _cursorIndexOfNightMode = CommonHelpers.columnIndexOrThrow(_cursor, "night_mode");
         int _cursorIndexOfAbbreviation = CommonHelpers.columnIndexOrThrow(_cursor, "abbreviation");
         int _cursorIndexOfAccept = CommonHelpers.columnIndexOrThrow(_cursor, "accept");
         int _cursorIndexOfBackEndPoints = CommonHelpers.columnIndexOrThrow(_cursor, "back_end_points");
         int _cursorIndexOfBackdropOverlay = CommonHelpers.columnIndexOrThrow(_cursor, "backdrop_overlay");
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long _tmpAbandon = _cursor.getLong(_cursorIndexOfAbandon);
            String _tmpAvoids = _cursor.isNull(_cursorIndexOfAvoids) ? null : _cursor.getString(_cursorIndexOfAvoids);
            long _tmpAxles = _cursor.getLong(_cursorIndexOfAxles);
            RouteStatus _tmpNightMode = StatusConverter.fromIndex(_cursor.getInt(_cursorIndexOfNightMode));
            long _tmpAbbreviation = _cursor.getLong(_cursorIndexOfAbbreviation);
            String _tmpAccept = _cursor.isNull(_cursorIndexOfAccept) ? null : _cursor.getString(_cursorIndexOfAccept);
            boolean _tmpBackEndPoints = _cursor.getInt(_cursorIndexOfBackEndPoints) != 0;
            UserSession _tmpBackdropOverlay = DispatchAdapter.forIndex(_cursor.getInt(_cursorIndexOfBackdropOverlay));
            _result.add(new BranchEvent(_tmpAbandon, _tmpAvoids, _tmpAxles, _tmpNightMode, _tmpAbbreviation, _tmpAccept, _tmpBackEndPoints, _tmpBackdropOverlay));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Uses the same borrow, bind, execute and release steps as deleteById, with the clear
    * statement. That statement's own SQL decides what value means.
    */
   public final int clear(long value) {
      Database database = this.database;
      database.assertNotSuspendingTransaction();
      SharedSqlQuery query = this.clearStatement;
      SupportSQLiteStatement _stmt = query.acquire();
      _stmt.bindLong(1, value);
      database.beginTransaction();

      int _result;
      try {
         _result = _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         query.release(_stmt);
      }

      return _result;
   }
}
