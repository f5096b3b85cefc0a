package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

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
    private final MapDataRepository repository = new MapDataRepository(new ContextWrapper(null),
            new RouteRequest2(GlobalScope.INSTANCE, new RouteOptions2(false)), new ApiService2() {
                @Override
                public Object send(Object value, Continuation<? super Unit> continuation) {
                    return Unit.INSTANCE;
                }

                @Override
                public Object submit(Object value, Continuation<? super Unit> continuation) {
                    return Unit.INSTANCE;
                }
            });

    @After
    public void clearTables() {
        Database.INSTANCE.table("areas").clear();
        Database.INSTANCE.table("entries").clear();
    }

    @Test
    public void collectAreasTakesEntriesUpToCountForAreasEndedByTime() throws InterruptedException {
        Database.INSTANCE.table("areas").addAll(Arrays.asList(area(1, 100), area(2, 2000)));
        for (long id = 10; id < 16; id++) {
            Database.INSTANCE.table("entries").add(new AreaEntry(id, 1, "e", null, 100, false));
        }
        List result = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.collectAreas(1000, 5, continuation));
        // area 2 ended after time; area 1 is followed by 4 of its 6 entries
        assertEquals(5, result.size());
        assertEquals(1L, ((Area) result.get(0)).getId());
        assertTrue(result.subList(1, 5).stream().allMatch(item -> ((AreaEntry) item).getAreaId() == 1));
    }

    @Test
    public void collectPendingKeepsTheFailedResponseWithoutCollecting() throws InterruptedException {
        List result = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.collectPending(0, 5, 1000, 1, 0, Long.MAX_VALUE, Collections.emptyList(), IgnoreCallback.INSTANCE, continuation));
        assertEquals(1, result.size());
        assertTrue(result.get(0) instanceof ApiFailure);
    }

    private static Area area(long id, long endTime) {
        return new Area(id, 0, 0, null, null, null, null, null, null, endTime);
    }
}
