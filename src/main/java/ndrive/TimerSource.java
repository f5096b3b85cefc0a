package ndrive;

import java.util.concurrent.TimeUnit;

/**
 * One value (0L) after delay units on scheduler (at once on the background executor when made
 * with one), then the end; cancelling before then stops it.
 */
public final class TimerSource implements ObservableSource {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    /** The ads graph's kind 5 is made on its background executor; it has no timer. */
    public final BackgroundExecutor executor;
    public final int kind;

    public TimerSource(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.executor = null;
        this.kind = 0;
    }

    public TimerSource(BackgroundExecutor executor, int kind) {
        this.delay = 0L;
        this.unit = null;
        this.scheduler = null;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void subscribe(Object subscriber) {
        Subscriber s = (Subscriber) subscriber;
        Disposable[] timer = new Disposable[1];
        boolean[] cancelled = new boolean[1];
        s.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                cancelled[0] = true;
                if (timer[0] != null) {
                    timer[0].dispose();
                }
            }
        });
        Runnable tick = () -> {
            if (!cancelled[0]) {
                s.onNext(0L);
                s.onComplete();
            }
        };
        if (scheduler == null) {
            // Kind 5 has no timer: its value goes out at once on the background executor.
            BackgroundExecutor.EXECUTOR.execute(tick);
            return;
        }
        timer[0] = scheduler.schedule(tick, delay, unit);
    }
}
