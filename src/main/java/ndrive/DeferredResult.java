package ndrive;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * A single computed only when subscribed; kind picks how: 0 runs source (a Callable gives its
 * value, an Action or Runnable gives Unit), 1 waits for the value-less stream ready to complete
 * and then hands on the single source (e.g. a map query answered once the map exists).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DeferredResult extends Handle {
    public final Object source;
    public final int kind;
    public final AbstractFlowable ready;

    public DeferredResult(Object source, int kind) {
        this(source, kind, null);
    }

    public DeferredResult(Object source, int kind, AbstractFlowable ready) {
        this.source = source;
        this.kind = kind;
        this.ready = ready;
    }

    @Override
    public final void subscribeActual(final ZipSource observer) {
        if (this.kind == 1) {
            // Both the wait and the single's subscription are disposed with the observer's one; a
            // part that arrives after that is disposed at once.
            final DisposableContainer parts = new DisposableContainer(0);
            observer.onSubscribe(parts);
            this.ready.subscribe(new FlowSubscriber() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    parts.add(disposable);
                }

                @Override
                public void onComplete() {
                    ((Handle) source).subscribe(new ZipSource() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            parts.add(disposable);
                        }

                        @Override
                        public void onSuccess(Object value) {
                            if (!parts.isDisposed()) {
                                observer.onSuccess(value);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (!parts.isDisposed()) {
                                observer.onError(error);
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable error) {
                    observer.onError(error);
                }
            });
            return;
        }
        RunnableDisposable disposable = new RunnableDisposable(RxFunctions.EMPTY_RUNNABLE, 1);
        observer.onSubscribe(disposable);
        Object value;
        try {
            if (this.source instanceof Callable) {
                value = ((Callable) this.source).call();
            } else if (this.source instanceof Action) {
                ((Action) this.source).run();
                value = Unit.INSTANCE;
            } else {
                ((Runnable) this.source).run();
                value = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            RxPlugins.throwIfFatal(e);
            if (!disposable.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
