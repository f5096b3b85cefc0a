/*
 * Concatenates a group of sources for one subscriber, taking them from a fixed array or from an
 * Iterable read anew on each subscription. The sources are collected into an array first. No
 * sources completes the subscriber at once, and one source is subscribed through a plain wrapper.
 * Two or more share a ConcatSubscriber, which gets the reducer and prefetch and holds one inner
 * subscriber per source.
 */
package ndrive;

import java.util.Iterator;

public final class IterableConcatFlowable<T> extends Observable2<T> {

    public final Iterable<? extends ObservableCore<? extends T>> s;
    public final int prefetch;
    public final Reducer reducer;
    public final ObservableCore<? extends T>[] subScribers;

    /**
     * Array form: the iterable stays null, and subscribeActual uses the array as given.
     */
    public IterableConcatFlowable(ObservableCore<? extends T>[] array, Reducer reducer, int prefetch) {
        this.prefetch = prefetch;
        this.subScribers = array;
        s = null;
        this.reducer = reducer;
    }

    /**
     * Iterable form: the array stays null, which tells subscribeActual to read the iterable. The
     * scheduler is kept in the reducer field.
     */
    public IterableConcatFlowable(Iterable<? extends ObservableCore<? extends T>> iterable, DefaultScheduler scheduler, int prefetch) {
        this.prefetch = prefetch;
        this.subScribers = null;
        s = iterable;
        this.reducer = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        // In this method `s` is the downstream subscriber, and the iterable is reached as
        // `this.s`.
        ObservableCore<? extends T>[] a = subScribers;
        int n;
        if (a == null) {
            int i = 0;
            a = new ObservableCore[8];
            Iterator<? extends ObservableCore<? extends T>> it;
            try {
                // A failing or null iterator is sent to the subscriber as an error and nothing is
                // subscribed. hasNext and next are handled the same way below.
                it = this.s.iterator();
                Checks.requireNonNull(it, "The iterator returned is null");
            } catch (Throwable ex) {
                RxPlugins.throwIfFatal(ex);
                SubscriberHelper.error(ex, s);
                return;
            }

            for (;;) {
                boolean b;
                try {
                    b = it.hasNext();
                } catch (Throwable ex) {
                    RxPlugins.throwIfFatal(ex);
                    SubscriberHelper.error(ex, s);
                    return;
                }

                if (!b) {
                    break;
                }

                ObservableCore<? extends T> p;
                try {
                    p = it.next();
                    Checks.requireNonNull(p, "The publisher returned by the iterator is null");
                } catch (Throwable ex) {
                    RxPlugins.throwIfFatal(ex);
                    SubscriberHelper.error(ex, s);
                    return;
                }

                // When full, the array grows by a quarter of its size using integer division, so
                // it goes 8, 10, 12, 15, 18.
                if (i == a.length) {
                    ObservableCore<? extends T>[] c = new ObservableCore[i + (i >> 2)];
                    System.arraycopy(a, 0, c, 0, i);
                    a = c;
                }
                a[i++] = p;
            }
            n = i;
        } else {
            n = a.length;
        }

        // With no sources, the subscriber completes without receiving any subscription from an
        // inner source.
        if (n == 0) {
            SubscriberHelper.complete(s);
            return;
        }

        // A single source needs no concat coordination and is subscribed directly through the
        // wrapper.
        if (n == 1) {
            a[0].subscribe(new SubscriberWrapper<T>(s, new WrapperAdapter(this, 17)));
            return;
        }

        ConcatSubscriber<T> parent = new ConcatSubscriber<T>(s, reducer, n, prefetch);
        // The parent is handed downstream before any source is subscribed, so a cancel from
        // downstream can already stop the loop below.
        s.onSubscribe(parent);

        InnerSubscriber<T>[] subscribers = parent.subscribers;

        for (int i = 0; i < n; i++) {
            // Once the parent is cancelled or done, the remaining sources are never subscribed.
            if (!parent.cancelled) {
                if (!parent.done) {
                    a[i].subscribe(subscribers[i]);
                }
            }
        }
    }
}
