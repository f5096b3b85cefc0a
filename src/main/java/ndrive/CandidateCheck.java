package ndrive;

import java.util.List;

/**
 * Checks candidates in turn until one is found (read from TaskLambda kind 18, its step): checkNext
 * checks the first candidate and, if it isn't found, goes on with the rest. The answer is a single
 * Boolean: TRUE at the first candidate found, FALSE once the list runs out. cleaner is the logger
 * its step holds.
 */
public final class CandidateCheck {
    public final Logger4 cleaner;
    /** For one candidate, a Handle of Boolean: whether it is found. */
    public final Reducer check;

    public CandidateCheck(Logger4 cleaner, Reducer check) {
        this.cleaner = cleaner;
        this.check = check;
    }

    public final Handle checkNext(final List candidates) {
        if (candidates.isEmpty()) {
            return Handle.of(Boolean.FALSE);
        }
        final Handle checked = (Handle) check.apply(candidates.get(0));
        final TaskLambda step = new TaskLambda(this, 18, candidates);
        return new Handle() {
            @Override
            public void subscribeActual(final ZipSource observer) {
                checked.subscribe(new ZipSource() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(Object found) {
                        Handle next;
                        try {
                            next = (Handle) step.invoke(found);
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        next.subscribe(new ZipSource() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            @Override
                            public void onSuccess(Object value) {
                                observer.onSuccess(value);
                            }

                            @Override
                            public void onError(Throwable error) {
                                observer.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
