/*
 * AtomicInteger-based coordinator whose kind is set by the constructor. Kind 0 forwards a main
 * source to an Observer. A CompletionObserver also ends the stream through otherComplete. Terminal
 * events go through SerialEmitter with the shared ErrorQueue, and each side disposes the other
 * when it terminates. Kind 1 keeps one IndexedObserver per zipped source and an Object array of
 * the same size. Its counter starts at the source count and drops to 0 on the first error or
 * dispose.
 */
package ndrive;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ZipCoordinator extends AtomicInteger implements Observer, Disposable {
    // 0: forwards a source that also waits for a separate completion; 1: zips the results of several sources
    public final int kind;
    public final Object downstream;
    public final Object upstream;
    public final Serializable innerSubscribers;
    public final Serializable errors;

    public ZipCoordinator(Observer observer) {
        super();
        this.kind = 0;
        this.downstream = observer;
        this.upstream = new AtomicReference();
        this.innerSubscribers = new CompletionObserver(this);
        this.errors = new ErrorQueue();
    }

    @Override
    public void onNext(Object obj) {
        // A value is delivered only if the counter moves from 0 to 1, so delivery never overlaps
        // another holder of the counter. A value arriving while the counter is non-zero is
        // dropped.
        if (get() == 0 && compareAndSet(0, 1)) {
            Observer observer = (Observer) this.downstream;
            observer.onNext(obj);
            // A non-zero counter after the decrement means it was raised during delivery. The
            // stream is then ended here, with the error taken from errors, or with completion when
            // there is none.
            if (decrementAndGet() != 0) {
                ErrorQueue error_queue = (ErrorQueue) this.errors;
                error_queue.getClass();
                Throwable error = ThrowableAccumulator.takeThrowable(error_queue);
                if (error != null) {
                    observer.onError(error);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    public void innerError(int i, Throwable th) {
        // Only the first error is forwarded. getAndSet(0) succeeds once, disposes every inner
        // observer except the failing index i, and passes th downstream. Later errors go to
        // LogConfig.reportError.
        if (getAndSet(0) > 0) {
            IndexedObserver[] inner_observerArr = (IndexedObserver[]) this.innerSubscribers;
            int length = inner_observerArr.length;
            for (int i2 = 0; i2 < i; i2++) {
                inner_observerArr[i2].getClass();
                DisposableHelper.dispose(inner_observerArr[i2]);
            }
            for (int i3 = i + 1; i3 < length; i3++) {
                inner_observerArr[i3].getClass();
                DisposableHelper.dispose(inner_observerArr[i3]);
            }
            ((ZipSource) this.downstream).onError(th);
            return;
        }
        LogConfig.reportError(th);
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                DisposableHelper.dispose((AtomicReference) this.upstream);
                DisposableHelper.dispose((CompletionObserver) this.innerSubscribers);
                break;
            }
            default: {
                // Zeroing the counter also makes isDisposed return true and sends any later
                // innerError to LogConfig.reportError.
                if (getAndSet(0) > 0) {
                    IndexedObserver[] inner_observerArr = (IndexedObserver[]) this.innerSubscribers;
                    for (IndexedObserver innerObserver : inner_observerArr) {
                        innerObserver.getClass();
                        DisposableHelper.dispose(innerObserver);
                    }
                }
                break;
            }
        }
    }

    public void otherComplete() {
        // Completion of the other source ends the stream early, so the main upstream is disposed
        // first.
        DisposableHelper.dispose((AtomicReference) this.upstream);
        SerialEmitter.emitComplete((Observer) this.downstream, this, (ErrorQueue) this.errors);
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0: {
                return DisposableHelper.isDisposed((Disposable) ((AtomicReference) this.upstream).get());
            }
            default: {
                return get() <= 0;
            }
        }
    }

    @Override
    public void onComplete() {
        // The main source ending disposes the CompletionObserver, so it can no longer emit.
        DisposableHelper.dispose((CompletionObserver) this.innerSubscribers);
        SerialEmitter.emitComplete((Observer) this.downstream, this, (ErrorQueue) this.errors);
    }

    @Override
    public void onError(Throwable th) {
        DisposableHelper.dispose((CompletionObserver) this.innerSubscribers);
        SerialEmitter.emitError((Observer) this.downstream, th, this, (ErrorQueue) this.errors);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce((AtomicReference) this.upstream, disposable);
    }

    public ZipCoordinator(ZipSource source, int i, Reducer reducer) {
        super(i);
        this.kind = 1;
        this.downstream = source;
        this.upstream = reducer;
        IndexedObserver[] inner_observerArr = new IndexedObserver[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Each inner observer carries its index, so innerError can leave the failing one out
            // of disposal.
            inner_observerArr[i2] = new IndexedObserver(this, i2, 1);
        }
        this.innerSubscribers = inner_observerArr;
        this.errors = new Object[i];
    }
}
