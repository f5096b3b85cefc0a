/*
 * Exercises RetryFlowCollector in its two modes, picked by the third constructor argument: 2 with
 * a four-argument predicate retries the upstream, and 1 with a three-argument handler catches its
 * failure. Flows are collected from Java through runBlocking and FlowKt.toList, with continuations
 * passed as raw types. FlakyFlow supplies a known number of failing runs, each emitting "a" before
 * it throws, so the tests can count both the runs and the values.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

/** RetryFlowCollector's retry and catch modes over a kotlinx flow. */
public class RetryFlowCollectorTest {

    /** Emits "a", then fails on its first failures runs; later runs emit "a" and "b". */
    private static final class FlakyFlow implements Flow<Object> {
        /**
         * The number of leading runs that throw; it is fixed when the flow is made.
         */
        final int failures;
        /**
         * Counts collect calls on this one instance, so it keeps climbing across retries.
         */
        int runs;

        FlakyFlow(int failures) {
            this.failures = failures;
        }

        @Override
        public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> cont) {
            // Incremented before anything is emitted, so the first run is 1 and runs 1 to failures
            // all throw after emitting "a".
            runs++;
            collector.emit("a", (Continuation) cont);
            if (runs <= failures) {
                throw new IllegalStateException("run " + runs);
            }
            return collector.emit("b", (Continuation) cont);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> collect(Flow<Object> flow) throws InterruptedException {
        // Collects the whole flow into a new list and blocks until the flow ends or throws.
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList(flow, new ArrayList<>(), (Continuation) cont));
    }

    @Test
    public void retryCollectsAgainWhileThePredicateAcceptsTheFailureAndAttempt() throws Exception {
        FlakyFlow upstream = new FlakyFlow(2);
        List<Long> attempts = new ArrayList<>();
        // The attempt comes in as a boxed Long, counted from 0 for the first failure.
        Function4<Object, Object, Object, Object, Object> predicate = (collector, cause, attempt, cont) -> {
            attempts.add((Long) attempt);
            return Boolean.TRUE;
        };

        List<Object> values = collect(new RetryFlowCollector(upstream, predicate, 2));

        // FlakyFlow(2) fails on runs 1 and 2, so the predicate is asked for attempts 0 and 1,
        // accepts both, and run 3 succeeds.
        assertEquals(Arrays.asList(0L, 1L), attempts);
        assertEquals(3, upstream.runs);
        // Each failed run's "a" has already gone downstream before it threw, so the values are
        // three "a"s and then the "b" of run 3.
        assertEquals(Arrays.asList("a", "a", "a", "b"), values);
    }

    @Test
    public void retryRethrowsTheFailureThePredicateRejects() throws Exception {
        // Accepts only attempt 0: run 1 fails and is retried, run 2 fails as attempt 1 and is
        // rejected.
        Function4<Object, Object, Object, Object, Object> predicate = (collector, cause, attempt, cont) -> (Long) attempt < 1;
        FlakyFlow upstream = new FlakyFlow(5);
        try {
            collect(new RetryFlowCollector(upstream, predicate, 2));
            fail();
        } catch (IllegalStateException e) {
            // The exception from run 2 is thrown again as it is, not wrapped.
            assertEquals("run 2", e.getMessage());
        }
    }

    @Test
    public void catchHandsTheUpstreamFailureToTheHandlerAfterTheValuesBeforeIt() throws Exception {
        List<Object> caught = new ArrayList<>();
        Function3<Object, Object, Object, Object> handler = (collector, cause, cont) -> {
            caught.add(cause);
            // The handler emits into the collector it is given, so "recovered" reaches downstream
            // after the values the upstream sent before failing.
            return ((FlowCollector<Object>) collector).emit("recovered", (Continuation) cont);
        };

        // FlakyFlow(1) emits "a" and then throws on its only run.
        List<Object> values = collect(new RetryFlowCollector(new FlakyFlow(1), handler, 1));

        assertEquals(Arrays.asList("a", "recovered"), values);
        assertEquals(1, caught.size());
        assertEquals("run 1", ((Throwable) caught.get(0)).getMessage());
    }

    @Test
    public void catchPassesOnAFailureThrownDownstream() throws Exception {
        Function3<Object, Object, Object, Object> handler = (collector, cause, cont) -> {
            // The handler must not run at all for an exception raised by the downstream collector.
            fail("a downstream failure is not the upstream's");
            return Unit.INSTANCE;
        };
        IllegalArgumentException downstream = new IllegalArgumentException("full");
        try {
            // FlakyFlow(0) never throws by itself; the failure comes from the collector below, on
            // the first value it receives.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    new RetryFlowCollector(new FlakyFlow(0), handler, 1).collect((value, c) -> {
                        throw downstream;
                    }, (Continuation) cont));
            fail();
        } catch (IllegalArgumentException e) {
            // The same instance propagates out, so catch mode neither hands it to the handler nor
            // wraps it.
            assertSame(downstream, e);
        }
    }
}
