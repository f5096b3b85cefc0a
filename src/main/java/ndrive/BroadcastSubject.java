/*
 * Broadcasts each item to every current observer, using a copy-on-write array of subscribers held
 * in an AtomicReference. Adding or removing an observer builds a new array and installs it with
 * compare-and-set, retrying if another thread got there first. onError and onComplete swap in the
 * TERMINATED marker, so the first terminal event wins. Observers that subscribe later get the
 * stored error, or a completion, at once. An observer that has been disposed is skipped when
 * events are delivered.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class BroadcastSubject extends ObserverSubject {
    /**
     * TERMINATED and EMPTY are separate zero-length arrays. They are compared by identity, which
     * tells "finished" apart from "no observers yet".
     */
    public static final PublishSubscriber[] TERMINATED = new PublishSubscriber[0];
    public static final PublishSubscriber[] EMPTY = new PublishSubscriber[0];
    /**
     * This is written before the swap to TERMINATED, so a late subscriber that sees TERMINATED
     * also sees the error. If it is still null after termination, the subject completed normally.
     */
    public Throwable error;
    public final AtomicReference<PublishSubscriber[]> subscribers;

    public BroadcastSubject() {
        subscribers = new AtomicReference<>(EMPTY);
    }

    @Override
    public final void onNext(Object t) {
        Checks.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        PublishSubscriber[] as = subscribers.get();
        // The loop walks the snapshot taken above, so an observer added during delivery misses
        // this item.
        for (PublishSubscriber ds : as) {
            if (!ds.get()) {
                ds.actual.onNext(t);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        Checks.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

        PublishSubscriber[] current = subscribers.get();
        // An error that arrives after termination cannot go to any observer, so it goes to global
        // error reporting.
        if (current == TERMINATED) {
            LogConfig.reportError(t);
            return;
        }
        error = t;
        for (PublishSubscriber ds : subscribers.getAndSet(TERMINATED)) {
            // A disposed observer cannot receive the error, so it is reported globally instead of
            // being dropped.
            if (ds.get()) {
                LogConfig.reportError(t);
            } else {
                ds.actual.onError(t);
            }
        }

    }

    @Override
    public final void onComplete() {
        PublishSubscriber[] as = subscribers.get();
        if (as == TERMINATED) {
            return;
        }
        for (PublishSubscriber ds : subscribers.getAndSet(TERMINATED)) {
            if (!ds.get()) {
                ds.actual.onComplete();
            }
        }

    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Once terminated, an incoming upstream disposable is disposed at once.
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    /**
     * Adds the observer, then removes it again if it was disposed meanwhile.
     * After termination the observer gets the terminal event at once.
     */
    @Override
    public final void subscribeObserver(Observer it) {
        PublishSubscriber ds = new PublishSubscriber(it, this);
        it.onSubscribe(ds);
        while (true) {
            PublishSubscriber[] as = subscribers.get();
            if (as == TERMINATED) {
                Throwable err = error;
                /* handle terminal event. */
                if (err != null) {
                    it.onError(err);
                } else {
                    it.onComplete();
                }
                return;
            }

            /* copy from curArray to nextArray w/ 1 extra position */
            final int len = as.length;
            // For example, two current observers lead to a new three-slot array, with the new
            // observer in slot 2.
            PublishSubscriber[] subs = new PublishSubscriber[len + 1];
            System.arraycopy(as, 0, subs, 0, len);
            subs[len] = ds;

            // If another thread replaced the array since it was read, the set fails and the loop
            // retries with a fresh snapshot.
            if (subscribers.compareAndSet(as, subs)) {
                if (ds.get()) {
                    remove(ds);
                }
                return;
            }
        }
    }

    /**
     * Finds the observer by identity, not by equals. If it is absent, or the subject is empty or
     * terminated, nothing changes. When the last observer is removed, the shared EMPTY array is
     * reused.
     */
    public final void remove(PublishSubscriber ds) {
        for (; ; ) {
            PublishSubscriber[] curArray = subscribers.get();
            if (curArray == TERMINATED || curArray == EMPTY) {
                return;
            }
            int len = curArray.length;
            int j = -1;
            for (int i = 0; i < len; i++) {
                if (curArray[i] == ds) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            PublishSubscriber[] nextArray;
            if (len == 1) {
                nextArray = EMPTY;
            } else {
                nextArray = new PublishSubscriber[len - 1];
                System.arraycopy(curArray, 0, nextArray, 0, j);
                // For example, with len 3 and j 1, slot 0 is copied, then old slot 2 moves into
                // new slot 1.
                System.arraycopy(curArray, j + 1, nextArray, j, len - j - 1);
            }
            if (subscribers.compareAndSet(curArray, nextArray)) {

                return;
            }
        }
    }
}
