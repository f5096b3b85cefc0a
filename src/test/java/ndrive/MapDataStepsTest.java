/*
 * Runs MapDataRepository's suspend functions from Java by wrapping each call in runBlocking, whose
 * lambda hands over the continuation to pass as the last argument. The repository sits on a
 * ContextWrapper with no base context, a route request on GlobalScope and an API service whose
 * calls all return at once. Every test fills the shared Database.INSTANCE tables "areas",
 * "entries" and "request_log" directly, and the tables are cleared after each test. Results come
 * back as plain Objects and are cast to the list or type each test expects.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Test;

/** MapDataRepository's suspend steps that run on their Java continuations (MapDataSteps). */
public class MapDataStepsTest {
    /**
     * A field, so JUnit builds a fresh repository for each test method, but all of them still
     * share the single Database.INSTANCE.
     */
    private final MapDataRepository repository = new MapDataRepository(new ContextWrapper(null),
            new RouteRequest2(GlobalScope.INSTANCE, new RouteOptions2(false)), new ApiService2() {
                @Override
                public Object send(Object value, Continuation<? super Unit> continuation) {
                    // Returning Unit.INSTANCE rather than a suspension marker makes every service
                    // call finish at once from the repository's side, with nothing sent anywhere.
                    return Unit.INSTANCE;
                }

                @Override
                public Object submit(Object value, Continuation<? super Unit> continuation) {
                    return Unit.INSTANCE;
                }

                @Override
                public Object collect(DbRequest session, Continuation<? super Unit> continuation) {
                    return Unit.INSTANCE;
                }

                @Override
                public Object cancelAccount(Continuation<? super Boolean> continuation) {
                    // Boxed to Boolean.FALSE, so any account cancellation the repository asks for
                    // reports false.
                    return false;
                }
            });

    /**
     * Database is a process-wide singleton, so rows left by one test would otherwise show up in
     * the next.
     */
    @After
    public void clearTables() {
        Database.INSTANCE.table("areas").clear();
        Database.INSTANCE.table("entries").clear();
        Database.INSTANCE.table("request_log").clear();
    }

    @Test
    public void collectAreasTakesEntriesUpToCountForAreasEndedByTime() throws InterruptedException {
        // Area 1 ends at 100 and area 2 at 2000, so against the time 1000 passed below only area 1
        // has ended.
        Database.INSTANCE.table("areas").addAll(Arrays.asList(area(1, 100), area(2, 2000)));
        for (long id = 10; id < 16; id++) {
            // Six entries, ids 10 to 15, all in area 1, one more than the count of 5 allows.
            Database.INSTANCE.table("entries").add(new AreaEntry(id, 1, "e", null, 100, false));
        }
        List result = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.collectAreas(1000, 5, continuation));
        // area 2 ended after time; area 1 is followed by 4 of its 6 entries
        assertEquals(5, result.size());
        // The count caps the whole list, the area included: 1 area plus 4 of its 6 entries gives 5
        // items, with the area first.
        assertEquals(1L, ((Area) result.get(0)).getId());
        assertTrue(result.subList(1, 5).stream().allMatch(item -> ((AreaEntry) item).getAreaId() == 1));
    }

    @Test
    public void collectPendingKeepsTheFailedResponseWithoutCollecting() throws InterruptedException {
        // No tables are filled and the service's collect returns Unit, so the single item back is
        // the failed response and not collected data.
        List result = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.collectPending(0, 5, 1000, 1, 0, Long.MAX_VALUE, Collections.emptyList(), IgnoreCallback.INSTANCE, continuation));
        assertEquals(1, result.size());
        assertTrue(result.get(0) instanceof ApiFailure);
    }

    @Test
    public void convertRecordsGroupsEachRecordsItemInFirstAppearanceOrder() throws InterruptedException {
        // Two entries of area 1 come before and after an area, so grouping must gather them even
        // though they are not next to each other.
        List records = Arrays.asList(new AreaEntry(10, 1, "e", null, 100, false), area(1, 100),
                new AreaEntry(11, 1, "f", null, 100, false));
        List groups = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.convertRecords(records, new TextResolver(), false, continuation));
        // the entries' group first (its first item came first), the area's report after
        assertEquals(2, groups.size());
        // The entries' group comes first because its first item, id 10, comes first in the list,
        // and it holds both entries.
        assertEquals(2, ((ReportGroup) groups.get(0)).getMembers().size());
        assertEquals("areas", ((ReportGroup) groups.get(1)).getKey());
        assertTrue(((ReportGroup) groups.get(1)).getMembers().get(0) instanceof AreaReport);
    }

    @Test
    public void meteredEndpointIsDueWhileFewerThanIntervalRequestsWereLogged() throws InterruptedException {
        // Both log rows are stamped now, which falls inside a window that starts 1000 ms earlier.
        long now = System.currentTimeMillis();
        for (long id = 1; id <= 2; id++) {
            Database.INSTANCE.table("request_log").add(new RequestLogEntry(id, now, now, MeteredStatus.METERED, null, null, ""));
        }
        // Two metered requests were logged in the window, so an interval of 2 is already reached
        // and the call is not due, while an interval of 3 still leaves room.
        assertEquals(Boolean.FALSE, isDue(now - 1000, 2L));
        assertEquals(Boolean.TRUE, isDue(now - 1000, 3L));
    }

    @Test
    public void reportWithoutCurrentLocationFailsAndUploadsNothing() throws InterruptedException {
        List<Object> told = new ArrayList<>();
        // Kotlin calls the callback through invoke, so invoke forwards to onResult, and that is
        // where the test records any result.
        ReportCallback callback = new ReportCallback() {
            @Override
            public void onResult(Object result) {
                told.add(result);
            }

            @Override
            public Object invoke(Object value) {
                onResult(value);
                return Unit.INSTANCE;
            }
        };
        // sendReport's state machine as its Kotlin entry runs it (the entry's name is mangled for Java)
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.load(
                MeteredStatus.NOT_METERED, Collections.emptyList(), new TextResolver(), false, callback, continuation));
        // load returns a kotlin.Result, so runBlocking hands back the boxed Result and not an
        // unwrapped value.
        assertTrue(result instanceof kotlin.Result);
        // Result's string form wraps the exception's toString, and with no message that is just
        // the class name, so the failure is an IllegalArgumentException without a message.
        assertEquals("Failure(java.lang.IllegalArgumentException)", String.valueOf(result));
        assertTrue(told.isEmpty());
        // The failure comes before any request, so neither the callback nor the request log sees
        // anything.
        assertTrue(Database.INSTANCE.table("request_log").isEmpty());
    }

    /**
     * Always asks about METERED; since is the start of the window and interval is the request
     * count compared with the log.
     */
    private Object isDue(long since, Long interval) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.isDue(MeteredStatus.METERED, since, interval, continuation));
    }

    private static Area area(long id, long endTime) {
        // Only the id and the end time, which is the last argument, matter to these tests; every
        // other field is zero or null.
        return new Area(id, 0, 0, null, null, null, null, null, null, endTime);
    }
}
