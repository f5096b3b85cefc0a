/*
 * Stores and loads PlaceSelectionState rows in the place_selection_state table of a
 * NavigationInfoDatabase, using Room queries, two insertion adapters, one handle() adapter and a
 * pooled delete statement. Each write runs its work between beginTransaction() and
 * setTransactionSuccessful(), with endTransaction() in a finally block. The adapter writes and
 * deleteByAbandon first call assertNotMainThread(). Each read binds its arguments into a
 * RoomSQLiteQuery, resolves all 88 columns by name and rebuilds each row as a PlaceSelectionState
 * with ten nested groups; a group stays null only when all of its columns are NULL. findByKey,
 * findById, findByAcceptLimit and loadFirst each hold their own copy of that mapping.
 * findByIdAndKey, getLimited and listFirst only add a transaction around findByKey, loadFirst and
 * findByAcceptLimit, and every method works against the one database field.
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
 * DAO implementation for {@link PlaceSelectionState} rows stored in the place_selection_state table.
 */
@SuppressWarnings("unchecked")
public final class PlaceSelectionDaoImpl extends BaseDao {
   /**
    * The single database handle that every method here uses for transactions, queries and compiled
    * statements. The adapters and the statement pool built in the constructor are given this same
    * instance.
    */
   public final NavigationInfoDatabase database;
   /**
    * Read only by insert and insertAll. Their results from insertAndReturnId and
    * insertAndReturnIdsList go back to callers unchanged.
    */
   public final EntityInsertionAdapter2 insertAdapter;
   /**
    * Read only by update, which returns whatever int handle() produces for the entity it is given.
    */
   public final DeletionOrUpdateAdapter deleteAdapter;
   /**
    * A second insertion adapter, separate from insertAdapter and built with a different second
    * argument. insertOrReplace and insertOrReplaceAll read it, so the two write families go
    * through different adapter objects.
    */
   public final EntityInsertionAdapter2 upsertAdapter;
   /**
    * Pool used only by deleteByAbandon. Each call takes a statement with acquire(), binds
    * parameter 1, and gives the statement back through release() in its finally block.
    */
   public final DeleteSqlQuery deleteStatementPool;

   /**
    * Builds every adapter and the statement pool once, from the database passed in. This
    * constructor opens no cursor and begins no transaction; all database work happens later, in
    * the methods below.
    */
   public PlaceSelectionDaoImpl(NavigationInfoDatabase database) {
      // The table name handed to BaseDao is the same literal that each SQL string in this class
      // names. Renaming the table means changing this argument and every query string together.
      super(database, "place_selection_state");
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter2(database, 13);
      this.upsertAdapter = new EntityInsertionAdapter2(database, 14);
      new AtomicBoolean(false);
      this.deleteAdapter = new DeletionOrUpdateAdapter(database, 4);
      new AtomicBoolean(false);
      this.deleteStatementPool = new DeleteSqlQuery(database, 27);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   /**
    * Writes one entity through insertAdapter and returns the long that insertAndReturnId() yields. Every write in
    * this class uses the same sequence: assertNotMainThread(), then beginTransaction(), then the work, then setTransactionSuccessful(), with endTransaction() in a
    * finally block. setTransactionSuccessful() is reached only when the work returns normally, while endTransaction() runs on every
    * exit. So an exception from insertAndReturnId() skips setTransactionSuccessful(), still reaches endTransaction(), and then propagates to the
    * caller.
    */
   @Override
   public long insert(CamperBase entity) {
      this.database.assertNotMainThread();
      // beginTransaction() sits outside the try. If it throws, neither setTransactionSuccessful()
      // nor endTransaction() runs for this call. Once it returns, the finally block guarantees the
      // matching endTransaction().
      this.database.beginTransaction();
      try {
         // The id is captured in a local before setTransactionSuccessful(), so the value returned
         // is the one the adapter produced inside the span.
         long id = this.insertAdapter.insertAndReturnId(entity);
         this.database.setTransactionSuccessful();
         return id;
      } finally {
         this.database.endTransaction();
      }
   }

   /**
    * Batch form of insert. A single beginTransaction() / setTransactionSuccessful() / endTransaction() span covers the whole list rather than one
    * span per entity, so an exception part way through skips setTransactionSuccessful() for the entire batch. The
    * returned list is exactly what insertAdapter.insertAndReturnIdsList() produces for the list as passed.
    */
   @Override
   public ArrayList<Long> insertAll(List entities) {
      // The thread check runs before beginTransaction(). A call on the main thread therefore fails
      // before any transaction opens and before the try is entered.
      this.database.assertNotMainThread();
      this.database.beginTransaction();
      try {
         // The raw List goes to the adapter unchanged; the class-level unchecked suppression
         // covers its element type. What an empty list yields is whatever the adapter returns for
         // it.
         ArrayList<Long> ids = this.insertAdapter.insertAndReturnIdsList(entities);
         this.database.setTransactionSuccessful();
         return ids;
      } finally {
         this.database.endTransaction();
      }
   }

   public int updateStates(ArrayList<PlaceSelectionState> entities) {
      return 0;
   }

   /**
    * Batch form of upsert through upsertAdapter, with one beginTransaction() / setTransactionSuccessful() / endTransaction() span around the whole
    * list, as in insertAll. An exception from insertAndReturnIdsList() on the adapter skips setTransactionSuccessful() for every entity in the
    * list.
    */
   @Override
   public ArrayList<Long> insertOrReplaceAll(List entities) {
      // The ordering of the thread check, the begin call and the try is identical to insertAll. A
      // maintainer changing one batch write should keep the other in step.
      this.database.assertNotMainThread();
      this.database.beginTransaction();
      try {
         // Reading upsertAdapter here instead of insertAdapter is the one line that sets this
         // method apart from insertAll.
         ArrayList<Long> ids = this.upsertAdapter.insertAndReturnIdsList(entities);
         this.database.setTransactionSuccessful();
         return ids;
      } finally {
         this.database.endTransaction();
      }
   }

   /**
    * Single-entity upsert through upsertAdapter. It follows the same assertNotMainThread(), beginTransaction(), setTransactionSuccessful(), finally-endTransaction()
    * sequence as insert and returns the long from insertAndReturnId().
    */
   @Override
   public long insertOrReplace(CamperBase entity) {
      // Identical in shape to insert. Only the adapter field read two lines below differs.
      this.database.assertNotMainThread();
      this.database.beginTransaction();
      try {
         // The id comes from upsertAdapter, so callers of insert and insertOrReplace get results
         // from two separate adapter objects.
         long id = this.upsertAdapter.insertAndReturnId(entity);
         this.database.setTransactionSuccessful();
         return id;
      } finally {
         this.database.endTransaction();
      }
   }

   public int purge(long abbreviation) {
      return 0;
   }

   /**
    * Looks up the row nearest to the given abbreviation inside a transaction; the mode is not used.
    */
   @Override
   public Object findByIdAndKey(long abbreviation, String mode) {
      // findByKey does its own assertNotMainThread() call and manages its own cursor. This wrapper only adds the
      // beginTransaction() / setTransactionSuccessful() / endTransaction() span around it. A null result, which is what an empty table gives, is
      // returned unchanged.
      this.database.beginTransaction();
      try {
         // findByKey opens and closes its cursor entirely within this call. Its cursor is already
         // closed and its query released by the time setTransactionSuccessful() runs on the next
         // line.
         PlaceSelectionState result = this.findByKey(abbreviation);
         this.database.setTransactionSuccessful();
         // The returned object is built in full before endTransaction() runs in the finally block.
         return result;
      } finally {
         this.database.endTransaction();
      }
   }

   /**
    * Returns the one row whose abbreviation is numerically closest to the argument, or null when
    * the table has no rows. For example, stored values 10, 15 and 30 with an argument of 12 give
    * distances 2, 3 and 18, so the row holding 10 is returned. With stored values 10 and 14 and
    * the same argument, both distances are 2 and the query has no second sort key, so the SQL does
    * not decide which of the two comes back.
    */
   @Override
   public PlaceSelectionState findByKey(long abbreviation) {
      // The ORDER BY compares every row to the bound value and LIMIT 1 keeps only the nearest. The
      // release() in the finally block returns this query object, so it must not be used after the
      // method ends.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM place_selection_state ORDER BY ABS(abbreviation - ?) ASC LIMIT 1", 1);
      // The count passed to RoomSQLiteQuery.acquire matches the number of ? placeholders in the SQL, as it does in
      // every query in this class. Both must change together if the query gains or loses a
      // parameter.
      statement.bindLong(1, abbreviation);

      // assertNotMainThread() precedes every statement and cursor this class opens, in reads as well as writes.
      this.database.assertNotMainThread();
      Cursor cursor = this.database.query(statement);
      // The finally block below closes the cursor on every path, including when a column lookup or
      // a constructor throws. The statement's release() follows in the same block.
      try {
         // All 88 column indices are resolved by name once, before any row is read, and every read
         // below goes through these indices rather than fixed positions. The names must match the
         // table's columns exactly, including the prefixes request, segment, option, out_state,
         // custom, initial, output, trials, result and pdf, which decide which embedded object
         // each column feeds. This lookup block and the mapping after it appear again in
         // findById, findByAcceptLimit and loadFirst. A column or constructor change must
         // be made in all four places.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
         // abbreviation is the column the ORDER BY measures against. It is read back below as a
         // plain long with no isNull check.
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
         // requestabort and requestapp_boot form the request group. Their two indices feed both
         // the presence test and the RequestSettings constructor below.
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "requestabort");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "requestapp_boot");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "segmentattributes");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "optionattributes");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "optionbindings");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "optiondepth");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "optiondelay_to_destination");
         int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateattributes");
         int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateallow_poi_overlaps");
         int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateclick_to_call");
         int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statecurrent_area_id");
         int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statedivider");
         int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateedit");
         int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateerror_in_download");
         int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateforeground");
         int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stategestures");
         int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statecandidates");
         int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateappId");
         int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "customattributes");
         int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "customdelay_to_destination");
         int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "customlandscape");
         int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "custombuilder");
         int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "customdefault_rating_container");
         int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "customdelimiter");
         int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "customdemo_control");
         int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "customdetails_shown_percentage");
         int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "customdimiss");
         int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "customdisable");
         int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "customdiscover_task");
         int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "customdismiss_top_transition");
         int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "custominactive_signposts");
         int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "customkeyboard");
         int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "customlistening");
         int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "custompedestrian");
         int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "custompersistent");
         int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "customresults_list");
         int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "customselect_locator_product");
         int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "customlong_press");
         int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "customre_route");
         int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "customslight_right");
         int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "customsmoke");
         int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "initialattributes");
         int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "initialarg_mode");
         int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "initialaudio_focus_helper");
         int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "initialnotification");
         int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(cursor, "initialbackground_session");
         int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(cursor, "initialpresenter_id");
         int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(cursor, "initialbuildings");
         int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(cursor, "initialdimension");
         int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(cursor, "initialdrag_detector");
         int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(cursor, "initialexecute");
         int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(cursor, "initialis_deleted");
         int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(cursor, "initialmodule");
         int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(cursor, "initialpropane_bottle_size");
         int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(cursor, "initialradar_bubble");
         int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(cursor, "outputattributes");
         int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(cursor, "outputappend");
         int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(cursor, "outputenglish_miles");
         int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(cursor, "outputcurrent");
         int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(cursor, "outputdownload_file");
         int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(cursor, "outputenqueued_products");
         int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(cursor, "trialsattributes");
         int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(cursor, "trialsamenities");
         int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(cursor, "trialscategory_loaded");
         int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(cursor, "resultattributes");
         int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(cursor, "resultmaneuvers");
         int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(cursor, "resultmy_products");
         int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(cursor, "resultactivation");
         int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(cursor, "resultaddress_street");
         int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(cursor, "resultapp_package");
         int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(cursor, "resultbackground_city_buildings");
         int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(cursor, "resultconnectors");
         int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(cursor, "resultcrosses");
         int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(cursor, "resultdemo_mode");
         int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(cursor, "resultentries");
         int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(cursor, "resultfile");
         int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(cursor, "resultitem_id");
         int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(cursor, "resultno_selected_locator_error");
         int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(cursor, "resultparent_name");
         int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(cursor, "resultpin_image_resized");
         int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(cursor, "resultadd_account");
         int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfattributes");
         int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfmenu_dismissed");
         int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfnoop");
         // pdfsubmission is the last of the 88 lookups. If any single name is absent from the
         // cursor, getColumnIndexOrThrow throws before a row is read, and the finally block still
         // runs.
         int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfsubmission");

         // result stays null when the cursor has no row. An empty table reaches findByIdAndKey in
         // this form.
         PlaceSelectionState result = null;
         // moveToFirst is attempted once. With LIMIT 1 in the SQL there is never a second row to
         // consider.
         if (cursor.moveToFirst()) {
            // The two leading longs are read without isNull checks. accept, by contrast, keeps a
            // SQL NULL as a Java null.
            long abandon = cursor.getLong(columnIndexOrThrow);
            long abbreviationVal = cursor.getLong(columnIndexOrThrow2);
            String accept = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            // Each nested group is built when at least one of its columns is non-NULL, and stays
            // null only when all are NULL. Example: requestabort NULL and requestapp_boot holding
            // a string gives a RequestSettings whose first argument is null. Both columns NULL
            // leaves req null. Both columns here are strings, so each is also null-checked inside
            // the constructor call.
            RequestSettings req = null;
            if (!cursor.isNull(columnIndexOrThrow4) || !cursor.isNull(columnIndexOrThrow5)) {
               req = new RequestSettings(
                     cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                     cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
            }
            SegmentSettings segment = null;
            // Only a NULL segmentattributes leaves segment null. Any stored integer builds the
            // object: 0 gives false, and any other value, such as 1 or 5, gives true, because the
            // test is getInt != 0.
            if (!cursor.isNull(columnIndexOrThrow6)) {
               segment = new SegmentSettings(cursor.getInt(columnIndexOrThrow6) != 0);
            }
            OptionSettings option = null;
            // Four columns decide the option group. If only optiondepth is non-NULL the object is
            // still built, and optionattributes and optionbindings are then read with getInt on
            // NULL cells. What that returns is up to the cursor implementation. optiondepth, the
            // only string in the group, keeps NULL as null.
            if (!cursor.isNull(columnIndexOrThrow7) || !cursor.isNull(columnIndexOrThrow8)
                  || !cursor.isNull(columnIndexOrThrow9) || !cursor.isNull(columnIndexOrThrow10)) {
               // The arguments follow column order 7 to 10: a boolean from getInt != 0, an int,
               // the nullable string and a long.
               option = new OptionSettings(
                     cursor.getInt(columnIndexOrThrow7) != 0,
                     cursor.getInt(columnIndexOrThrow8),
                     cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9),
                     cursor.getLong(columnIndexOrThrow10));
            }
            FileMetadata fm = null;
            // Eleven columns decide the FileMetadata group. Only out_statecandidates and
            // out_stateappId are null-checked one by one. The other nine, including the int
            // columns out_statedivider and out_stategestures, go straight into primitives.
            if (!cursor.isNull(columnIndexOrThrow11) || !cursor.isNull(columnIndexOrThrow12)
                  || !cursor.isNull(columnIndexOrThrow13) || !cursor.isNull(columnIndexOrThrow14)
                  || !cursor.isNull(columnIndexOrThrow15) || !cursor.isNull(columnIndexOrThrow16)
                  || !cursor.isNull(columnIndexOrThrow17) || !cursor.isNull(columnIndexOrThrow18)
                  || !cursor.isNull(columnIndexOrThrow19) || !cursor.isNull(columnIndexOrThrow20)
                  || !cursor.isNull(columnIndexOrThrow21)) {
               // The arguments run in column order from 11 to 21. The first is the group's only
               // boolean, derived as getInt != 0, so a stored 3 becomes true.
               fm = new FileMetadata(
                     cursor.getInt(columnIndexOrThrow11) != 0,
                     cursor.getLong(columnIndexOrThrow12),
                     cursor.getLong(columnIndexOrThrow13),
                     cursor.getLong(columnIndexOrThrow14),
                     cursor.getInt(columnIndexOrThrow15),
                     cursor.getLong(columnIndexOrThrow16),
                     cursor.getLong(columnIndexOrThrow17),
                     cursor.getLong(columnIndexOrThrow18),
                     cursor.getInt(columnIndexOrThrow19),
                     cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20),
                     cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
            }
            ActionSettings custom = null;
            // ActionSettings depends on 23 columns, customattributes through customsmoke. A row
            // with any one of them non-NULL gets the whole object.
            if (!cursor.isNull(columnIndexOrThrow22) || !cursor.isNull(columnIndexOrThrow23)
                  || !cursor.isNull(columnIndexOrThrow24) || !cursor.isNull(columnIndexOrThrow25)
                  || !cursor.isNull(columnIndexOrThrow26) || !cursor.isNull(columnIndexOrThrow27)
                  || !cursor.isNull(columnIndexOrThrow28) || !cursor.isNull(columnIndexOrThrow29)
                  || !cursor.isNull(columnIndexOrThrow30) || !cursor.isNull(columnIndexOrThrow31)
                  || !cursor.isNull(columnIndexOrThrow32) || !cursor.isNull(columnIndexOrThrow33)
                  || !cursor.isNull(columnIndexOrThrow34) || !cursor.isNull(columnIndexOrThrow35)
                  || !cursor.isNull(columnIndexOrThrow36) || !cursor.isNull(columnIndexOrThrow37)
                  || !cursor.isNull(columnIndexOrThrow38) || !cursor.isNull(columnIndexOrThrow39)
                  || !cursor.isNull(columnIndexOrThrow40) || !cursor.isNull(columnIndexOrThrow41)
                  || !cursor.isNull(columnIndexOrThrow42) || !cursor.isNull(columnIndexOrThrow43)
                  || !cursor.isNull(columnIndexOrThrow44)) {
               // Only customdiscover_task and customdismiss_top_transition are read into boxed
               // values, so their NULL reaches ActionSettings as null rather than a number.
               // customdemo_control, customkeyboard and custompedestrian are read as floats.
               // customattributes, customlandscape and customselect_locator_product become
               // booleans through != 0.
               custom = new ActionSettings(
                     cursor.getInt(columnIndexOrThrow22) != 0,
                     cursor.getLong(columnIndexOrThrow23),
                     cursor.getInt(columnIndexOrThrow24) != 0,
                     cursor.getLong(columnIndexOrThrow25),
                     cursor.getLong(columnIndexOrThrow26),
                     cursor.getLong(columnIndexOrThrow27),
                     cursor.getFloat(columnIndexOrThrow28),
                     cursor.getInt(columnIndexOrThrow29),
                     cursor.getLong(columnIndexOrThrow30),
                     cursor.getLong(columnIndexOrThrow31),
                     cursor.isNull(columnIndexOrThrow32) ? null : cursor.getInt(columnIndexOrThrow32),
                     cursor.isNull(columnIndexOrThrow33) ? null : cursor.getLong(columnIndexOrThrow33),
                     cursor.getLong(columnIndexOrThrow34),
                     cursor.getFloat(columnIndexOrThrow35),
                     cursor.getLong(columnIndexOrThrow36),
                     cursor.getFloat(columnIndexOrThrow37),
                     cursor.getLong(columnIndexOrThrow38),
                     cursor.getInt(columnIndexOrThrow39),
                     cursor.getInt(columnIndexOrThrow40) != 0,
                     cursor.getLong(columnIndexOrThrow41),
                     cursor.getLong(columnIndexOrThrow42),
                     cursor.getInt(columnIndexOrThrow43),
                     cursor.getLong(columnIndexOrThrow44));
            }
            InitialSettings initial = null;
            // Fourteen columns, initialattributes through initialradar_bubble, decide
            // InitialSettings. initialpropane_bottle_size is its only string and the only column
            // here checked for NULL on its own.
            if (!cursor.isNull(columnIndexOrThrow45) || !cursor.isNull(columnIndexOrThrow46)
                  || !cursor.isNull(columnIndexOrThrow47) || !cursor.isNull(columnIndexOrThrow48)
                  || !cursor.isNull(columnIndexOrThrow49) || !cursor.isNull(columnIndexOrThrow50)
                  || !cursor.isNull(columnIndexOrThrow51) || !cursor.isNull(columnIndexOrThrow52)
                  || !cursor.isNull(columnIndexOrThrow53) || !cursor.isNull(columnIndexOrThrow54)
                  || !cursor.isNull(columnIndexOrThrow55) || !cursor.isNull(columnIndexOrThrow56)
                  || !cursor.isNull(columnIndexOrThrow57) || !cursor.isNull(columnIndexOrThrow58)) {
               // Booleans come from initialattributes, initialarg_mode and initialnotification.
               // initialis_deleted is read as a float, not a boolean, so a stored 1 arrives as
               // 1.0f.
               initial = new InitialSettings(
                     cursor.getInt(columnIndexOrThrow45) != 0,
                     cursor.getInt(columnIndexOrThrow46) != 0,
                     cursor.getLong(columnIndexOrThrow47),
                     cursor.getInt(columnIndexOrThrow48) != 0,
                     cursor.getLong(columnIndexOrThrow49),
                     cursor.getLong(columnIndexOrThrow50),
                     cursor.getLong(columnIndexOrThrow51),
                     cursor.getInt(columnIndexOrThrow52),
                     cursor.getLong(columnIndexOrThrow53),
                     cursor.getInt(columnIndexOrThrow54),
                     cursor.getFloat(columnIndexOrThrow55),
                     cursor.getLong(columnIndexOrThrow56),
                     cursor.isNull(columnIndexOrThrow57) ? null : cursor.getString(columnIndexOrThrow57),
                     cursor.getLong(columnIndexOrThrow58));
            }
            OutputSettings output = null;
            // Six columns make up this group. outputattributes, outputenglish_miles and
            // outputenqueued_products become booleans, outputcurrent stays an int, and none of the
            // six is null-checked on its own once the group is present.
            if (!cursor.isNull(columnIndexOrThrow59) || !cursor.isNull(columnIndexOrThrow60)
                  || !cursor.isNull(columnIndexOrThrow61) || !cursor.isNull(columnIndexOrThrow62)
                  || !cursor.isNull(columnIndexOrThrow63) || !cursor.isNull(columnIndexOrThrow64)) {
               output = new OutputSettings(
                     cursor.getInt(columnIndexOrThrow59) != 0,
                     cursor.getLong(columnIndexOrThrow60),
                     cursor.getInt(columnIndexOrThrow61) != 0,
                     cursor.getInt(columnIndexOrThrow62),
                     cursor.getLong(columnIndexOrThrow63),
                     cursor.getInt(columnIndexOrThrow64) != 0);
            }
            TrialsSettings trial = null;
            // The trials group is a boolean plus two longs. Example: trialsamenities holding 7
            // with the other two columns NULL still builds a TrialsSettings. Its first argument
            // then comes from getInt on a NULL cell.
            if (!cursor.isNull(columnIndexOrThrow65) || !cursor.isNull(columnIndexOrThrow66)
                  || !cursor.isNull(columnIndexOrThrow67)) {
               trial = new TrialsSettings(
                     cursor.getInt(columnIndexOrThrow65) != 0,
                     cursor.getLong(columnIndexOrThrow66),
                     cursor.getLong(columnIndexOrThrow67));
            }
            ResultSettings resSet = null;
            // The result group has seventeen columns, resultattributes through resultadd_account.
            // resultattributes and resultmy_products become booleans, and the remaining fifteen
            // are read with getLong. These include resultaddress_street and resultparent_name.
            if (!cursor.isNull(columnIndexOrThrow68) || !cursor.isNull(columnIndexOrThrow69)
                  || !cursor.isNull(columnIndexOrThrow70) || !cursor.isNull(columnIndexOrThrow71)
                  || !cursor.isNull(columnIndexOrThrow72) || !cursor.isNull(columnIndexOrThrow73)
                  || !cursor.isNull(columnIndexOrThrow74) || !cursor.isNull(columnIndexOrThrow75)
                  || !cursor.isNull(columnIndexOrThrow76) || !cursor.isNull(columnIndexOrThrow77)
                  || !cursor.isNull(columnIndexOrThrow78) || !cursor.isNull(columnIndexOrThrow79)
                  || !cursor.isNull(columnIndexOrThrow80) || !cursor.isNull(columnIndexOrThrow81)
                  || !cursor.isNull(columnIndexOrThrow82) || !cursor.isNull(columnIndexOrThrow83)
                  || !cursor.isNull(columnIndexOrThrow84)) {
               // The arguments follow column order 68 to 84 exactly. A column inserted into this
               // group shifts every later position.
               resSet = new ResultSettings(
                     cursor.getInt(columnIndexOrThrow68) != 0,
                     cursor.getLong(columnIndexOrThrow69),
                     cursor.getInt(columnIndexOrThrow70) != 0,
                     cursor.getLong(columnIndexOrThrow71),
                     cursor.getLong(columnIndexOrThrow72),
                     cursor.getLong(columnIndexOrThrow73),
                     cursor.getLong(columnIndexOrThrow74),
                     cursor.getLong(columnIndexOrThrow75),
                     cursor.getLong(columnIndexOrThrow76),
                     cursor.getLong(columnIndexOrThrow77),
                     cursor.getLong(columnIndexOrThrow78),
                     cursor.getLong(columnIndexOrThrow79),
                     cursor.getLong(columnIndexOrThrow80),
                     cursor.getLong(columnIndexOrThrow81),
                     cursor.getLong(columnIndexOrThrow82),
                     cursor.getLong(columnIndexOrThrow83),
                     cursor.getLong(columnIndexOrThrow84));
            }
            CacheKey4 pdf = null;
            // The pdf columns are tested in order 85 to 88 but passed to CacheKey4 in a different
            // order: pdfmenu_dismissed, pdfnoop, then the pdfattributes boolean, then
            // pdfsubmission. Moving the boolean to match column order would shift the other
            // arguments.
            if (!cursor.isNull(columnIndexOrThrow85) || !cursor.isNull(columnIndexOrThrow86)
                  || !cursor.isNull(columnIndexOrThrow87) || !cursor.isNull(columnIndexOrThrow88)) {
               pdf = new CacheKey4(
                     cursor.isNull(columnIndexOrThrow86) ? null : cursor.getString(columnIndexOrThrow86),
                     cursor.isNull(columnIndexOrThrow87) ? null : cursor.getString(columnIndexOrThrow87),
                     cursor.getInt(columnIndexOrThrow85) != 0,
                     cursor.isNull(columnIndexOrThrow88) ? null : cursor.getString(columnIndexOrThrow88));
            }

            // Any of the ten group arguments may be null here, while abandon and abbreviation are
            // always plain longs. The order of the thirteen arguments must be the same in all four
            // read methods.
            result = new PlaceSelectionState(
                  abandon, abbreviationVal, accept, req, segment, option, fm, custom,
                  initial, output, trial, resSet, pdf);
         }
         // Returned only after the finally block below has closed the cursor and released the
         // query.
         return result;
      } finally {
         // The cursor is closed before the statement's release(), and both run whether the mapping
         // returned or threw.
         cursor.close();
         statement.release();
      }
   }

   /**
    * Returns the first row whose abandon equals the argument, or null when none matches. An IN
    * list with a single placeholder acts as equality. No method in this class wraps findById in a
    * transaction, so it runs only in whatever transaction the caller already holds.
    */
   @Override
   public PlaceSelectionState findById(long abandon) {
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM place_selection_state WHERE abandon IN (?)", 1);
      // Index 1 is the only placeholder, inside the IN list. The 1 passed to acquire counts that
      // same slot.
      statement.bindLong(1, abandon);

      this.database.assertNotMainThread();
      // If no row holds this abandon, the cursor is empty, moveToFirst below returns false and the
      // method returns null.
      Cursor cursor = this.database.query(statement);
      try {
         // The column lookups and the grouping rule are identical to findByKey's. Any change
         // must be made in all four read methods.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "requestabort");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "requestapp_boot");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "segmentattributes");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "optionattributes");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "optionbindings");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "optiondepth");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "optiondelay_to_destination");
         int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateattributes");
         int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateallow_poi_overlaps");
         int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateclick_to_call");
         int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statecurrent_area_id");
         int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statedivider");
         int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateedit");
         int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateerror_in_download");
         int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateforeground");
         int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stategestures");
         int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statecandidates");
         int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateappId");
         int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "customattributes");
         int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "customdelay_to_destination");
         int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "customlandscape");
         int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "custombuilder");
         int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "customdefault_rating_container");
         int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "customdelimiter");
         int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "customdemo_control");
         int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "customdetails_shown_percentage");
         int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "customdimiss");
         int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "customdisable");
         int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "customdiscover_task");
         int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "customdismiss_top_transition");
         int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "custominactive_signposts");
         int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "customkeyboard");
         int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "customlistening");
         int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "custompedestrian");
         int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "custompersistent");
         int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "customresults_list");
         int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "customselect_locator_product");
         int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "customlong_press");
         int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "customre_route");
         int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "customslight_right");
         int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "customsmoke");
         int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "initialattributes");
         int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "initialarg_mode");
         int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "initialaudio_focus_helper");
         int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "initialnotification");
         int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(cursor, "initialbackground_session");
         int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(cursor, "initialpresenter_id");
         int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(cursor, "initialbuildings");
         int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(cursor, "initialdimension");
         int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(cursor, "initialdrag_detector");
         int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(cursor, "initialexecute");
         int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(cursor, "initialis_deleted");
         int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(cursor, "initialmodule");
         int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(cursor, "initialpropane_bottle_size");
         int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(cursor, "initialradar_bubble");
         int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(cursor, "outputattributes");
         int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(cursor, "outputappend");
         int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(cursor, "outputenglish_miles");
         int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(cursor, "outputcurrent");
         int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(cursor, "outputdownload_file");
         int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(cursor, "outputenqueued_products");
         int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(cursor, "trialsattributes");
         int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(cursor, "trialsamenities");
         int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(cursor, "trialscategory_loaded");
         int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(cursor, "resultattributes");
         int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(cursor, "resultmaneuvers");
         int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(cursor, "resultmy_products");
         int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(cursor, "resultactivation");
         int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(cursor, "resultaddress_street");
         int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(cursor, "resultapp_package");
         int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(cursor, "resultbackground_city_buildings");
         int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(cursor, "resultconnectors");
         int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(cursor, "resultcrosses");
         int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(cursor, "resultdemo_mode");
         int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(cursor, "resultentries");
         int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(cursor, "resultfile");
         int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(cursor, "resultitem_id");
         int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(cursor, "resultno_selected_locator_error");
         int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(cursor, "resultparent_name");
         int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(cursor, "resultpin_image_resized");
         int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(cursor, "resultadd_account");
         int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfattributes");
         int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfmenu_dismissed");
         int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfnoop");
         int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfsubmission");

         PlaceSelectionState result = null;
         // Only moveToFirst is called. If several rows share the abandon value, the ones after the
         // first are never read.
         if (cursor.moveToFirst()) {
            // abandonVal is named apart from the parameter because both are in scope. It holds the
            // stored value, which equals the argument for any row the IN clause matched.
            long abandonVal = cursor.getLong(columnIndexOrThrow);
            long abbreviationVal = cursor.getLong(columnIndexOrThrow2);
            String accept = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            RequestSettings req = null;
            if (!cursor.isNull(columnIndexOrThrow4) || !cursor.isNull(columnIndexOrThrow5)) {
               req = new RequestSettings(
                     cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                     cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
            }
            SegmentSettings segment = null;
            // A stored 0 in segmentattributes still builds a SegmentSettings holding false. Only
            // NULL leaves segment null.
            if (!cursor.isNull(columnIndexOrThrow6)) {
               segment = new SegmentSettings(cursor.getInt(columnIndexOrThrow6) != 0);
            }
            OptionSettings option = null;
            if (!cursor.isNull(columnIndexOrThrow7) || !cursor.isNull(columnIndexOrThrow8)
                  || !cursor.isNull(columnIndexOrThrow9) || !cursor.isNull(columnIndexOrThrow10)) {
               option = new OptionSettings(
                     cursor.getInt(columnIndexOrThrow7) != 0,
                     cursor.getInt(columnIndexOrThrow8),
                     cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9),
                     cursor.getLong(columnIndexOrThrow10));
            }
            // Example: a row where only out_stateedit holds 42 gets a FileMetadata whose sixth
            // argument is 42 and whose two string arguments are null.
            FileMetadata fm = null;
            if (!cursor.isNull(columnIndexOrThrow11) || !cursor.isNull(columnIndexOrThrow12)
                  || !cursor.isNull(columnIndexOrThrow13) || !cursor.isNull(columnIndexOrThrow14)
                  || !cursor.isNull(columnIndexOrThrow15) || !cursor.isNull(columnIndexOrThrow16)
                  || !cursor.isNull(columnIndexOrThrow17) || !cursor.isNull(columnIndexOrThrow18)
                  || !cursor.isNull(columnIndexOrThrow19) || !cursor.isNull(columnIndexOrThrow20)
                  || !cursor.isNull(columnIndexOrThrow21)) {
               fm = new FileMetadata(
                     cursor.getInt(columnIndexOrThrow11) != 0,
                     cursor.getLong(columnIndexOrThrow12),
                     cursor.getLong(columnIndexOrThrow13),
                     cursor.getLong(columnIndexOrThrow14),
                     cursor.getInt(columnIndexOrThrow15),
                     cursor.getLong(columnIndexOrThrow16),
                     cursor.getLong(columnIndexOrThrow17),
                     cursor.getLong(columnIndexOrThrow18),
                     cursor.getInt(columnIndexOrThrow19),
                     cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20),
                     cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
            }
            // The 23-column test repeats findByKey's exactly. Adding a column to ActionSettings
            // means changing the lookup list, this test and the constructor call here and in the
            // other three readers.
            ActionSettings custom = null;
            if (!cursor.isNull(columnIndexOrThrow22) || !cursor.isNull(columnIndexOrThrow23)
                  || !cursor.isNull(columnIndexOrThrow24) || !cursor.isNull(columnIndexOrThrow25)
                  || !cursor.isNull(columnIndexOrThrow26) || !cursor.isNull(columnIndexOrThrow27)
                  || !cursor.isNull(columnIndexOrThrow28) || !cursor.isNull(columnIndexOrThrow29)
                  || !cursor.isNull(columnIndexOrThrow30) || !cursor.isNull(columnIndexOrThrow31)
                  || !cursor.isNull(columnIndexOrThrow32) || !cursor.isNull(columnIndexOrThrow33)
                  || !cursor.isNull(columnIndexOrThrow34) || !cursor.isNull(columnIndexOrThrow35)
                  || !cursor.isNull(columnIndexOrThrow36) || !cursor.isNull(columnIndexOrThrow37)
                  || !cursor.isNull(columnIndexOrThrow38) || !cursor.isNull(columnIndexOrThrow39)
                  || !cursor.isNull(columnIndexOrThrow40) || !cursor.isNull(columnIndexOrThrow41)
                  || !cursor.isNull(columnIndexOrThrow42) || !cursor.isNull(columnIndexOrThrow43)
                  || !cursor.isNull(columnIndexOrThrow44)) {
               custom = new ActionSettings(
                     cursor.getInt(columnIndexOrThrow22) != 0,
                     cursor.getLong(columnIndexOrThrow23),
                     cursor.getInt(columnIndexOrThrow24) != 0,
                     cursor.getLong(columnIndexOrThrow25),
                     cursor.getLong(columnIndexOrThrow26),
                     cursor.getLong(columnIndexOrThrow27),
                     cursor.getFloat(columnIndexOrThrow28),
                     cursor.getInt(columnIndexOrThrow29),
                     cursor.getLong(columnIndexOrThrow30),
                     cursor.getLong(columnIndexOrThrow31),
                     cursor.isNull(columnIndexOrThrow32) ? null : cursor.getInt(columnIndexOrThrow32),
                     cursor.isNull(columnIndexOrThrow33) ? null : cursor.getLong(columnIndexOrThrow33),
                     cursor.getLong(columnIndexOrThrow34),
                     cursor.getFloat(columnIndexOrThrow35),
                     cursor.getLong(columnIndexOrThrow36),
                     cursor.getFloat(columnIndexOrThrow37),
                     cursor.getLong(columnIndexOrThrow38),
                     cursor.getInt(columnIndexOrThrow39),
                     cursor.getInt(columnIndexOrThrow40) != 0,
                     cursor.getLong(columnIndexOrThrow41),
                     cursor.getLong(columnIndexOrThrow42),
                     cursor.getInt(columnIndexOrThrow43),
                     cursor.getLong(columnIndexOrThrow44));
            }
            // A row whose only non-NULL initial column is initialpropane_bottle_size still builds
            // InitialSettings. That string becomes the thirteenth argument.
            InitialSettings initial = null;
            if (!cursor.isNull(columnIndexOrThrow45) || !cursor.isNull(columnIndexOrThrow46)
                  || !cursor.isNull(columnIndexOrThrow47) || !cursor.isNull(columnIndexOrThrow48)
                  || !cursor.isNull(columnIndexOrThrow49) || !cursor.isNull(columnIndexOrThrow50)
                  || !cursor.isNull(columnIndexOrThrow51) || !cursor.isNull(columnIndexOrThrow52)
                  || !cursor.isNull(columnIndexOrThrow53) || !cursor.isNull(columnIndexOrThrow54)
                  || !cursor.isNull(columnIndexOrThrow55) || !cursor.isNull(columnIndexOrThrow56)
                  || !cursor.isNull(columnIndexOrThrow57) || !cursor.isNull(columnIndexOrThrow58)) {
               initial = new InitialSettings(
                     cursor.getInt(columnIndexOrThrow45) != 0,
                     cursor.getInt(columnIndexOrThrow46) != 0,
                     cursor.getLong(columnIndexOrThrow47),
                     cursor.getInt(columnIndexOrThrow48) != 0,
                     cursor.getLong(columnIndexOrThrow49),
                     cursor.getLong(columnIndexOrThrow50),
                     cursor.getLong(columnIndexOrThrow51),
                     cursor.getInt(columnIndexOrThrow52),
                     cursor.getLong(columnIndexOrThrow53),
                     cursor.getInt(columnIndexOrThrow54),
                     cursor.getFloat(columnIndexOrThrow55),
                     cursor.getLong(columnIndexOrThrow56),
                     cursor.isNull(columnIndexOrThrow57) ? null : cursor.getString(columnIndexOrThrow57),
                     cursor.getLong(columnIndexOrThrow58));
            }
            OutputSettings output = null;
            if (!cursor.isNull(columnIndexOrThrow59) || !cursor.isNull(columnIndexOrThrow60)
                  || !cursor.isNull(columnIndexOrThrow61) || !cursor.isNull(columnIndexOrThrow62)
                  || !cursor.isNull(columnIndexOrThrow63) || !cursor.isNull(columnIndexOrThrow64)) {
               output = new OutputSettings(
                     cursor.getInt(columnIndexOrThrow59) != 0,
                     cursor.getLong(columnIndexOrThrow60),
                     cursor.getInt(columnIndexOrThrow61) != 0,
                     cursor.getInt(columnIndexOrThrow62),
                     cursor.getLong(columnIndexOrThrow63),
                     cursor.getInt(columnIndexOrThrow64) != 0);
            }
            TrialsSettings trial = null;
            if (!cursor.isNull(columnIndexOrThrow65) || !cursor.isNull(columnIndexOrThrow66)
                  || !cursor.isNull(columnIndexOrThrow67)) {
               trial = new TrialsSettings(
                     cursor.getInt(columnIndexOrThrow65) != 0,
                     cursor.getLong(columnIndexOrThrow66),
                     cursor.getLong(columnIndexOrThrow67));
            }
            // Example: a row with only resultitem_id set to 9 builds a ResultSettings whose
            // thirteenth argument is 9.
            ResultSettings resSet = null;
            if (!cursor.isNull(columnIndexOrThrow68) || !cursor.isNull(columnIndexOrThrow69)
                  || !cursor.isNull(columnIndexOrThrow70) || !cursor.isNull(columnIndexOrThrow71)
                  || !cursor.isNull(columnIndexOrThrow72) || !cursor.isNull(columnIndexOrThrow73)
                  || !cursor.isNull(columnIndexOrThrow74) || !cursor.isNull(columnIndexOrThrow75)
                  || !cursor.isNull(columnIndexOrThrow76) || !cursor.isNull(columnIndexOrThrow77)
                  || !cursor.isNull(columnIndexOrThrow78) || !cursor.isNull(columnIndexOrThrow79)
                  || !cursor.isNull(columnIndexOrThrow80) || !cursor.isNull(columnIndexOrThrow81)
                  || !cursor.isNull(columnIndexOrThrow82) || !cursor.isNull(columnIndexOrThrow83)
                  || !cursor.isNull(columnIndexOrThrow84)) {
               resSet = new ResultSettings(
                     cursor.getInt(columnIndexOrThrow68) != 0,
                     cursor.getLong(columnIndexOrThrow69),
                     cursor.getInt(columnIndexOrThrow70) != 0,
                     cursor.getLong(columnIndexOrThrow71),
                     cursor.getLong(columnIndexOrThrow72),
                     cursor.getLong(columnIndexOrThrow73),
                     cursor.getLong(columnIndexOrThrow74),
                     cursor.getLong(columnIndexOrThrow75),
                     cursor.getLong(columnIndexOrThrow76),
                     cursor.getLong(columnIndexOrThrow77),
                     cursor.getLong(columnIndexOrThrow78),
                     cursor.getLong(columnIndexOrThrow79),
                     cursor.getLong(columnIndexOrThrow80),
                     cursor.getLong(columnIndexOrThrow81),
                     cursor.getLong(columnIndexOrThrow82),
                     cursor.getLong(columnIndexOrThrow83),
                     cursor.getLong(columnIndexOrThrow84));
            }
            // The pdfattributes boolean goes third in this constructor, exactly as in findByKey.
            CacheKey4 pdf = null;
            if (!cursor.isNull(columnIndexOrThrow85) || !cursor.isNull(columnIndexOrThrow86)
                  || !cursor.isNull(columnIndexOrThrow87) || !cursor.isNull(columnIndexOrThrow88)) {
               pdf = new CacheKey4(
                     cursor.isNull(columnIndexOrThrow86) ? null : cursor.getString(columnIndexOrThrow86),
                     cursor.isNull(columnIndexOrThrow87) ? null : cursor.getString(columnIndexOrThrow87),
                     cursor.getInt(columnIndexOrThrow85) != 0,
                     cursor.isNull(columnIndexOrThrow88) ? null : cursor.getString(columnIndexOrThrow88));
            }

            // abandonVal, not the parameter, goes first, so the object reflects the stored row.
            result = new PlaceSelectionState(
                  abandonVal, abbreviationVal, accept, req, segment, option, fm, custom,
                  initial, output, trial, resSet, pdf);
         }
         return result;
      } finally {
         // Same close-then-release order as findByKey, on every exit from the try.
         cursor.close();
         statement.release();
      }
   }

   /**
    * Removes the row matching the entity through deleteAdapter and returns the int from handle(), using
    * the same assertNotMainThread(), beginTransaction(), setTransactionSuccessful(), finally-endTransaction() sequence as the writes.
    */
   @Override
   public int update(CamperBase entity) {
      this.database.assertNotMainThread();
      this.database.beginTransaction();
      try {
         // handle(entity) is the only call here that reaches the table. Its int goes back to the
         // caller unchanged, after the transaction is marked successful.
         int result = this.deleteAdapter.handle(entity);
         this.database.setTransactionSuccessful();
         return result;
      } finally {
         this.database.endTransaction();
      }
   }

   /**
    * Deletes the rows whose abandon equals the argument and returns how many went, using the count
    * from executeUpdateDelete. A value that no row holds gives 0. Unlike deleteAll, it compiles no
    * SQL per call, because the statement comes ready-made from deleteStatementPool.
    */
   public int deleteByAbandon(long abandon) {
      this.database.assertNotMainThread();
      // The statement is taken from the pool only after assertNotMainThread(), and it is bound before beginTransaction(), so only
      // the execution sits inside the beginTransaction() / setTransactionSuccessful() / endTransaction() span.
      SupportSQLiteStatement statement = this.deleteStatementPool.acquire();
      // Parameter 1 is the only position this method binds. Each call binds its own value there
      // before executing.
      statement.bindLong(1, abandon);

      this.database.beginTransaction();
      try {
         // Example: three rows sharing the bound abandon give a result of 3.
         int result = statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
         return result;
      } finally {
         // endTransaction() runs first and the statement goes back through release() after it. Both run on every
         // exit, so a failing delete still returns the statement to deleteStatementPool.
         this.database.endTransaction();
         this.deleteStatementPool.release(statement);
      }
   }

   /**
    * Deletes every row whose abandon appears in the list and returns the number removed, using one
    * statement with one placeholder per element. Example: ids [4, null, 9] give IN (?,?,?) bound
    * to 4, NULL and 9. Rows holding 4 or 9 are deleted, and the NULL slot matches nothing, since
    * NULL never compares equal in SQL.
    */
   @Override
   public int deleteAll(List<Long> abandons) {
      // The prefix ends with the opening parenthesis. The placeholders appended next and the
      // closing parenthesis complete the IN list.
      StringBuilder builder = DbUtil.newQueryBuilder(this.database,
            "DELETE FROM place_selection_state WHERE abandon IN (");
      // appendPlaceholders receives the list size before the closing parenthesis is written. The loop below
      // binds exactly that many values, so the two must stay in step. Three ids give parameters 1,
      // 2 and 3.
      int n = abandons.size();
      StringUtil.appendPlaceholders(builder, n);
      builder.append(")");
      // The SQL text depends on the list size, so a new statement is compiled on every call. It is
      // not taken from deleteStatementPool.
      SupportSQLiteStatement statement = this.database.compileStatement(builder.toString());

      // idx starts at 1 because SQLite parameter positions are 1-based. After the loop it equals n
      // + 1.
      int idx = 1;
      for (Long abandon : abandons) {
         // A null element is bound as SQL NULL, not unboxed. Unboxing a null Long into bindLong's
         // long parameter would throw a NullPointerException.
         if (abandon == null) {
            statement.bindNull(idx);
         } else {
            statement.bindLong(idx, abandon);
         }
         ++idx;
      }

      // Compiling and binding happen before beginTransaction(). Only executeUpdateDelete and setTransactionSuccessful() sit inside the
      // span that endTransaction() closes.
      this.database.beginTransaction();
      try {
         // The count is of rows removed, not list elements. For example, [5, 5] against one row
         // holding 5 returns 1.
         int result = statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
         return result;
      } finally {
         this.database.endTransaction();
      }
   }

   /**
    * Returns up to limit rows whose accept column equals mode, each mapped as in findByKey. With
    * no ORDER BY, SQLite decides which matching rows fill the limit. A null mode binds NULL, and
    * accept = NULL is never true in SQL, so that call returns an empty list. Per SQLite, a limit
    * of 0 returns no rows and a negative limit sets no upper bound.
    */
   public List<PlaceSelectionState> findByAcceptLimit(int limit, String mode) {
      // Two placeholders: accept first, then LIMIT. The 2 passed to acquire counts both, and the
      // bindings below fill them in that order.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM place_selection_state WHERE accept = ? LIMIT ?", 2);
      if (mode == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, mode);
      }
      // The int limit widens to a long for bindLong, so every int value binds unchanged.
      statement.bindLong(2, limit);

      this.database.assertNotMainThread();
      // This query runs after the thread check. When listFirst is the caller, it also runs inside
      // listFirst's transaction.
      Cursor cursor = this.database.query(statement);
      try {
         // Same 88 lookups and the same per-group rule as findByKey. Keep all four copies in
         // step.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "requestabort");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "requestapp_boot");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "segmentattributes");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "optionattributes");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "optionbindings");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "optiondepth");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "optiondelay_to_destination");
         int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateattributes");
         int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateallow_poi_overlaps");
         int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateclick_to_call");
         int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statecurrent_area_id");
         int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statedivider");
         int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateedit");
         int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateerror_in_download");
         int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateforeground");
         int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stategestures");
         int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statecandidates");
         int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateappId");
         int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "customattributes");
         int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "customdelay_to_destination");
         int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "customlandscape");
         int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "custombuilder");
         int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "customdefault_rating_container");
         int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "customdelimiter");
         int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "customdemo_control");
         int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "customdetails_shown_percentage");
         int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "customdimiss");
         int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "customdisable");
         int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "customdiscover_task");
         int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "customdismiss_top_transition");
         int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "custominactive_signposts");
         int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "customkeyboard");
         int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "customlistening");
         int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "custompedestrian");
         int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "custompersistent");
         int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "customresults_list");
         int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "customselect_locator_product");
         int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "customlong_press");
         int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "customre_route");
         int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "customslight_right");
         int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "customsmoke");
         int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "initialattributes");
         int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "initialarg_mode");
         int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "initialaudio_focus_helper");
         int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "initialnotification");
         int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(cursor, "initialbackground_session");
         int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(cursor, "initialpresenter_id");
         int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(cursor, "initialbuildings");
         int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(cursor, "initialdimension");
         int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(cursor, "initialdrag_detector");
         int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(cursor, "initialexecute");
         int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(cursor, "initialis_deleted");
         int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(cursor, "initialmodule");
         int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(cursor, "initialpropane_bottle_size");
         int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(cursor, "initialradar_bubble");
         int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(cursor, "outputattributes");
         int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(cursor, "outputappend");
         int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(cursor, "outputenglish_miles");
         int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(cursor, "outputcurrent");
         int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(cursor, "outputdownload_file");
         int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(cursor, "outputenqueued_products");
         int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(cursor, "trialsattributes");
         int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(cursor, "trialsamenities");
         int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(cursor, "trialscategory_loaded");
         int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(cursor, "resultattributes");
         int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(cursor, "resultmaneuvers");
         int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(cursor, "resultmy_products");
         int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(cursor, "resultactivation");
         int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(cursor, "resultaddress_street");
         int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(cursor, "resultapp_package");
         int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(cursor, "resultbackground_city_buildings");
         int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(cursor, "resultconnectors");
         int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(cursor, "resultcrosses");
         int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(cursor, "resultdemo_mode");
         int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(cursor, "resultentries");
         int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(cursor, "resultfile");
         int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(cursor, "resultitem_id");
         int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(cursor, "resultno_selected_locator_error");
         int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(cursor, "resultparent_name");
         int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(cursor, "resultpin_image_resized");
         int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(cursor, "resultadd_account");
         int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfattributes");
         int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfmenu_dismissed");
         int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfnoop");
         int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfsubmission");

         // Sized from getCount() so that adding rows never grows the list. An empty cursor gives
         // an empty list, never null, unlike the single-row readers.
         ArrayList<PlaceSelectionState> result = new ArrayList<>(cursor.getCount());
         // moveToNext from the cursor's start position lands on the first row on its first call,
         // so no row is skipped. The loop stops when it returns false.
         while (cursor.moveToNext()) {
            // Every pass builds fresh group objects, so no nested instance is shared between two
            // elements of the list.
            long abandon = cursor.getLong(columnIndexOrThrow);
            long abbreviation = cursor.getLong(columnIndexOrThrow2);
            // When mode is non-null, accept equals mode on every row that reaches this line, since
            // the WHERE clause matched on it.
            String accept = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            RequestSettings req = null;
            if (!cursor.isNull(columnIndexOrThrow4) || !cursor.isNull(columnIndexOrThrow5)) {
               req = new RequestSettings(
                     cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                     cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
            }
            SegmentSettings segment = null;
            if (!cursor.isNull(columnIndexOrThrow6)) {
               segment = new SegmentSettings(cursor.getInt(columnIndexOrThrow6) != 0);
            }
            // Example: optiondelay_to_destination holding 120 with the other option columns NULL
            // still builds OptionSettings, with 120 as its last argument and null as its third.
            OptionSettings option = null;
            if (!cursor.isNull(columnIndexOrThrow7) || !cursor.isNull(columnIndexOrThrow8)
                  || !cursor.isNull(columnIndexOrThrow9) || !cursor.isNull(columnIndexOrThrow10)) {
               option = new OptionSettings(
                     cursor.getInt(columnIndexOrThrow7) != 0,
                     cursor.getInt(columnIndexOrThrow8),
                     cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9),
                     cursor.getLong(columnIndexOrThrow10));
            }
            FileMetadata fm = null;
            if (!cursor.isNull(columnIndexOrThrow11) || !cursor.isNull(columnIndexOrThrow12)
                  || !cursor.isNull(columnIndexOrThrow13) || !cursor.isNull(columnIndexOrThrow14)
                  || !cursor.isNull(columnIndexOrThrow15) || !cursor.isNull(columnIndexOrThrow16)
                  || !cursor.isNull(columnIndexOrThrow17) || !cursor.isNull(columnIndexOrThrow18)
                  || !cursor.isNull(columnIndexOrThrow19) || !cursor.isNull(columnIndexOrThrow20)
                  || !cursor.isNull(columnIndexOrThrow21)) {
               fm = new FileMetadata(
                     cursor.getInt(columnIndexOrThrow11) != 0,
                     cursor.getLong(columnIndexOrThrow12),
                     cursor.getLong(columnIndexOrThrow13),
                     cursor.getLong(columnIndexOrThrow14),
                     cursor.getInt(columnIndexOrThrow15),
                     cursor.getLong(columnIndexOrThrow16),
                     cursor.getLong(columnIndexOrThrow17),
                     cursor.getLong(columnIndexOrThrow18),
                     cursor.getInt(columnIndexOrThrow19),
                     cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20),
                     cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
            }
            ActionSettings custom = null;
            if (!cursor.isNull(columnIndexOrThrow22) || !cursor.isNull(columnIndexOrThrow23)
                  || !cursor.isNull(columnIndexOrThrow24) || !cursor.isNull(columnIndexOrThrow25)
                  || !cursor.isNull(columnIndexOrThrow26) || !cursor.isNull(columnIndexOrThrow27)
                  || !cursor.isNull(columnIndexOrThrow28) || !cursor.isNull(columnIndexOrThrow29)
                  || !cursor.isNull(columnIndexOrThrow30) || !cursor.isNull(columnIndexOrThrow31)
                  || !cursor.isNull(columnIndexOrThrow32) || !cursor.isNull(columnIndexOrThrow33)
                  || !cursor.isNull(columnIndexOrThrow34) || !cursor.isNull(columnIndexOrThrow35)
                  || !cursor.isNull(columnIndexOrThrow36) || !cursor.isNull(columnIndexOrThrow37)
                  || !cursor.isNull(columnIndexOrThrow38) || !cursor.isNull(columnIndexOrThrow39)
                  || !cursor.isNull(columnIndexOrThrow40) || !cursor.isNull(columnIndexOrThrow41)
                  || !cursor.isNull(columnIndexOrThrow42) || !cursor.isNull(columnIndexOrThrow43)
                  || !cursor.isNull(columnIndexOrThrow44)) {
               // The two boxed arguments, customdiscover_task and customdismiss_top_transition,
               // keep NULL as null here as well. Every other argument is a primitive.
               custom = new ActionSettings(
                     cursor.getInt(columnIndexOrThrow22) != 0,
                     cursor.getLong(columnIndexOrThrow23),
                     cursor.getInt(columnIndexOrThrow24) != 0,
                     cursor.getLong(columnIndexOrThrow25),
                     cursor.getLong(columnIndexOrThrow26),
                     cursor.getLong(columnIndexOrThrow27),
                     cursor.getFloat(columnIndexOrThrow28),
                     cursor.getInt(columnIndexOrThrow29),
                     cursor.getLong(columnIndexOrThrow30),
                     cursor.getLong(columnIndexOrThrow31),
                     cursor.isNull(columnIndexOrThrow32) ? null : cursor.getInt(columnIndexOrThrow32),
                     cursor.isNull(columnIndexOrThrow33) ? null : cursor.getLong(columnIndexOrThrow33),
                     cursor.getLong(columnIndexOrThrow34),
                     cursor.getFloat(columnIndexOrThrow35),
                     cursor.getLong(columnIndexOrThrow36),
                     cursor.getFloat(columnIndexOrThrow37),
                     cursor.getLong(columnIndexOrThrow38),
                     cursor.getInt(columnIndexOrThrow39),
                     cursor.getInt(columnIndexOrThrow40) != 0,
                     cursor.getLong(columnIndexOrThrow41),
                     cursor.getLong(columnIndexOrThrow42),
                     cursor.getInt(columnIndexOrThrow43),
                     cursor.getLong(columnIndexOrThrow44));
            }
            InitialSettings initial = null;
            if (!cursor.isNull(columnIndexOrThrow45) || !cursor.isNull(columnIndexOrThrow46)
                  || !cursor.isNull(columnIndexOrThrow47) || !cursor.isNull(columnIndexOrThrow48)
                  || !cursor.isNull(columnIndexOrThrow49) || !cursor.isNull(columnIndexOrThrow50)
                  || !cursor.isNull(columnIndexOrThrow51) || !cursor.isNull(columnIndexOrThrow52)
                  || !cursor.isNull(columnIndexOrThrow53) || !cursor.isNull(columnIndexOrThrow54)
                  || !cursor.isNull(columnIndexOrThrow55) || !cursor.isNull(columnIndexOrThrow56)
                  || !cursor.isNull(columnIndexOrThrow57) || !cursor.isNull(columnIndexOrThrow58)) {
               initial = new InitialSettings(
                     cursor.getInt(columnIndexOrThrow45) != 0,
                     cursor.getInt(columnIndexOrThrow46) != 0,
                     cursor.getLong(columnIndexOrThrow47),
                     cursor.getInt(columnIndexOrThrow48) != 0,
                     cursor.getLong(columnIndexOrThrow49),
                     cursor.getLong(columnIndexOrThrow50),
                     cursor.getLong(columnIndexOrThrow51),
                     cursor.getInt(columnIndexOrThrow52),
                     cursor.getLong(columnIndexOrThrow53),
                     cursor.getInt(columnIndexOrThrow54),
                     cursor.getFloat(columnIndexOrThrow55),
                     cursor.getLong(columnIndexOrThrow56),
                     cursor.isNull(columnIndexOrThrow57) ? null : cursor.getString(columnIndexOrThrow57),
                     cursor.getLong(columnIndexOrThrow58));
            }
            OutputSettings output = null;
            if (!cursor.isNull(columnIndexOrThrow59) || !cursor.isNull(columnIndexOrThrow60)
                  || !cursor.isNull(columnIndexOrThrow61) || !cursor.isNull(columnIndexOrThrow62)
                  || !cursor.isNull(columnIndexOrThrow63) || !cursor.isNull(columnIndexOrThrow64)) {
               output = new OutputSettings(
                     cursor.getInt(columnIndexOrThrow59) != 0,
                     cursor.getLong(columnIndexOrThrow60),
                     cursor.getInt(columnIndexOrThrow61) != 0,
                     cursor.getInt(columnIndexOrThrow62),
                     cursor.getLong(columnIndexOrThrow63),
                     cursor.getInt(columnIndexOrThrow64) != 0);
            }
            TrialsSettings trial = null;
            if (!cursor.isNull(columnIndexOrThrow65) || !cursor.isNull(columnIndexOrThrow66)
                  || !cursor.isNull(columnIndexOrThrow67)) {
               trial = new TrialsSettings(
                     cursor.getInt(columnIndexOrThrow65) != 0,
                     cursor.getLong(columnIndexOrThrow66),
                     cursor.getLong(columnIndexOrThrow67));
            }
            ResultSettings resSet = null;
            if (!cursor.isNull(columnIndexOrThrow68) || !cursor.isNull(columnIndexOrThrow69)
                  || !cursor.isNull(columnIndexOrThrow70) || !cursor.isNull(columnIndexOrThrow71)
                  || !cursor.isNull(columnIndexOrThrow72) || !cursor.isNull(columnIndexOrThrow73)
                  || !cursor.isNull(columnIndexOrThrow74) || !cursor.isNull(columnIndexOrThrow75)
                  || !cursor.isNull(columnIndexOrThrow76) || !cursor.isNull(columnIndexOrThrow77)
                  || !cursor.isNull(columnIndexOrThrow78) || !cursor.isNull(columnIndexOrThrow79)
                  || !cursor.isNull(columnIndexOrThrow80) || !cursor.isNull(columnIndexOrThrow81)
                  || !cursor.isNull(columnIndexOrThrow82) || !cursor.isNull(columnIndexOrThrow83)
                  || !cursor.isNull(columnIndexOrThrow84)) {
               resSet = new ResultSettings(
                     cursor.getInt(columnIndexOrThrow68) != 0,
                     cursor.getLong(columnIndexOrThrow69),
                     cursor.getInt(columnIndexOrThrow70) != 0,
                     cursor.getLong(columnIndexOrThrow71),
                     cursor.getLong(columnIndexOrThrow72),
                     cursor.getLong(columnIndexOrThrow73),
                     cursor.getLong(columnIndexOrThrow74),
                     cursor.getLong(columnIndexOrThrow75),
                     cursor.getLong(columnIndexOrThrow76),
                     cursor.getLong(columnIndexOrThrow77),
                     cursor.getLong(columnIndexOrThrow78),
                     cursor.getLong(columnIndexOrThrow79),
                     cursor.getLong(columnIndexOrThrow80),
                     cursor.getLong(columnIndexOrThrow81),
                     cursor.getLong(columnIndexOrThrow82),
                     cursor.getLong(columnIndexOrThrow83),
                     cursor.getLong(columnIndexOrThrow84));
            }
            // Example: a row with only pdfsubmission set gives a CacheKey4 whose first two
            // arguments are null, whose third comes from pdfattributes, and whose last is that
            // string.
            CacheKey4 pdf = null;
            if (!cursor.isNull(columnIndexOrThrow85) || !cursor.isNull(columnIndexOrThrow86)
                  || !cursor.isNull(columnIndexOrThrow87) || !cursor.isNull(columnIndexOrThrow88)) {
               pdf = new CacheKey4(
                     cursor.isNull(columnIndexOrThrow86) ? null : cursor.getString(columnIndexOrThrow86),
                     cursor.isNull(columnIndexOrThrow87) ? null : cursor.getString(columnIndexOrThrow87),
                     cursor.getInt(columnIndexOrThrow85) != 0,
                     cursor.isNull(columnIndexOrThrow88) ? null : cursor.getString(columnIndexOrThrow88));
            }

            // Rows are appended in cursor order, so the list keeps whatever order SQLite returned
            // for this unordered query.
            result.add(new PlaceSelectionState(
                  abandon, abbreviation, accept, req, segment, option, fm, custom,
                  initial, output, trial, resSet, pdf));
         }
         // The list goes back only after the finally block has closed the cursor and released the
         // query.
         return result;
      } finally {
         cursor.close();
         statement.release();
      }
   }

   /**
    * Wraps loadFirst in the beginTransaction() / setTransactionSuccessful() / endTransaction() span and passes limit through unchanged. An
    * exception from the query skips setTransactionSuccessful() and still reaches endTransaction().
    */
   public List<PlaceSelectionState> getLimited(int limit) {
      this.database.beginTransaction();
      try {
         // loadFirst's own thread check runs inside this span, after beginTransaction() has
         // already run. If that check throws, the finally block here still ends the transaction.
         List<PlaceSelectionState> result = this.loadFirst(limit);
         this.database.setTransactionSuccessful();
         return result;
      } finally {
         this.database.endTransaction();
      }
   }

   /**
    * Runs findByAcceptLimit inside one transaction span and returns its list unchanged. limit and
    * mode pass straight through, so a null mode still gives an empty list. The thread check
    * happens inside findByAcceptLimit after the transaction has begun. If it throws,
    * setTransactionSuccessful() is skipped and endTransaction() still runs.
    */
   public List<PlaceSelectionState> listFirst(int limit, String mode) {
      this.database.beginTransaction();
      try {
         // The inner call's cursor is closed before setTransactionSuccessful() on the next line,
         // so no cursor stays open when the transaction ends.
         List<PlaceSelectionState> result = this.findByAcceptLimit(limit, mode);
         this.database.setTransactionSuccessful();
         return result;
      } finally {
         this.database.endTransaction();
      }
   }

   /**
    * Returns up to limit rows of the whole table in the order SQLite yields them, each mapped with
    * findByKey's rules. An empty table gives an empty ArrayList. Example: five rows and a limit of
    * 3 give three objects, a limit of 0 gives none, and a negative limit, per SQLite, returns all
    * five.
    */
   @Override
   public ArrayList<PlaceSelectionState> loadFirst(int limit) {
      // The one placeholder is the LIMIT value; there is no WHERE clause, so every row is a
      // candidate.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM place_selection_state LIMIT ?", 1);
      // The int limit widens to a long for binding, as in findByAcceptLimit.
      statement.bindLong(1, limit);

      this.database.assertNotMainThread();
      // The query runs after the thread check. When getLimited is the caller, it also runs inside
      // getLimited's transaction.
      Cursor cursor = this.database.query(statement);
      try {
         // These 88 lookups are the fourth copy of findByKey's list, in the same order. Each index
         // feeds the same constructor position as in the other three readers.
         int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "abandon");
         int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
         int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "accept");
         int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "requestabort");
         int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "requestapp_boot");
         int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "segmentattributes");
         int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "optionattributes");
         int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "optionbindings");
         int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "optiondepth");
         int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "optiondelay_to_destination");
         int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateattributes");
         int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateallow_poi_overlaps");
         int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateclick_to_call");
         int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statecurrent_area_id");
         int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statedivider");
         int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateedit");
         int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateerror_in_download");
         int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateforeground");
         int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stategestures");
         int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "out_statecandidates");
         int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "out_stateappId");
         int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "customattributes");
         int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "customdelay_to_destination");
         int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "customlandscape");
         int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "custombuilder");
         int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "customdefault_rating_container");
         int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "customdelimiter");
         int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "customdemo_control");
         int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "customdetails_shown_percentage");
         int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "customdimiss");
         int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "customdisable");
         int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "customdiscover_task");
         int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "customdismiss_top_transition");
         int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "custominactive_signposts");
         int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "customkeyboard");
         int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "customlistening");
         int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "custompedestrian");
         int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "custompersistent");
         int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "customresults_list");
         int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "customselect_locator_product");
         int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "customlong_press");
         int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "customre_route");
         int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "customslight_right");
         int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "customsmoke");
         int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "initialattributes");
         int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "initialarg_mode");
         int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "initialaudio_focus_helper");
         int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "initialnotification");
         int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(cursor, "initialbackground_session");
         int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(cursor, "initialpresenter_id");
         int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(cursor, "initialbuildings");
         int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(cursor, "initialdimension");
         int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(cursor, "initialdrag_detector");
         int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(cursor, "initialexecute");
         int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(cursor, "initialis_deleted");
         int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(cursor, "initialmodule");
         int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(cursor, "initialpropane_bottle_size");
         int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(cursor, "initialradar_bubble");
         int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(cursor, "outputattributes");
         int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(cursor, "outputappend");
         int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(cursor, "outputenglish_miles");
         int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(cursor, "outputcurrent");
         int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(cursor, "outputdownload_file");
         int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(cursor, "outputenqueued_products");
         int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(cursor, "trialsattributes");
         int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(cursor, "trialsamenities");
         int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(cursor, "trialscategory_loaded");
         int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(cursor, "resultattributes");
         int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(cursor, "resultmaneuvers");
         int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(cursor, "resultmy_products");
         int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(cursor, "resultactivation");
         int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(cursor, "resultaddress_street");
         int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(cursor, "resultapp_package");
         int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(cursor, "resultbackground_city_buildings");
         int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(cursor, "resultconnectors");
         int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(cursor, "resultcrosses");
         int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(cursor, "resultdemo_mode");
         int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(cursor, "resultentries");
         int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(cursor, "resultfile");
         int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(cursor, "resultitem_id");
         int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(cursor, "resultno_selected_locator_error");
         int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(cursor, "resultparent_name");
         int columnIndexOrThrow83 = CursorUtil.getColumnIndexOrThrow(cursor, "resultpin_image_resized");
         int columnIndexOrThrow84 = CursorUtil.getColumnIndexOrThrow(cursor, "resultadd_account");
         int columnIndexOrThrow85 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfattributes");
         int columnIndexOrThrow86 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfmenu_dismissed");
         int columnIndexOrThrow87 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfnoop");
         int columnIndexOrThrow88 = CursorUtil.getColumnIndexOrThrow(cursor, "pdfsubmission");

         // Presized from getCount() in the same way as findByAcceptLimit. The list is empty, not
         // null, when no row comes back.
         ArrayList<PlaceSelectionState> result = new ArrayList<>(cursor.getCount());
         // Every row the cursor holds is visited once, starting at the first, until moveToNext
         // returns false.
         while (cursor.moveToNext()) {
            // abandon and abbreviation are read as plain longs with no isNull check, as in every
            // reader here.
            long abandon = cursor.getLong(columnIndexOrThrow);
            long abbreviation = cursor.getLong(columnIndexOrThrow2);
            String accept = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            RequestSettings req = null;
            if (!cursor.isNull(columnIndexOrThrow4) || !cursor.isNull(columnIndexOrThrow5)) {
               req = new RequestSettings(
                     cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                     cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
            }
            SegmentSettings segment = null;
            // As elsewhere, only a NULL segmentattributes leaves segment null. A stored 0 still
            // builds an object holding false.
            if (!cursor.isNull(columnIndexOrThrow6)) {
               segment = new SegmentSettings(cursor.getInt(columnIndexOrThrow6) != 0);
            }
            OptionSettings option = null;
            if (!cursor.isNull(columnIndexOrThrow7) || !cursor.isNull(columnIndexOrThrow8)
                  || !cursor.isNull(columnIndexOrThrow9) || !cursor.isNull(columnIndexOrThrow10)) {
               option = new OptionSettings(
                     cursor.getInt(columnIndexOrThrow7) != 0,
                     cursor.getInt(columnIndexOrThrow8),
                     cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9),
                     cursor.getLong(columnIndexOrThrow10));
            }
            FileMetadata fm = null;
            if (!cursor.isNull(columnIndexOrThrow11) || !cursor.isNull(columnIndexOrThrow12)
                  || !cursor.isNull(columnIndexOrThrow13) || !cursor.isNull(columnIndexOrThrow14)
                  || !cursor.isNull(columnIndexOrThrow15) || !cursor.isNull(columnIndexOrThrow16)
                  || !cursor.isNull(columnIndexOrThrow17) || !cursor.isNull(columnIndexOrThrow18)
                  || !cursor.isNull(columnIndexOrThrow19) || !cursor.isNull(columnIndexOrThrow20)
                  || !cursor.isNull(columnIndexOrThrow21)) {
               fm = new FileMetadata(
                     cursor.getInt(columnIndexOrThrow11) != 0,
                     cursor.getLong(columnIndexOrThrow12),
                     cursor.getLong(columnIndexOrThrow13),
                     cursor.getLong(columnIndexOrThrow14),
                     cursor.getInt(columnIndexOrThrow15),
                     cursor.getLong(columnIndexOrThrow16),
                     cursor.getLong(columnIndexOrThrow17),
                     cursor.getLong(columnIndexOrThrow18),
                     cursor.getInt(columnIndexOrThrow19),
                     cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20),
                     cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
            }
            ActionSettings custom = null;
            // The same 23-column presence test as the other readers. One non-NULL custom column is
            // enough to build ActionSettings.
            if (!cursor.isNull(columnIndexOrThrow22) || !cursor.isNull(columnIndexOrThrow23)
                  || !cursor.isNull(columnIndexOrThrow24) || !cursor.isNull(columnIndexOrThrow25)
                  || !cursor.isNull(columnIndexOrThrow26) || !cursor.isNull(columnIndexOrThrow27)
                  || !cursor.isNull(columnIndexOrThrow28) || !cursor.isNull(columnIndexOrThrow29)
                  || !cursor.isNull(columnIndexOrThrow30) || !cursor.isNull(columnIndexOrThrow31)
                  || !cursor.isNull(columnIndexOrThrow32) || !cursor.isNull(columnIndexOrThrow33)
                  || !cursor.isNull(columnIndexOrThrow34) || !cursor.isNull(columnIndexOrThrow35)
                  || !cursor.isNull(columnIndexOrThrow36) || !cursor.isNull(columnIndexOrThrow37)
                  || !cursor.isNull(columnIndexOrThrow38) || !cursor.isNull(columnIndexOrThrow39)
                  || !cursor.isNull(columnIndexOrThrow40) || !cursor.isNull(columnIndexOrThrow41)
                  || !cursor.isNull(columnIndexOrThrow42) || !cursor.isNull(columnIndexOrThrow43)
                  || !cursor.isNull(columnIndexOrThrow44)) {
               custom = new ActionSettings(
                     cursor.getInt(columnIndexOrThrow22) != 0,
                     cursor.getLong(columnIndexOrThrow23),
                     cursor.getInt(columnIndexOrThrow24) != 0,
                     cursor.getLong(columnIndexOrThrow25),
                     cursor.getLong(columnIndexOrThrow26),
                     cursor.getLong(columnIndexOrThrow27),
                     cursor.getFloat(columnIndexOrThrow28),
                     cursor.getInt(columnIndexOrThrow29),
                     cursor.getLong(columnIndexOrThrow30),
                     cursor.getLong(columnIndexOrThrow31),
                     cursor.isNull(columnIndexOrThrow32) ? null : cursor.getInt(columnIndexOrThrow32),
                     cursor.isNull(columnIndexOrThrow33) ? null : cursor.getLong(columnIndexOrThrow33),
                     cursor.getLong(columnIndexOrThrow34),
                     cursor.getFloat(columnIndexOrThrow35),
                     cursor.getLong(columnIndexOrThrow36),
                     cursor.getFloat(columnIndexOrThrow37),
                     cursor.getLong(columnIndexOrThrow38),
                     cursor.getInt(columnIndexOrThrow39),
                     cursor.getInt(columnIndexOrThrow40) != 0,
                     cursor.getLong(columnIndexOrThrow41),
                     cursor.getLong(columnIndexOrThrow42),
                     cursor.getInt(columnIndexOrThrow43),
                     cursor.getLong(columnIndexOrThrow44));
            }
            InitialSettings initial = null;
            if (!cursor.isNull(columnIndexOrThrow45) || !cursor.isNull(columnIndexOrThrow46)
                  || !cursor.isNull(columnIndexOrThrow47) || !cursor.isNull(columnIndexOrThrow48)
                  || !cursor.isNull(columnIndexOrThrow49) || !cursor.isNull(columnIndexOrThrow50)
                  || !cursor.isNull(columnIndexOrThrow51) || !cursor.isNull(columnIndexOrThrow52)
                  || !cursor.isNull(columnIndexOrThrow53) || !cursor.isNull(columnIndexOrThrow54)
                  || !cursor.isNull(columnIndexOrThrow55) || !cursor.isNull(columnIndexOrThrow56)
                  || !cursor.isNull(columnIndexOrThrow57) || !cursor.isNull(columnIndexOrThrow58)) {
               initial = new InitialSettings(
                     cursor.getInt(columnIndexOrThrow45) != 0,
                     cursor.getInt(columnIndexOrThrow46) != 0,
                     cursor.getLong(columnIndexOrThrow47),
                     cursor.getInt(columnIndexOrThrow48) != 0,
                     cursor.getLong(columnIndexOrThrow49),
                     cursor.getLong(columnIndexOrThrow50),
                     cursor.getLong(columnIndexOrThrow51),
                     cursor.getInt(columnIndexOrThrow52),
                     cursor.getLong(columnIndexOrThrow53),
                     cursor.getInt(columnIndexOrThrow54),
                     cursor.getFloat(columnIndexOrThrow55),
                     cursor.getLong(columnIndexOrThrow56),
                     cursor.isNull(columnIndexOrThrow57) ? null : cursor.getString(columnIndexOrThrow57),
                     cursor.getLong(columnIndexOrThrow58));
            }
            OutputSettings output = null;
            if (!cursor.isNull(columnIndexOrThrow59) || !cursor.isNull(columnIndexOrThrow60)
                  || !cursor.isNull(columnIndexOrThrow61) || !cursor.isNull(columnIndexOrThrow62)
                  || !cursor.isNull(columnIndexOrThrow63) || !cursor.isNull(columnIndexOrThrow64)) {
               output = new OutputSettings(
                     cursor.getInt(columnIndexOrThrow59) != 0,
                     cursor.getLong(columnIndexOrThrow60),
                     cursor.getInt(columnIndexOrThrow61) != 0,
                     cursor.getInt(columnIndexOrThrow62),
                     cursor.getLong(columnIndexOrThrow63),
                     cursor.getInt(columnIndexOrThrow64) != 0);
            }
            // The three trials columns decide this group. All three NULL leaves trial null, and
            // the PlaceSelectionState receives that null.
            TrialsSettings trial = null;
            if (!cursor.isNull(columnIndexOrThrow65) || !cursor.isNull(columnIndexOrThrow66)
                  || !cursor.isNull(columnIndexOrThrow67)) {
               trial = new TrialsSettings(
                     cursor.getInt(columnIndexOrThrow65) != 0,
                     cursor.getLong(columnIndexOrThrow66),
                     cursor.getLong(columnIndexOrThrow67));
            }
            ResultSettings resSet = null;
            if (!cursor.isNull(columnIndexOrThrow68) || !cursor.isNull(columnIndexOrThrow69)
                  || !cursor.isNull(columnIndexOrThrow70) || !cursor.isNull(columnIndexOrThrow71)
                  || !cursor.isNull(columnIndexOrThrow72) || !cursor.isNull(columnIndexOrThrow73)
                  || !cursor.isNull(columnIndexOrThrow74) || !cursor.isNull(columnIndexOrThrow75)
                  || !cursor.isNull(columnIndexOrThrow76) || !cursor.isNull(columnIndexOrThrow77)
                  || !cursor.isNull(columnIndexOrThrow78) || !cursor.isNull(columnIndexOrThrow79)
                  || !cursor.isNull(columnIndexOrThrow80) || !cursor.isNull(columnIndexOrThrow81)
                  || !cursor.isNull(columnIndexOrThrow82) || !cursor.isNull(columnIndexOrThrow83)
                  || !cursor.isNull(columnIndexOrThrow84)) {
               resSet = new ResultSettings(
                     cursor.getInt(columnIndexOrThrow68) != 0,
                     cursor.getLong(columnIndexOrThrow69),
                     cursor.getInt(columnIndexOrThrow70) != 0,
                     cursor.getLong(columnIndexOrThrow71),
                     cursor.getLong(columnIndexOrThrow72),
                     cursor.getLong(columnIndexOrThrow73),
                     cursor.getLong(columnIndexOrThrow74),
                     cursor.getLong(columnIndexOrThrow75),
                     cursor.getLong(columnIndexOrThrow76),
                     cursor.getLong(columnIndexOrThrow77),
                     cursor.getLong(columnIndexOrThrow78),
                     cursor.getLong(columnIndexOrThrow79),
                     cursor.getLong(columnIndexOrThrow80),
                     cursor.getLong(columnIndexOrThrow81),
                     cursor.getLong(columnIndexOrThrow82),
                     cursor.getLong(columnIndexOrThrow83),
                     cursor.getLong(columnIndexOrThrow84));
            }
            CacheKey4 pdf = null;
            if (!cursor.isNull(columnIndexOrThrow85) || !cursor.isNull(columnIndexOrThrow86)
                  || !cursor.isNull(columnIndexOrThrow87) || !cursor.isNull(columnIndexOrThrow88)) {
               // The argument order, with pdfattributes third, matches the other three readers.
               pdf = new CacheKey4(
                     cursor.isNull(columnIndexOrThrow86) ? null : cursor.getString(columnIndexOrThrow86),
                     cursor.isNull(columnIndexOrThrow87) ? null : cursor.getString(columnIndexOrThrow87),
                     cursor.getInt(columnIndexOrThrow85) != 0,
                     cursor.isNull(columnIndexOrThrow88) ? null : cursor.getString(columnIndexOrThrow88));
            }

            // Each PlaceSelectionState gets its own nested objects, built in this pass of the
            // loop.
            result.add(new PlaceSelectionState(
                  abandon, abbreviation, accept, req, segment, option, fm, custom,
                  initial, output, trial, resSet, pdf));
         }
         // The ArrayList built above is returned as is; getLimited passes it on as a List.
         return result;
      } finally {
         // The cursor is closed and the statement's release() called on every exit, including a throw
         // from inside the row loop.
         cursor.close();
         statement.release();
      }
   }
}
