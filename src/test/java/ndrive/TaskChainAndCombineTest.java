/*
 * Tests two pieces. First, a PendingTask chain on a direct executor, where each step runs on the
 * thread that completes the task before it: continueWithTask always runs, onSuccessTask runs only
 * after success, and a failure flows through to the end. Second, a RaceOperator over several
 * sources that emits the combiner's result once every source has a value, and ends on the first
 * error or on a source that ends without a value.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The task chain the config and settings work runs on, and combine-latest over a list of streams. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class TaskChainAndCombineTest {
    /**
     * Running each step on the calling thread makes the whole chain finish inside first.setResult,
     * so the assertions after it need no waiting.
     */
    private static final Executor DIRECT = Runnable::run;

    @Test
    public void stepsRunInOrderAndAFailureSkipsTheSuccessSteps() {
        List<String> ran = new ArrayList<>();
        PendingTask first = new PendingTask();
        PendingTask last = first
                .continueWithTask(DIRECT, task -> {
                    ran.add("then " + task.getResult());
                    PendingTask next = new PendingTask();
                    next.setResult("b");
                    return next;
                })
                .onSuccessTask(DIRECT, value -> {
                    ran.add("success " + value);
                    PendingTask next = new PendingTask();
                    next.setException(new IllegalStateException("no config"));
                    return next;
                })
                .onSuccessTask(DIRECT, value -> {
                    ran.add("never");
                    return null;
                });
        // Nothing has run yet, because first is still incomplete.
        assertFalse(last.isComplete());

        // Completing first sets off the chain: the continuation sees "a", the first success step
        // sees "b" and returns a failed task, and the second success step is skipped.
        first.setResult("a");
        assertEquals(Arrays.asList("then a", "success b"), ran);
        assertTrue(last.isComplete());
        assertFalse(last.isSuccessful());
        assertEquals("no config", last.getException().getMessage());

        // A step added after the end runs at once, and the task ends only once.
        List<Object> late = new ArrayList<>();
        // first is already complete, so the listener runs at once on the direct executor.
        first.addOnCompleteListener(DIRECT, task -> late.add(task.getResult()));
        assertEquals(Arrays.asList("a"), late);
        // A task completes only once, so a second result is refused and trySetResult returns
        // false.
        assertFalse(first.trySetResult("again"));
    }

    @Test
    public void combineEmitsOnceEverySourceHasAValueAndEndsWithTheFirstError() {
        StateSubject a = StateSubject.create();
        StateSubject b = StateSubject.create();
        List<Object> values = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        // The combiner turns the latest value of each source, in source order, into a list.
        Observable3.create(new RaceOperator(Arrays.asList(a, b), Arrays::asList))
                .subscribe(values::add, e -> errors.add((Throwable) e), () -> values.add("done"));

        a.onNext(1);
        // b has no value yet, so nothing is emitted.
        assertTrue(values.isEmpty());
        b.onNext(2);
        a.onNext(3);
        // After b gives 2, the pair (1, 2) is emitted, and a's new 3 gives (3, 2) with b's latest
        // value.
        assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3, 2)), values);

        IllegalStateException failure = new IllegalStateException("source failed");
        b.onError(failure);
        // Once the error has ended the combination, a later value from a emits nothing, and the
        // error is delivered exactly once, as the same instance.
        a.onNext(4);
        assertEquals(2, values.size());
        assertEquals(1, errors.size());
        assertSame(failure, errors.get(0));
    }

    @Test
    public void combineEndsWhenASourceEndsWithoutAValue() {
        StateSubject a = StateSubject.create();
        List<Object> values = new ArrayList<>();
        // Observable3.empty() completes without a value, so no combination can ever be built, and
        // the stream ends at once. a's later value is ignored.
        Observable3.create(new RaceOperator(Arrays.asList(a, Observable3.empty()), Arrays::asList))
                .subscribe(values::add, e -> values.add(e), () -> values.add("done"));
        a.onNext(1);
        assertEquals(Arrays.asList("done"), values);
    }
}
