/*
 * Exercises many small app types in isolation, each test building its inputs by hand and checking
 * one outcome: a list's read-only view, Tink-style key building, fixed time zones, a retry
 * interceptor, config update listeners, response parsing, a pending-change flag, a Room products
 * table, reactive streams and a ranked search session. Robolectric supplies the Android
 * application context that the Room database needs. The recorder helper is shared by the stream
 * tests, and productDao builds a fresh database for each product test so that rows never carry
 * over.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Small support types: lists, time zones, requests, config updates and engine responses. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class SupportClassesTest {

    /** A plain list of names behind a read-only view. */
    private static final class Names extends ArrayList implements SortableList {
        /**
         * The view wraps this same list rather than a copy, so the removal test can check that the
         * backing list is untouched.
         */
        @Override
        public SortableList asReadOnly() {
            return new ReadOnlyList(this);
        }

        @Override
        public List asList() {
            return this;
        }

        @Override
        public Object removeAt(int index) {
            return remove(index);
        }

        @Override
        public void sort(ByteSequence bytes) {
        }

        /**
         * Iterators also come from the read-only iterator, bound to this list and starting at
         * index.
         */
        @Override
        public FixedListIterator listIterator(int index) {
            return new ReadOnlyListIterator(this, index);
        }
    }

    @Test
    public void readOnlyViewRefusesRemoval() {
        Names names = new Names();
        names.add("a");
        names.add("b");
        try {
            // Removal through the view must throw UnsupportedOperationException. Reaching fail
            // means the call returned normally.
            names.asReadOnly().removeAt(0);
            fail("removed through the read-only view");
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(Arrays.asList("a", "b"), names);
    }

    @Test
    public void builtKeyKeepsItsBytesAndPrefix() throws Exception {
        ServiceRegistry builder = new ServiceRegistry();
        // The parameters ask for a 16-byte AES key, a 32-byte HMAC key and the TINK output prefix
        // type, and the two key byte arrays below match those sizes.
        builder.entries = new AesCtrHmacParameters(16, 32, PrefixType.TINK);
        builder.storage = new ValueHolder(KeyType.create(new byte[16]));
        builder.pending = new ValueHolder(KeyType.create(new byte[32]));
        // With the TINK prefix type, the output prefix is the byte 1 followed by this id as four
        // big-endian bytes, giving {1, 1, 2, 3, 4}.
        builder.settingsProvider = 0x01020304;
        AesCtrHmacKey key = builder.buildAesCtrHmacKey();
        assertEquals(16, key.aesKeyBytes.bytes.length);
        assertEquals(32, key.hmacKeyBytes.bytes.length);
        assertEquals(Arrays.toString(new byte[] {1, 1, 2, 3, 4}), Arrays.toString(key.outputPrefix.bytes));
    }

    @Test
    public void fixedZoneConvertsByItsOffset() {
        // Both offsets are 7200000 ms, which is two hours, so UTC 0 maps to local 7200000 and back
        // again.
        FixedTimeZone zone = new FixedTimeZone("+02:00", "+02:00", 7200000, 7200000);
        assertEquals(7200000L, zone.convertUTCToLocal(0L));
        assertEquals(0L, zone.convertLocalToUTC(7200000L));
    }

    @Test
    public void requestWithoutRetriesIsSentOnce() {
        String url = "http://127.0.0.1/";
        // A one-element array serves as a counter that the lambda can change, since Java lambdas
        // can only capture effectively final locals.
        int[] sent = {0};
        RequestInterceptor server = chain -> {
            sent[0]++;
            return new HttpResponse(new okhttp3.Response.Builder().request(new okhttp3.Request.Builder().url(url).build())
                    .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK").build());
        };
        // The chain holds only the counting interceptor, at index 0, so sent[0] counts how many
        // times the retry interceptor passed the request on. With no retries configured it must be
        // exactly 1.
        HttpResponse response = new RetryInterceptor(new HttpRequest2(url), new ErrorResponseFactory(null))
                .intercept(new InterceptorChain(Arrays.asList(server), 0, new NetworkRequest(url)));
        assertEquals(1, sent[0]);
        assertEquals(200, response.code);
    }

    @Test
    public void fetchedConfigWithChangedKeysTellsTheListeners() throws Exception {
        int[] told = {0};
        Set listeners = new HashSet();
        listeners.add((ConfigUpdateListener) () -> told[0]++);
        ConfigFetchHandler handler = new ConfigFetchHandler(null, null, null, listeners, null, null);
        // The fetched container holds one key, greeting. The test expects the single registered
        // listener to be told of the update exactly once.
        ConfigContainer fetched = new ConfigContainer(new JSONObject().put("greeting", "hello"), new Date(2000L), new JSONArray(), new JSONObject(), 1L, new JSONArray());
        PendingTaskImpl fetch = new PendingTaskImpl();
        fetch.setResult(new FetchResponse(fetched, 0));
        // The fetch task is already complete, so continueWith runs at once, and the listener count
        // can be checked on the next line.
        new ConfigAutoFetchCallback(handler, fetch, PendingTasks.forResult(null), 1000L, 3).continueWith(fetch);
        assertEquals(1, told[0]);
    }

    @Test
    public void responseKeepsItsMediaAndCategories() {
        List slots = new ArrayList();
        // SearchResponse reads positional slots, so all ten are filled with empty lists first.
        // Only slots 4, 7 and 8 get real content below.
        for (int i = 0; i < 10; i++) {
            slots.add(new ArgList(new ArrayList()));
        }
        slots.set(4, "label");
        // The media entry's fields are strings. The assertions show "1.5" becoming a start of 1500
        // (1.5 times 1000), "3" becoming type 3, and the fifth field becoming the path.
        slots.set(7, new ArgList(Arrays.asList(new ArgList(Arrays.asList("intro", "1.5", "3", "Sound", "intro.ogg")))));
        slots.set(8, new ArgList(Arrays.asList(new ArgList(Arrays.asList("fuel", "Fuel", Boolean.TRUE)))));
        SearchResponse response = new SearchResponse(new ArgList(slots));
        assertEquals(1, response.mediaEntries.size());
        MediaEntry entry = (MediaEntry) response.mediaEntries.get(0);
        assertEquals(3, entry.type);
        assertEquals(1500L, entry.start);
        assertEquals("intro.ogg", entry.path);
        assertEquals(1, response.categories.size());
        assertEquals("fuel", ((CityIdSearchResult) response.categories.get(0)).id);
    }

    @Test
    public void pendingChangeIsKeptForAnyPositiveCount() {
        ParameterState state = new ParameterState();
        // A count of 2 is used to show that the flag is set for counts above 1, not only for
        // exactly 1.
        state.advance(2);
        assertTrue(state.hasPendingChange);
    }

    /** A product data access object over an in-memory products table. */
    private static ProductDao productDao() {
        // The anonymous database supplies its own open helper and invalidation tracker, so the
        // test needs no Room-generated database class.
        RoomDatabase database = new RoomDatabase() {
            @Override
            protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
                return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // The table is created in onCreate of schema version 1. The odd
                                // column names are the ones ProductDao's SQL uses.
                                db.execSQL("CREATE TABLE products (abandon INTEGER PRIMARY KEY, behavior INTEGER, abbreviation INTEGER, concrete_loader INTEGER, accept TEXT)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
            }

            @Override
            protected InvalidationTracker createInvalidationTracker() {
                return new InvalidationTracker(this, "products");
            }

            @Override
            public void clearAllTables() {
            }
        };
        // The null name gives an in-memory SQLite database. Allowing main-thread queries and
        // running tasks with Runnable::run keeps every DAO call synchronous on the test thread.
        database.init(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), null, new FrameworkSQLiteOpenHelperFactory(),
                new RoomDatabase.MigrationContainer(), null, true, RoomDatabase.JournalMode.TRUNCATE, Runnable::run, false, null));
        return new ProductDao(database);
    }

    @Test
    public void productBatchInsertKeepsTakenIds() {
        ProductDao dao = productDao();
        dao.insert(new TimedValue3(7L, 1L, 1L, false, "old"));
        dao.insertAll(Arrays.asList(new TimedValue3(7L, 2L, 2L, false, "new")));
        // insertAll leaves a row whose id is already taken alone, so id 7 keeps the label from the
        // first insert.
        assertEquals("old", ((TimedValue3) dao.findById(7L)).label);
    }

    @Test
    public void productBatchReplaceReplacesTakenIds() {
        ProductDao dao = productDao();
        dao.insert(new TimedValue3(7L, 1L, 1L, false, "old"));
        dao.insertOrReplaceAll(Arrays.asList(new TimedValue3(7L, 2L, 2L, false, "new")));
        // insertOrReplaceAll replaces the row with the same id, so id 7 now has the new label.
        assertEquals("new", ((TimedValue3) dao.findById(7L)).label);
    }

    /** Records what a stream hands on: its values, then "done" or its error. */
    private static Subscriber recorder(List<Object> seen) {
        return new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                // Requesting Long.MAX_VALUE asks for unbounded demand, so the source never waits
                // on the recorder for more requests.
                subscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object value) {
                seen.add(value);
            }

            @Override
            public void onError(Throwable error) {
                seen.add(error);
            }

            @Override
            public void onComplete() {
                seen.add("done");
            }
        };
    }

    @Test
    public void streamWorkStartedLazilyRunsAndEnds() {
        List<Object> seen = new ArrayList<>();
        // The unconfined dispatcher runs the block on the calling thread until it first suspends.
        // This block never suspends, so everything it emits is recorded before start returns.
        SafeObserver observer = new SafeObserver(kotlinx.coroutines.Dispatchers.getUnconfined(), recorder(seen));
        observer.start(2, observer, (receiver, continuation) -> {
            ((SafeObserver) receiver).onNext("value");
            return kotlin.Unit.INSTANCE;
        });
        // After the block returns, the observer completes the stream, so "done" follows the single
        // value.
        assertEquals(Arrays.asList("value", "done"), seen);
    }

    @Test
    public void timerMadeOnTheBackgroundExecutorSendsItsValueAndEnds() throws Exception {
        // TimerSource emits on the background executor while the test thread reads, hence the
        // synchronized list.
        List<Object> seen = Collections.synchronizedList(new ArrayList<>());
        new TimerSource(SignalHolder.EXECUTOR, 5).subscribe(recorder(seen));
        long deadline = System.currentTimeMillis() + 2000;
        // Poll every 5 ms until both signals arrive or 2000 ms pass. A timeout falls through to
        // the assertion, which then fails.
        while (seen.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        // The timer emits 0L once and then completes.
        assertEquals(Arrays.asList(0L, "done"), seen);
    }

    @Test
    public void streamedUpdateReranksTheSessionItem() {
        SearchRepository repository = new SearchRepository(null, new Session2(null), null, null, null);
        ResolutionSession session = new ResolutionSession(repository, 1);
        // The result with id "fuel" enters the session with rank 9.
        session.invoke(Arrays.asList(new AddCommand(new CityIdSearchResult("fuel", "Fuel", true, true, 9L))));
        // The update names the same id, "fuel", with rank 2. The session must change that item in
        // place rather than add a second one.
        session.invoke(Arrays.asList(new UpdateCommand("fuel", 2L)));
        assertEquals(1, repository.session.items.size());
        assertEquals(Long.valueOf(2L), ((SearchResult) repository.session.items.get(0)).getRank());
    }
}
