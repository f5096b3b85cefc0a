/*
 * Turns a stream into a blocking call: run subscribes, requests everything, and parks the calling
 * thread on a latch until the first value (awaitValue only), the error or completion opens it,
 * then returns the value or rethrows the error.
 */
package ndrive;

import java.util.concurrent.CountDownLatch;

/** Waits on the calling thread for a stream the boot cannot go on without. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Blocking {
    private Blocking() {
    }

    /** The stream's first value, or null when it completes empty; its error is thrown. */
    public static Object awaitValue(ObservableCore source) {
        return run(source, true);
    }

    /** Waits until the stream ends; its error is thrown. */
    public static void await(ObservableCore source) {
        run(source, false);
    }

    private static Object run(ObservableCore source, boolean firstOnly) {
        final CountDownLatch latch = new CountDownLatch(1);
        final Object[] result = new Object[1];
        final Throwable[] error = new Throwable[1];
        source.subscribe(new Subscriber() {
            Subscription subscription;
            boolean done;

            @Override
            public void onSubscribe(Subscription s) {
                this.subscription = s;
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object value) {
                // In await mode values are ignored and null is returned; in awaitValue mode the
                // first value opens the latch and the cancel stops waiting for the stream's end.
                if (firstOnly && !done) {
                    done = true;
                    result[0] = value;
                    subscription.cancel();
                    latch.countDown();
                }
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
                latch.countDown();
            }

            @Override
            public void onComplete() {
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping, so callers further up still see it.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        if (error[0] != null) {
            // Checked throwables are wrapped because run declares none; unchecked ones keep their
            // type.
            if (error[0] instanceof RuntimeException) {
                throw (RuntimeException) error[0];
            }
            throw new RuntimeException(error[0]);
        }
        return result[0];
    }
}
