/*
 * Pins down the operator rules of the app's reactive classes (Observable3, StateSubject,
 * LatestValueSubject, SequenceCounter, StreamUtils) that the presenters rely on. Most tests record
 * into the shared values, errors and completions lists through record; JUnit creates a new
 * instance for each test, and a test that checks two streams clears values between them.
 * Main-thread and delayed work runs only when ShadowLooper idles the main looper, and the locking
 * tests start real threads with bounded joins so a blocked thread fails the test instead of
 * hanging it.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The rules the presenters' streams rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class StreamRulesTest {

    private final List<Object> values = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private final List<String> completions = new ArrayList<>();

    /**
     * Subscribes with value, error and completion callbacks and returns the Disposable, so a test
     * can dispose the chain later.
     */
    private Disposable record(ObservableCore<?> stream) {
        return stream.subscribe(values::add, e -> errors.add((Throwable) e), () -> completions.add("done"));
    }

    @Test
    public void valuesKeepTheirOrderThroughConcatStartWithAndMap() {
        // startWith puts 1 before the concatenation of 2 and then 3, 4, and map multiplies each by
        // 10, giving 10, 20, 30, 40 and one completion after both concat sources end.
        record(Observable3.concat(Observable3.just(2), Observable3.fromArray(3, 4))
                .startWith(1)
                .map(v -> (Integer) v * 10));
        assertEquals(Arrays.asList(10, 20, 30, 40), values);
        assertEquals(1, completions.size());

        values.clear();
        StateSubject a = StateSubject.create();
        StateSubject b = StateSubject.create();
        record(Observable2.combineLatest(a, b, (x, y) -> x + "" + y));
        a.onNext("a1");
        // combineLatest waits until both sources have a value, then pairs each new value with the
        // other's latest: b1 gives a1b1, a2 gives a2b1 and b2 gives a2b2.
        assertTrue(values.isEmpty()); // b has no value yet
        b.onNext("b1");
        a.onNext("a2");
        b.onNext("b2");
        assertEquals(Arrays.asList("a1b1", "a2b1", "a2b2"), values);
    }

    @Test
    public void anErrorEndsTheStreamAndCancelsItsSources() {
        StateSubject source = StateSubject.create();
        // The exception thrown inside map becomes the stream's onError.
        record(source.map(v -> {
            if ("bad".equals(v)) {
                throw new IllegalStateException("bad value");
            }
            return v;
        }));
        source.onNext("ok");
        source.onNext("bad");
        // Sent after the error, so it must not be delivered.
        source.onNext("late");
        assertEquals(Arrays.asList("ok"), values);
        assertEquals(1, errors.size());
        assertEquals("bad value", errors.get(0).getMessage());
        assertTrue(completions.isEmpty());
        assertTrue("the failed chain no longer listens", source.subscribers.isEmpty());

        errors.clear();
        StateSubject other = StateSubject.create();
        // merge fails at once with boom and unsubscribes from other even though other never
        // emitted.
        record(Observable3.merge(other, Observable3.error(new RuntimeException("boom"))));
        assertEquals("boom", errors.get(0).getMessage());
        assertTrue(other.subscribers.isEmpty());
    }

    @Test
    public void disposingStopsDeliveryAndReleasesTheSource() {
        // Built holding 0, which the subscriber receives on subscribing; the filter lets through
        // every value that is not negative.
        StateSubject source = StateSubject.create(0, true);
        Disposable d = record(source.filter(v -> (Integer) v >= 0));
        source.onNext(1);
        d.dispose();
        source.onNext(2);
        assertEquals(Arrays.asList(0, 1), values);
        assertTrue(d.isDisposed());
        assertTrue(source.subscribers.isEmpty());
        // Disposing stops delivery only; the subject still holds 2 as its latest value.
        assertEquals(2, source.getValue());
    }

    @Test
    public void distinctUntilChangedDropsOnlyRepeatsInARow() {
        // Only repeats in a row are dropped: 1,1,2,2,1 becomes 1,2,1, and the last 1 stays because
        // a 2 came before it.
        record(Observable3.fromArray(1, 1, 2, 2, 1).distinctUntilChanged());
        assertEquals(Arrays.asList(1, 2, 1), values);

        values.clear();
        Reducer parity = x -> (Integer) x % 2;
        // The repeat check compares keys: the parities of 1,3,4,6,7 are 1,1,0,0,1, so 1, 4 and 7
        // pass.
        record(new DistinctObservable(Observable2.fromArray(1, 3, 4, 6, 7), parity));
        assertEquals(Arrays.asList(1, 4, 7), values);
    }

    @Test
    public void switchMapCancelsTheOldInnerStream() {
        StateSubject outer = StateSubject.create();
        StateSubject first = StateSubject.create();
        StateSubject second = StateSubject.create();
        // Each outer value picks an inner subject, and switchMap follows only the latest one.
        record(outer.switchMap(v -> "first".equals(v) ? first : second));
        outer.onNext("first");
        first.onNext("f1");
        outer.onNext("second");
        assertTrue("the old inner stream is unsubscribed", first.subscribers.isEmpty());
        // Sent after the switch to second, so it must not arrive.
        first.onNext("f2");
        second.onNext("s1");
        assertEquals(Arrays.asList("f1", "s1"), values);

        // Ending the outer stream leaves the current inner stream running, and the whole stream
        // completes only when that inner one does.
        outer.onComplete();
        assertTrue("completes only when the current inner does", completions.isEmpty());
        second.onComplete();
        assertEquals(1, completions.size());
    }

    @Test
    public void workDoneOnIoIsDeliveredOnTheMainLooper() throws Exception {
        List<Thread> workThreads = new ArrayList<>();
        List<Thread> deliveryThreads = new ArrayList<>();
        // The callable runs on an IO thread and the result is posted to the main looper.
        Observable3.fromCallable(() -> {
                    workThreads.add(Thread.currentThread());
                    return "result";
                })
                .subscribeOn(IoSchedulers.get())
                .observeOn(MainThreadScheduler.INSTANCE)
                .subscribe(v -> {
                    deliveryThreads.add(Thread.currentThread());
                    values.add(v);
                });
        // Robolectric runs posted main-looper work only when idled, so the loop keeps idling until
        // the value lands or 5 seconds pass.
        long deadline = System.currentTimeMillis() + 5000;
        while (values.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertEquals(Arrays.asList("result"), values);
        assertFalse(workThreads.get(0) == Looper.getMainLooper().getThread());
        assertSame(Looper.getMainLooper().getThread(), deliveryThreads.get(0));
    }

    @Test
    public void debounceKeepsTheLastValueOfABurst() {
        StateSubject typed = StateSubject.create();
        record(typed.debounce(300, TimeUnit.MILLISECONDS, MainThreadScheduler.INSTANCE));
        // p and pa come together, so pa replaces p before any delay has passed.
        typed.onNext("p");
        typed.onNext("pa");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Arrives 100 ms after pa, so it replaces pa and starts the 300 ms wait over.
        typed.onNext("par");
        // 299 ms after par the wait is not over, so nothing is sent yet.
        ShadowLooper.idleMainLooper(299, TimeUnit.MILLISECONDS);
        assertTrue(values.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // At exactly 300 ms after par only par is sent; p and pa were dropped.
        assertEquals(Arrays.asList("par"), values);
    }

    @Test
    public void aLatestValueSubjectHandsNewSubscribersOnlyItsLatestValueOrItsEnd() {
        // Created holding a, which the first subscriber gets straight away.
        LatestValueSubject query = LatestValueSubject.createWithValue("a", true);
        record(query);
        query.onNext("b");
        List<Object> late = new ArrayList<>();
        // A subscriber joining after b gets only the latest value b, not the earlier a.
        query.subscribe(late::add);
        assertEquals(Arrays.asList("a", "b"), values);
        assertEquals(Arrays.asList("b"), late);
        assertEquals("b", query.getValue());

        query.onComplete();
        // Sent after completion, so it is dropped and does not become the latest value handed out.
        query.onNext("c");
        List<Object> afterEnd = new ArrayList<>();
        List<String> afterEndCompletions = new ArrayList<>();
        // A subscriber joining after the end gets no value, only the completion.
        query.subscribe(afterEnd::add, e -> { }, () -> afterEndCompletions.add("done"));
        assertEquals(Arrays.asList("a", "b"), values);
        assertEquals(Arrays.asList("done"), completions);
        assertTrue(afterEnd.isEmpty());
        assertEquals(Arrays.asList("done"), afterEndCompletions);
    }

    @Test
    public void withLatestFromTakeWhileAndReplayKeepTheirRules() {
        StateSubject main = StateSubject.create();
        StateSubject other = StateSubject.create();
        // withLatestFrom emits only when main emits and other already has a value; takeWhile
        // completes the stream at the first value that fails its test.
        record(main.withLatestFrom(other, (x, y) -> x + "" + y).takeWhile(v -> !"stopb2".equals(v)));
        main.onNext("m0"); // other has no value yet: dropped
        other.onNext("b1");
        // Values from other only update the latest one kept; they emit nothing by themselves.
        other.onNext("b2"); // other alone emits nothing
        main.onNext("m1");
        // Pairs with b2 into stopb2, which fails takeWhile, so the stream completes without
        // sending it.
        main.onNext("stop");
        main.onNext("m2"); // after takeWhile failed once
        assertEquals(Arrays.asList("m1b2"), values);
        assertEquals(1, completions.size());

        values.clear();
        StateSubject source = StateSubject.create();
        // replay(1) keeps the last value; the first subscription starts the source, since record
        // gets 1, 2 and 3.
        Observable3 replayed = source.replay(1);
        List<Object> late = new ArrayList<>();
        record(replayed);
        source.onNext(1);
        source.onNext(2);
        // Joining after 2, it first gets the kept 2 and then the live 3.
        replayed.subscribe(late::add);
        source.onNext(3);
        assertEquals(Arrays.asList(1, 2, 3), values);
        assertEquals(Arrays.asList(2, 3), late);
    }

    @Test
    public void theObserversLatestValueSubjectReplaysItsLatestAndQueuesWhatComesDuringThatReplay() {
        // Holds a before anyone subscribes, so the observer first receives a as its latest value.
        SequenceCounter subject = new SequenceCounter();
        subject.onNext("a");
        List<Object> seen = new ArrayList<>();
        Disposable[] handle = new Disposable[1];
        subject.subscribeObserver(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                handle[0] = d;
            }

            @Override
            public void onNext(Object v) {
                seen.add("<" + v);
                if ("a".equals(v)) {
                    // This b is queued and delivered only after the handling of a returns, so the
                    // marks never interleave.
                    subject.onNext("b"); // comes while the latest value is handed over
                }
                seen.add(v + ">");
            }

            @Override
            public void onError(Throwable e) {
                seen.add(e);
            }

            @Override
            public void onComplete() {
                seen.add("end");
            }
        });
        subject.onNext("c");
        assertEquals(Arrays.asList("<a", "a>", "<b", "b>", "<c", "c>"), seen);

        // The Disposable the subject passed to onSubscribe is the one that ends the subscription.
        handle[0].dispose();
        subject.onNext("d");
        assertEquals(6, seen.size());
        assertTrue(subject.subscribers.isEmpty());
        List<Object> late = new ArrayList<>();
        // A new subscriber gets the latest value d and then the completion.
        subject.subscribe(late::add, e -> { }, () -> late.add("end"));
        subject.onComplete();
        assertEquals(Arrays.asList("d", "end"), late);
    }

    @Test
    public void aStateSubjectHandsOnItsValueWithoutHoldingItsLock() throws Exception {
        // Holds first, which is handed to the subscriber while it subscribes.
        StateSubject subject = StateSubject.create("first", true);
        boolean[] otherThreadGotThrough = new boolean[1];
        subject.subscribe(v -> {
            if ("first".equals(v)) {
                // Another thread (an engine reply) sends while the latest value is handed over.
                Thread other = new Thread(() -> {
                    subject.onNext("second");
                    otherThreadGotThrough[0] = true;
                });
                other.start();
                try {
                    // The join is bounded at 2 s, so if onNext on the other thread blocked on the
                    // subject's lock, the flag stays false and the test fails instead of hanging.
                    other.join(2000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        assertTrue(otherThreadGotThrough[0]);
    }

    @Test
    public void aStateSubjectHandsOnAValueSentDuringItsReplayOnlyAfterIt() {
        StateSubject subject = StateSubject.create("first", true);
        // Synchronized because the other thread can add to the list while the main thread does.
        List<Object> seen = Collections.synchronizedList(new ArrayList<>());
        subject.subscribe(v -> {
            seen.add("<" + v);
            if ("first".equals(v)) {
                Thread other = new Thread(() -> subject.onNext("second"));
                other.start();
                try {
                    other.join(2000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            seen.add(v + ">");
        });
        // second, sent by the other thread during the replay of first, reaches the subscriber only
        // after first's handling has finished.
        assertEquals(Arrays.asList("<first", "first>", "<second", "second>"), seen);
    }

    @Test
    public void aTaskChainedOntoAStreamHandsOnItsValuesAndCancelsIt() {
        StateSubject next = StateSubject.create("value", true);
        // The empty stream ends at once, so the values come from next, which the task chains after
        // it.
        Disposable d = record(new ChainedTask(Observable3.empty(), 0, StreamUtils.applyPolicy(next, null)));
        assertEquals(Arrays.asList("value"), values);
        d.dispose();
        // Disposing the task also unsubscribes the follow-on stream it chained to.
        assertTrue("the follow-on stream no longer listens", next.subscribers.isEmpty());
    }

    @Test
    public void aThrottledStreamSendsNothingAfterItsError() throws Exception {
        StateSubject source = StateSubject.create();
        List<Object> signals = Collections.synchronizedList(new ArrayList<>());
        StreamUtils.throttled(source).subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                // Requests Long.MAX_VALUE so demand never limits what the throttled stream may
                // send.
                subscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object value) {
                signals.add(value);
            }

            @Override
            public void onError(Throwable error) {
                signals.add("error");
            }

            @Override
            public void onComplete() {
                signals.add("done");
            }
        });
        source.onNext("metric");
        source.onError(new IllegalStateException("settings failed"));
        // Waits three throttle windows so any metric still held back would have had time to go
        // out; only the error may arrive.
        Thread.sleep(3 * StreamUtils.THROTTLE_MILLIS);
        assertEquals(Arrays.asList("error"), signals);
    }
}
