/*
 * Bundles many unrelated callbacks behind one class. Each instance holds three untyped slots
 * (target, arg, extra) plus a caseId, and every interface method casts those slots to the types
 * its branch expects. continueWith, apply and transform switch on caseId to pick a branch, while
 * the remaining callbacks each run one fixed action. Storing an event chains two instances:
 * produce builds a caseId 9 instance and passes it to the store's runInTransaction, so apply
 * writes the event rows, and then produce schedules the context. Each caseId must be paired with
 * slot contents of the matching types, or the mismatch only appears as a ClassCastException when
 * the callback fires.
 */
package ndrive;

import kotlin.jvm.functions.Function2;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sysator.ui.details.DetailsFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Shared callback holder; {@code caseId} selects which behaviour each callback runs.
 */
public final class TaskDispatcher3 implements Handler2, Producer, Consumer, ResultMapper, Reducer,
        com.batch.android.runtime.f, com.batch.android.core.a0.c {

    /**
     * Picks the branch in continueWith, apply and transform. It is fixed at construction, so one
     * instance always runs the same branch of each method.
     */
    public final int caseId;
    /**
     * Untyped slot whose meaning depends on caseId and on the callback invoked. For example, in
     * apply case 9 target is the SQLiteEventStore, arg the StoredEvent and extra the
     * TransportContext.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * Builds the instance used by subscribe with caseId 8. subscribe reads target as a
     * CoroutineScope2 and arg as the context, and it later casts extra, the DelayedLoader, to
     * Function2.
     */
    public TaskDispatcher3(kotlin.coroutines.CoroutineContext transformer, DelayedLoader delayedLoader) {
        this.caseId = 8;
        this.target = SchedulerSupplier.INSTANCE;
        this.arg = transformer;
        this.extra = delayedLoader;
    }

    /**
     * Combines two finished tasks held in arg and extra. Case 0 turns an auth-token task and an ID
     * task into an HttpURLConnection for the config update stream. Any other caseId decides
     * whether a fetched config needs storing, and returns a task of false when nothing changes.
     */
    @Override
    public Object continueWith(PendingTask task) {
        switch (this.caseId) {
            case 0:
                ConfigFetcher configFetcher = (ConfigFetcher) this.target;
                PendingTask task2 = (PendingTask) this.arg;
                PendingTask task3 = (PendingTask) this.extra;
                configFetcher.getClass();
                PendingTask result;
                // The token task is checked before the ID task, so when both failed the error
                // names the auth token and wraps only that task's exception.
                if (!task2.isSuccessful()) {
                    result = ContinuationIntrinsics.forException(new ConfigException("Firebase Installations failed to get installation auth token for config update listener connection.", task2.getException()));
                } else if (!task3.isSuccessful()) {
                    result = ContinuationIntrinsics.forException(new ConfigException("Firebase Installations failed to get installation ID for config update listener connection.", task3.getException()));
                } else {
                    try {
                        URL url = null;
                        try {
                            url = new URL(configFetcher.buildUrl(configFetcher.urlKey));
                        } catch (MalformedURLException e) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        // openConnection only builds the connection object; no request is sent
                        // here.
                        HttpURLConnection openConnection = (HttpURLConnection) url.openConnection();
                        String str = ((InstallationToken) task2.getResult()).token;
                        // The installation ID from extra and the token string from arg are set on
                        // the connection before it is handed back in a successful task.
                        configFetcher.setRequestParams(openConnection, (String) task3.getResult(), str);
                        result = ContinuationIntrinsics.forResult(openConnection);
                    } catch (IOException e) {
                        // An IOException while opening is wrapped in a ConfigException and
                        // returned as a failed task instead of being thrown.
                        return ContinuationIntrinsics.forException(new ConfigException("Failed to open HTTP stream connection", e));
                    }
                }
                return result;
            default:
                DualSource configResolver = (DualSource) this.target;
                PendingTask task4 = (PendingTask) this.arg;
                PendingTask task5 = (PendingTask) this.extra;
                configResolver.getClass();
                // arg holds the fetched config and extra the active one. A failed fetch, or one
                // with a null result, resolves to false without touching the store.
                if (task4.isSuccessful() && task4.getResult() != null) {
                    ConfigInfo configInfo = (ConfigInfo) task4.getResult();
                    // If the active-config task failed, the comparison is skipped and the fetched
                    // config is still stored.
                    if (task5.isSuccessful()) {
                        ConfigInfo activeInfo = (ConfigInfo) task5.getResult();
                        // Nothing to activate when the fetched config is the active one.
                        if (activeInfo != null && configInfo.fetchTime.equals(activeInfo.fetchTime)) {
                            return ContinuationIntrinsics.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigStore configStore = configResolver.cacheStore;
                    // StoreTask and the following StoreUpdate both run on the store's executor,
                    // and StoreUpdate runs only after the store call succeeds. The final
                    // ErrorHandler continuation runs on the resolver's executor instead.
                    StoreTask storeTask = new StoreTask(configStore, 1, configInfo);
                    Executor executor = configStore.executor;
                    PendingTask stored = ContinuationIntrinsics.call(executor, storeTask).onSuccessTask(executor, new StoreUpdate(configStore, configInfo));
                    ErrorHandler errorHandler = new ErrorHandler(configResolver, 1);
                    return stored.continueWith(configResolver.executor, errorHandler);
                }
                return ContinuationIntrinsics.forResult(Boolean.FALSE);
        }
    }

    /**
     * Forwards the result, together with the three slots cast to the helper's parameter types, to
     * a static helper.
     */
    @Override
    public final void a(com.batch.android.core.a0 result) {
        com.batch.android.module.j.j((com.batch.android.module.j) this.target, (Context) this.arg, (ArrayList) this.extra, result);
    }

    /**
     * Runs the store work chosen by caseId. Case 9 inserts one event, case 10 reads event rows
     * from a cursor into arg's list, and cases 5 to 7 delegate to transform. Any other value
     * builds client health metrics from a cursor of dropped-event rows.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.caseId) {
            case 9:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) this.target;
                StoredEvent storedEvent = (StoredEvent) this.arg;
                TransportContext transportContext = (TransportContext) this.extra;
                // The current database size is page_count times page_size. For example, 2000 pages
                // of 4096 bytes give 8,192,000 bytes, and any size at or above maxStorageBytes
                // drops the event instead of writing it.
                long jG = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long jAsLong = sQLiteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * jG;
                EventLimits eventLimits = sQLiteEventStore.config;
                long j3 = eventLimits.maxStorageBytes;
                PayloadHolder payloadHolder = storedEvent.payload;
                long eventId;
                if (jAsLong >= j3) {
                    // The drop is recorded once under CACHE_FULL and -1 is returned as the event
                    // id, so no rows are inserted.
                    sQLiteEventStore.recordDropped(1L, LogEventReason.CACHE_FULL, storedEvent.transportName);
                    eventId = -1;
                } else {
                    long j;
                    // An existing transport context row is reused. Otherwise a new row is inserted
                    // with next_request_ms 0, and its id comes from the insert call.
                    Long lFindContextId = SQLiteEventStore.findContextId(sQLiteDatabase, transportContext);
                    if (lFindContextId != null) {
                        j = lFindContextId.longValue();
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(transportContext.priority)));
                        contentValues.put("next_request_ms", (Integer) 0);
                        byte[] bArr = transportContext.extras;
                        // Extras bytes are stored as Base64 text; when extras is null the column
                        // is left out of the row.
                        if (bArr != null) {
                            contentValues.put("extras", Base64.encodeToString(bArr, Base64.DEFAULT));
                        }
                        j = sQLiteDatabase.insert("transport_contexts", null, contentValues);
                    }
                    byte[] bArr2 = payloadHolder.bytes;
                    // z is true when the payload length is at most maxInlineBytes. The events row
                    // then carries the bytes itself; otherwise it carries an empty array and
                    // inline false.
                    boolean z = bArr2.length <= eventLimits.maxInlineBytes;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(j));
                    contentValues2.put("transport_name", storedEvent.transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(storedEvent.timestampMs));
                    contentValues2.put("uptime_ms", Long.valueOf(storedEvent.uptimeMs));
                    contentValues2.put("payload_encoding", payloadHolder.encoding.value);
                    contentValues2.put("code", storedEvent.code);
                    contentValues2.put("num_attempts", (Integer) 0);
                    contentValues2.put("inline", Boolean.valueOf(z));
                    contentValues2.put("payload", z ? bArr2 : new byte[0]);
                    long jInsert = sQLiteDatabase.insert("events", null, contentValues2);
                    if (!z) {
                        // Payloads too large to store inline are split into numbered chunks.
                        int iCeil = (int) Math.ceil((double) bArr2.length / eventLimits.maxInlineBytes);
                        for (int i9 = 1; i9 <= iCeil; i9++) {
                            byte[] bArrCopyOfRange = Arrays.copyOfRange(bArr2, (i9 - 1) * eventLimits.maxInlineBytes, Math.min(i9 * eventLimits.maxInlineBytes, bArr2.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(jInsert));
                            contentValues3.put("sequence_num", Integer.valueOf(i9));
                            contentValues3.put("bytes", bArrCopyOfRange);
                            sQLiteDatabase.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id.
                    for (Map.Entry entry : (Iterable<Map.Entry>) Collections.unmodifiableMap(storedEvent.metadata).entrySet()) {
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(jInsert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        sQLiteDatabase.insert("event_metadata", null, contentValues4);
                    }
                    eventId = jInsert;
                }
                return Long.valueOf(eventId);
            case 10:
                // Cursor columns are read by position: 0 id, 1 transport name, 2 timestamp, 3
                // uptime, 4 encoding, 5 inline payload, 6 code, 7 inline flag. The query feeding
                // this cursor must select them in that order.
                Cursor cursor = (Cursor) obj;
                SQLiteEventStore sQLiteEventStore2 = (SQLiteEventStore) this.target;
                List list = (List) this.arg;
                TransportContext transportContext2 = (TransportContext) this.extra;
                sQLiteEventStore2.getClass();
                while (cursor.moveToNext()) {
                    long j2 = cursor.getLong(0);
                    boolean z2 = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder();
                    builder.metadata = new HashMap();
                    String string = cursor.getString(1);
                    // A null transport name stops the whole read with a NullPointerException;
                    // events added before it stay in the list.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = string;
                    builder.timestampMs = cursor.getLong(2);
                    builder.uptimeMs = cursor.getLong(3);
                    if (z2) {
                        String string2 = cursor.getString(4);
                        // A null encoding column falls back to the store's EMPTY_ENCODING.
                        EncodingHolder encodingHolder = string2 == null ? SQLiteEventStore.EMPTY_ENCODING : new EncodingHolder(string2);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new PayloadHolder(encodingHolder, blob);
                    } else {
                        String string3 = cursor.getString(4);
                        EncodingHolder encodingHolder2 = string3 == null ? SQLiteEventStore.EMPTY_ENCODING : new EncodingHolder(string3);
                        // Non-inline payloads are rebuilt from event_payloads ordered by
                        // sequence_num, so chunks are joined in the order they were numbered when
                        // written.
                        Cursor cursorQuery = sQLiteEventStore2.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j2)}, null, null, "sequence_num");
                        byte[] bArr3;
                        try {
                            ArrayList arrayList = new ArrayList();
                            // The first pass sums the chunk lengths to size the array, and the
                            // second copies each chunk at a running offset. For example, chunks of
                            // 1000, 1000 and 500 bytes land at offsets 0, 1000 and 2000 of a
                            // 2500-byte array.
                            int i10 = 0;
                            while (cursorQuery.moveToNext()) {
                                byte[] blob2 = cursorQuery.getBlob(0);
                                arrayList.add(blob2);
                                i10 += blob2.length;
                            }
                            bArr3 = new byte[i10];
                            int i11 = 0;
                            for (int i12 = 0; i12 < arrayList.size(); i12++) {
                                byte[] bArr4 = (byte[]) arrayList.get(i12);
                                System.arraycopy(bArr4, 0, bArr3, i11, bArr4.length);
                                i11 += bArr4.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading from it throws.
                            cursorQuery.close();
                        }
                        builder.payload = new PayloadHolder(encodingHolder2, bArr3);
                    }
                    // code stays unset when the column is SQL NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    // Every event is tied to the TransportContext from extra, not to a context
                    // read from the cursor.
                    list.add(new PersistedEvent(j2, transportContext2, builder.build()));
                }
                // Results go into arg's list, so the method returns null.
                return null;
            case 5:
            case 6:
            case 7:
                return transform(obj);
            default:
                // Column 0 is read as the log source name, column 1 as a numeric drop reason, and
                // column 2 as a long that is passed to DroppedEvent.
                Cursor cursor2 = (Cursor) obj;
                SQLiteEventStore sQLiteEventStore3 = (SQLiteEventStore) this.target;
                Map map2 = (Map) this.arg;
                MetricsBuilder discoverPayload = (MetricsBuilder) this.extra;
                sQLiteEventStore3.getClass();
                while (cursor2.moveToNext()) {
                    String string4 = cursor2.getString(0);
                    int i13 = cursor2.getInt(1);
                    LogEventReason logEventReason = LogEventReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to fixed reasons. Code 0 and any unlisted code both give
                    // REASON_UNKNOWN, but only unlisted codes log a warning.
                    switch (i13) {
                        case 0:
                            break;
                        case 1:
                            logEventReason = LogEventReason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            logEventReason = LogEventReason.CACHE_FULL;
                            break;
                        case 3:
                            logEventReason = LogEventReason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            logEventReason = LogEventReason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            logEventReason = LogEventReason.INVALID_PAYLOD;
                            break;
                        case 6:
                            logEventReason = LogEventReason.SERVER_ERROR;
                            break;
                        default:
                            LogConfig.warn(i13, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                            break;
                    }
                    long j4 = cursor2.getLong(2);
                    // Rows are grouped per source name in arg's map, and a list is created the
                    // first time a name appears.
                    if (!map2.containsKey(string4)) {
                        map2.put(string4, new ArrayList());
                    }
                    List list2 = (List) map2.get(string4);
                    list2.add(new DroppedEvent(j4, logEventReason));
                }
                // Each group becomes one LogEventDropped holding an unmodifiable view of its list,
                // and that object is appended to the builder's logSources.
                Iterator it = map2.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it.next();
                    int defaultSize = LogEventDropped.DEFAULT_SIZE;
                    new ArrayList();
                    LogEventDropped logEventDropped = new LogEventDropped((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue()));
                    ((ArrayList) discoverPayload.logSources).add(logEventDropped);
                }
                long j5 = sQLiteEventStore3.clock.getTime();
                SQLiteDatabase sQLiteDatabaseDatabase = sQLiteEventStore3.getDatabase();
                sQLiteDatabaseDatabase.beginTransaction();
                UploadState uploadState;
                try {
                    // The last metrics upload time is read inside its own transaction, and the
                    // current clock time is given to UploadStateReader.
                    uploadState = (UploadState) SQLiteEventStore.querySingle(sQLiteDatabaseDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new UploadStateReader(j5));
                    sQLiteDatabaseDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabaseDatabase.endTransaction();
                }
                discoverPayload.uploadState = uploadState;
                // Storage is reported as the current page-based size against EventLimits.DEFAULT's
                // maximum, not against the store's own config.
                long jG2 = sQLiteEventStore3.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long jAsLong2 = sQLiteEventStore3.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * jG2;
                discoverPayload.storage = new StorageWrapper(new TimeRange(jAsLong2, EventLimits.DEFAULT.maxStorageBytes));
                discoverPayload.label = (String) sQLiteEventStore3.labelSupplier.get();
                // The returned metrics copy the builder's fields, with logSources exposed as an
                // unmodifiable view.
                return new ClientHealthMetrics((UploadState) discoverPayload.uploadState, Collections.unmodifiableList((ArrayList) discoverPayload.logSources), (StorageWrapper) discoverPayload.storage, (String) discoverPayload.label);
        }
    }

    /**
     * Wraps the subscriber in a SafeObserver over the context combined from target and arg. A
     * SafeDisposable around that observer is registered as the subscriber's cancellable, and only
     * then is the observer started with the Function2 from extra.
     */
    @Override
    public final void subscribe(Subscriber subscriber) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.target;
        kotlin.coroutines.CoroutineContext transformer = (kotlin.coroutines.CoroutineContext) this.arg;
        SafeObserver safeObserver = new SafeObserver(SharedHelpers.withSafeContext(coroutineScope2, transformer), subscriber);
        SafeDisposable safeDisposable = new SafeDisposable(safeObserver);
        DisposableHelper.setCancellable(subscriber, new DisposableSlot(safeDisposable));
        safeObserver.start(1, safeObserver, (Function2) this.extra);
    }

    /**
     * Turns one upstream value into a stream, chosen by caseId. Case 5 parses venues from JSON,
     * case 6 loads details from a computed search result, and any other value fetches an offer for
     * an ApkInfo.
     */
    public Object transform(Object obj) {
        switch (this.caseId) {
            case 5:
                JSONObject jsonObject = (JSONObject) obj;
                ArrayList results = ((VenueRequestHandler) this.target).parseVenues((AddressText) this.arg, jsonObject);
                // A null parse result returns the empty stream.
                if (results == null) {
                    return EmptyObservable.INSTANCE;
                }
                SearchQuery limitConfig = (SearchQuery) this.extra;
                // A non-null limit caps the stream with take; for example, limit 3 over 10 parsed
                // venues emits only the first 3.
                return limitConfig.limit != null
                        ? Observable3.wrap(new ListSource(results)).take(limitConfig.limit.intValue())
                        : Observable3.wrap(new ListSource(results));
            case 6:
                Result3 result3 = (Result3) obj;
                DetailsLoader detailsLoader = (DetailsLoader) this.target;
                List list3 = (List) this.extra;
                detailsLoader.getClass();
                SearchResult2 searchResult2 = (SearchResult2) result3.compute();
                // While loading, a present value gives a DemoSimulationStream and an absent one
                // gives the empty stream.
                if (result3 instanceof LoadingState) {
                    if (searchResult2 != null) {
                        return new DemoSimulationStream(searchResult2);
                    }
                    return EmptyObservable.INSTANCE;
                }
                SearchResult2 searchResult22 = searchResult2;
                // Outside the loading state, a null computed value falls back to the SearchResult2
                // held in arg.
                if (searchResult2 == null) {
                    searchResult22 = (SearchResult2) this.arg;
                }
                // The first list element is always skipped. A list of size 0 or 1 passes an empty
                // list, while [a, b, c] passes the sublist [b, c].
                return detailsLoader.loadDetails(list3.size() <= 1 ? Collections.emptyList() : list3.subList(1, list3.size()), searchResult22);
            default:
                ApkInfo requestEntry = (ApkInfo) obj;
                OfferView offerView = (OfferView) this.target;
                AtomicLong atomicLong2 = (AtomicLong) this.extra;
                offerView.getClass();
                // Each fetch starts with a fresh ProgressTracker(1) and subscribes on the IO
                // scheduler.
                return Observable3.create(new OfferFetchTask(offerView, requestEntry, (String) this.arg, new ProgressTracker(1))).map(RxFunctions.IDENTITY).subscribeOn(IoSchedulers.get()).doOnNext(new OfferCounter(atomicLong2, 2, requestEntry));
        }
    }

    /**
     * Stores the event from extra under the context from arg by passing a caseId 9 instance to the
     * store's runInTransaction, then calls the sink's scheduler for that context.
     */
    @Override
    public Object produce() {
        TransportEventSink eventSink = (TransportEventSink) this.target;
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) eventSink.eventStore;
        TransportContext transportContext = (TransportContext) this.arg;
        StoredEvent storedEvent = (StoredEvent) this.extra;
        sQLiteEventStore.getClass();
        Priority priority = transportContext.priority;
        String str = storedEvent.transportName;
        if (Log.isLoggable(LogConfig.getTag("SQLiteEventStore"), Log.DEBUG)) {
            StringBuilder sb = new StringBuilder("Storing event with priority=");
            sb.append(priority);
        }
        ((Long) sQLiteEventStore.runInTransaction(new TaskDispatcher3(sQLiteEventStore, storedEvent, transportContext, 9))).longValue();
        // Scheduling comes after the store call, so it is reached only if storing did not throw.
        eventSink.scheduler.schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Receives a newly obtained token string, saves an encoded record of it in SharedPreferences,
     * and returns the token as a completed task.
     */
    @Override
    public PendingTask map(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        String str = (String) this.arg;
        TokenRecord tokenRecord = (TokenRecord) this.extra;
        String str2 = (String) obj;
        ServiceHolder2 firebaseMessagingServiceHolder2 = new ServiceHolder2(firebaseMessaging.c);
        AppInstance firebaseApp = firebaseMessaging.a;
        firebaseApp.checkNotDeleted();
        // The app named "[DEFAULT]" uses an empty key prefix and other apps use their persistence
        // key. The full key is that prefix, "|T|", arg, then "|*".
        String strD = "[DEFAULT]".equals(firebaseApp.name) ? "" : firebaseApp.getPersistenceKey();
        String strA = firebaseMessaging.j.getVersion();
        synchronized (firebaseMessagingServiceHolder2) {
            // The record encodes the current time, the token and the version string. When encoding
            // returns null, nothing is written; otherwise commit writes it synchronously.
            String strA2 = TokenRecord.encode(System.currentTimeMillis(), str2, strA);
            if (strA2 != null) {
                ((SharedPreferences) firebaseMessagingServiceHolder2.target).edit().putString(strD + "|T|" + str + "|*", strA2).commit();
            }
        }
        // g is called only when no earlier record exists or the new token differs from the
        // recorded one.
        if (tokenRecord == null || !str2.equals(tokenRecord.token)) {
            firebaseMessaging.g(str2);
        }
        return ContinuationIntrinsics.forResult(str2);
    }

    @Override
    public void a(com.batch.android.runtime.e eVar) {
        // Forwards the runtime value, together with the three slots cast to the helper's parameter
        // types, to a static helper.
        com.batch.android.module.i.k((com.batch.android.module.i) this.target, (com.batch.android.push.h) this.arg, (Context) this.extra, eVar);
    }

    /**
     * Opens the review's URL through the presenter's external actions, passing the SearchResult2
     * from extra.
     */
    public void refreshDetails() {
        ((DetailsFragment) this.target).getPresenter().externalActions.openUrl(((Review) this.arg).url, (SearchResult2) this.extra);
    }

    /**
     * General constructor with slots in the order target, arg, extra, then caseId; produce, for
     * example, passes the store, the event, the context and 9.
     */
    public TaskDispatcher3(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.target = obj;
        this.arg = obj2;
        this.extra = obj3;
    }
}
