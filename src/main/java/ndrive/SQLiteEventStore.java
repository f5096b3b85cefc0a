/*
 * Persists telemetry events in SQLite through a SQLiteOpenHelper made in the constructor, which
 * builds the schema on first open and turns on foreign keys for each connection. recordDropped and
 * runInTransaction open the database through getDatabase and wrap their steps in a transaction.
 * findContextId and loadEvents work on a database handed in, and loadEvents resolves the context's
 * row id before it reads events.
 */
package ndrive;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The telemetry event store: events waiting for upload with their payload chunks and metadata,
 * the transport contexts they go to, and the counts of events dropped per log source, in one
 * SQLite database.
 */
public final class SQLiteEventStore implements MetricsSource, EventCleaner {
    /** Wall clock time in ms. */
    public interface Clock {
        long getTime();
    }

    public static final String DB_NAME = "com.google.android.datatransport.events";
    public static final int SCHEMA_VERSION = 1;
    public static final EncodingHolder EMPTY_ENCODING = new EncodingHolder("proto");

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final EventLimits config;
    /** Gives the app's label for the metrics. */
    public final LazyProvider2 labelSupplier;

    public SQLiteEventStore(Context context, Clock clock, EventLimits config, LazyProvider2 labelSupplier) {
        this.clock = clock;
        this.config = config;
        this.labelSupplier = labelSupplier;
        this.helper = new SQLiteOpenHelper(context, DB_NAME, null, SCHEMA_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The tables form a cascade chain: deleting a transport context deletes its
                // events, and deleting an event deletes its payload chunks and metadata.
                // event_payloads keys chunks by (sequence_num, event_id), so chunk numbers need to
                // be unique only within one event.
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL,"
                        + " next_request_ms INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                        + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL,"
                        + " code INTEGER, num_attempts INTEGER NOT NULL, inline BOOLEAN NOT NULL DEFAULT 1,"
                        + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL,"
                        + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE, PRIMARY KEY (sequence_num, event_id))");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL,"
                        + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
                // log_event_dropped keeps one count row per (log_source, reason) pair, which
                // recordDropped relies on when it adds to an existing row.
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL,"
                        + " PRIMARY KEY (log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                // The single state row starts with the creation time, so last_metrics_upload_ms
                // holds that time until something updates it.
                db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{System.currentTimeMillis()});
            }

            @Override
            public void onConfigure(SQLiteDatabase db) {
                // SQLite leaves foreign keys off for each connection unless they are enabled;
                // without this the ON DELETE CASCADE clauses would not remove child rows.
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public final SQLiteDatabase getDatabase() {
        // The helper opens the database here, and creates it on first use, so the first call may
        // do disk work.
        return this.helper.getWritableDatabase();
    }

    /** Runs the work on the database in one transaction; a throw rolls it back. */
    public final Object runInTransaction(Reducer work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            // setTransactionSuccessful is reached only if work returns normally. endTransaction in
            // the finally then commits; otherwise it rolls back and the exception propagates.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Reads the cursor with the reader, then closes it. */
    public static Object querySingle(Cursor cursor, Reducer reader) {
        try {
            // The finally closes the cursor even when the reader throws.
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of a transport context, or null when it has none yet. */
    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        // Priority is stored as PriorityMapper's integer value, so it is matched as that number in
        // text form.
        String priority = String.valueOf(PriorityMapper.toValue(context.priority));
        String[] args;
        // Null extras need "is null" because "= ?" never matches a NULL column in SQL. Non-null
        // extras are compared as their Base64 DEFAULT text, so stored rows must use that same
        // encoding to match.
        if (context.extras != null) {
            where.append(" and extras = ?");
            args = new String[]{context.backendName, priority, Base64.encodeToString(context.extras, Base64.DEFAULT)};
        } else {
            where.append(" and extras is null");
            args = new String[]{context.backendName, priority};
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the events of that log source dropped for that reason. */
    public final void recordDropped(long count, LogEventReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        // The existence check and the insert or update run in one transaction, so both steps see
        // the same rows. The first report for a pair inserts count and later ones add to it; for
        // example, 3 then 2 leaves 5.
        db.beginTransaction();
        try {
            String[] key = {logSource, Integer.toString(reason.number)};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
            boolean exists;
            try {
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.number});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", Integer.valueOf(reason.number));
                values.put("events_dropped_count", Long.valueOf(count));
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    /**
     * Up to limit events stored for the transport context, without their metadata (the caller
     * adds it); none when the context has no row yet.
     */
    public final ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList events = new ArrayList();
        Long contextId = findContextId(db, context);
        // An unknown context has no events referencing it, so the empty list is returned without
        // querying events.
        if (contextId == null) {
            return events;
        }
        // The limit becomes the SQL LIMIT text; no ordering is given, so which events fill it is
        // left to SQLite.
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        // The cursor and the list go to TaskDispatcher3 (kind 10), and querySingle closes the
        // cursor once it returns.
        querySingle(cursor, new TaskDispatcher3(this, events, context, 10));
        return events;
    }

    /** The ids of the persisted events as an SQL list, e.g. "(4,7,9)". */
    public static String toIdList(Iterable events) {
        StringBuilder list = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            // Each item must be a PersistedEvent or the cast throws. A single id 4 gives "(4)",
            // and an empty iterable gives "()".
            list.append(((PersistedEvent) iterator.next()).id);
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }
}
