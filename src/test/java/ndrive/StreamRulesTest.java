package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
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

    private Disposable record(ObservableCore<?> stream) {
        return stream.subscribe(values::add, e -> errors.add((Throwable) e), () -> completions.add("done"));
    }

    @Test
    public void valuesKeepTheirOrderThroughConcatStartWithAndMap() {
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
        assertTrue(values.isEmpty()); // b has no value yet
        b.onNext("b1");
        a.onNext("a2");
        b.onNext("b2");
        assertEquals(Arrays.asList("a1b1", "a2b1", "a2b2"), values);
    }

    @Test
    public void anErrorEndsTheStreamAndCancelsItsSources() {
        StateSubject source = StateSubject.create();
        record(source.map(v -> {
            if ("bad".equals(v)) {
                throw new IllegalStateException("bad value");
            }
            return v;
        }));
        source.onNext("ok");
        source.onNext("bad");
        source.onNext("late");
        assertEquals(Arrays.asList("ok"), values);
        assertEquals(1, errors.size());
        assertEquals("bad value", errors.get(0).getMessage());
        assertTrue(completions.isEmpty());
        assertTrue("the failed chain no longer listens", source.subscribers.isEmpty());

        errors.clear();
        StateSubject other = StateSubject.create();
        record(Observable3.merge(other, Observable3.error(new RuntimeException("boom"))));
        assertEquals("boom", errors.get(0).getMessage());
        assertTrue(other.subscribers.isEmpty());
    }

    @Test
    public void disposingStopsDeliveryAndReleasesTheSource() {
        StateSubject source = StateSubject.create(0, true);
        Disposable d = record(source.filter(v -> (Integer) v >= 0));
        source.onNext(1);
        d.dispose();
        source.onNext(2);
        assertEquals(Arrays.asList(0, 1), values);
        assertTrue(d.isDisposed());
        assertTrue(source.subscribers.isEmpty());
        assertEquals(2, source.getValue());
    }

    @Test
    public void distinctUntilChangedDropsOnlyRepeatsInARow() {
        record(Observable3.fromArray(1, 1, 2, 2, 1).distinctUntilChanged());
        assertEquals(Arrays.asList(1, 2, 1), values);

        values.clear();
        Reducer parity = x -> (Integer) x % 2;
        record(new DistinctObservable(Observable2.fromArray(1, 3, 4, 6, 7), parity));
        assertEquals(Arrays.asList(1, 4, 7), values);
    }

    @Test
    public void switchMapCancelsTheOldInnerStream() {
        StateSubject outer = StateSubject.create();
        StateSubject first = StateSubject.create();
        StateSubject second = StateSubject.create();
        record(outer.switchMap(v -> "first".equals(v) ? first : second));
        outer.onNext("first");
        first.onNext("f1");
        outer.onNext("second");
        assertTrue("the old inner stream is unsubscribed", first.subscribers.isEmpty());
        first.onNext("f2");
        second.onNext("s1");
        assertEquals(Arrays.asList("f1", "s1"), values);

        outer.onComplete();
        assertTrue("completes only when the current inner does", completions.isEmpty());
        second.onComplete();
        assertEquals(1, completions.size());
    }

    @Test
    public void workDoneOnIoIsDeliveredOnTheMainLooper() throws Exception {
        List<Thread> workThreads = new ArrayList<>();
        List<Thread> deliveryThreads = new ArrayList<>();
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
        typed.onNext("p");
        typed.onNext("pa");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        typed.onNext("par");
        ShadowLooper.idleMainLooper(299, TimeUnit.MILLISECONDS);
        assertTrue(values.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("par"), values);
    }

    @Test
    public void aLatestValueSubjectHandsNewSubscribersOnlyItsLatestValueOrItsEnd() {
        LatestValueSubject query = LatestValueSubject.createWithValue("a", true);
        record(query);
        query.onNext("b");
        List<Object> late = new ArrayList<>();
        query.subscribe(late::add);
        assertEquals(Arrays.asList("a", "b"), values);
        assertEquals(Arrays.asList("b"), late);
        assertEquals("b", query.getValue());

        query.onComplete();
        query.onNext("c");
        List<Object> afterEnd = new ArrayList<>();
        List<String> afterEndCompletions = new ArrayList<>();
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
        record(main.withLatestFrom(other, (x, y) -> x + "" + y).takeWhile(v -> !"stopb2".equals(v)));
        main.onNext("m0"); // other has no value yet: dropped
        other.onNext("b1");
        other.onNext("b2"); // other alone emits nothing
        main.onNext("m1");
        main.onNext("stop");
        main.onNext("m2"); // after takeWhile failed once
        assertEquals(Arrays.asList("m1b2"), values);
        assertEquals(1, completions.size());

        values.clear();
        StateSubject source = StateSubject.create();
        Observable3 replayed = source.replay(1);
        List<Object> late = new ArrayList<>();
        record(replayed);
        source.onNext(1);
        source.onNext(2);
        replayed.subscribe(late::add);
        source.onNext(3);
        assertEquals(Arrays.asList(1, 2, 3), values);
        assertEquals(Arrays.asList(2, 3), late);
    }

    /** A subject that is emitting still lets another thread cancel its subscription at once. */
    @Test
    public void aCancelDoesNotWaitForAnEmission() throws Exception {
        StateSubject<String> subject = StateSubject.create();
        final Subscription[] subscription = new Subscription[1];
        final CountDownLatch emitting = new CountDownLatch(1);
        final CountDownLatch cancelled = new CountDownLatch(1);
        subject.subscribe(new Subscriber<String>() {
            @Override
            public void onSubscribe(Subscription s) {
                subscription[0] = s;
            }

            @Override
            public void onNext(String value) {
                // As a merge that holds its own lock while it takes a value.
                emitting.countDown();
                try {
                    cancelled.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        });
        new Thread(() -> subject.onNext("x")).start();
        assertTrue(emitting.await(5, TimeUnit.SECONDS));
        new Thread(() -> {
            subscription[0].cancel();
            cancelled.countDown();
        }).start();
        assertTrue(cancelled.await(2, TimeUnit.SECONDS));
    }
}
