package ndrive;

import java.util.ArrayDeque;
import java.util.Objects;

/**
 * Zips its sources (kind 2): the zipper gets the n-th value of every source, in source order, once
 * each has sent it. It completes as soon as a completed source has no value left to pair, and fails
 * with the first error.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ya0 extends Observable2 {
    public final ObservableCore[] sources;
    public final int kind;
    public final Mapper2 zipper;

    public ya0(ObservableCore[] sources, int kind, Mapper2 zipper) {
        this.sources = sources;
        this.kind = kind;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        new Coordinator(subscriber).start();
    }

    final class Coordinator implements Subscription {
        final Subscriber downstream;
        final ArrayDeque[] queues = new ArrayDeque[sources.length];
        final boolean[] done = new boolean[sources.length];
        final Subscription[] subscriptions = new Subscription[sources.length];
        boolean terminated;

        Coordinator(Subscriber downstream) {
            this.downstream = downstream;
            for (int i = 0; i < queues.length; i++) {
                queues[i] = new ArrayDeque();
            }
        }

        void start() {
            downstream.onSubscribe(this);
            if (sources.length == 0) {
                terminate(null);
                return;
            }
            for (int i = 0; i < sources.length; i++) {
                synchronized (this) {
                    if (terminated) {
                        return;
                    }
                }
                sources[i].subscribe(new Inner(i));
            }
        }

        synchronized void next(int index, Object value) {
            if (terminated) {
                return;
            }
            if (value != null) {
                queues[index].add(value);
            }
            while (true) {
                for (ArrayDeque queue : queues) {
                    if (queue.isEmpty()) {
                        if (exhausted()) {
                            terminate(null);
                        }
                        return;
                    }
                }
                Object[] values = new Object[queues.length];
                for (int i = 0; i < queues.length; i++) {
                    values[i] = queues[i].poll();
                }
                Object result;
                try {
                    result = Objects.requireNonNull(zipper.call(values), "The zipper returned a null value");
                } catch (Throwable e) {
                    RxPlugins.throwIfFatal(e);
                    terminate(e);
                    return;
                }
                downstream.onNext(result);
                if (terminated) {
                    return;
                }
            }
        }

        // A completed source whose values are all used up can pair no more.
        boolean exhausted() {
            for (int i = 0; i < queues.length; i++) {
                if (done[i] && queues[i].isEmpty()) {
                    return true;
                }
            }
            return false;
        }

        void complete(int index) {
            synchronized (this) {
                done[index] = true;
            }
            next(index, null);
        }

        void terminate(Throwable error) {
            Subscription[] copy;
            synchronized (this) {
                if (terminated) {
                    if (error != null) {
                        LogConfig.reportError(error);
                    }
                    return;
                }
                terminated = true;
                copy = subscriptions.clone();
            }
            for (Subscription s : copy) {
                if (s != null) {
                    s.cancel();
                }
            }
            if (error == null) {
                downstream.onComplete();
            } else {
                downstream.onError(error);
            }
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            Subscription[] copy;
            synchronized (this) {
                terminated = true;
                copy = subscriptions.clone();
            }
            for (Subscription s : copy) {
                if (s != null) {
                    s.cancel();
                }
            }
        }

        final class Inner implements Subscriber {
            final int index;

            Inner(int index) {
                this.index = index;
            }

            @Override
            public void onSubscribe(Subscription s) {
                synchronized (Coordinator.this) {
                    if (!terminated) {
                        subscriptions[index] = s;
                        return;
                    }
                }
                s.cancel();
            }

            @Override
            public void onNext(Object value) {
                next(index, value);
            }

            @Override
            public void onError(Throwable error) {
                terminate(error);
            }

            @Override
            public void onComplete() {
                complete(index);
            }
        }
    }
}
