/*
 * Reactive-stream adapter whose kind picks its role, while the object itself, as an
 * AtomicReference, holds the upstream Disposable for most kinds. Kind 0 subscribes a second source
 * once the first completes. Kind 1 hands a success to the consumer in first and an error to the
 * consumer in second. Kind 2 forwards to the MaybeObserver in second and owns a DisposableSlot in
 * first, and kind 3 forwards to an Observer while keeping its upstream in a separate
 * AtomicReference. Kind 5 and the default map a success through a Reducer and subscribe to the
 * source it returns; dispose releases this reference in every kind, plus the extra slot for kinds
 * 2 and 3.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverAdapter extends AtomicReference implements FlowSubscriber, Disposable, ZipSource, MaybeObserver2, Observer {
    // selects which operator role this instance plays
    public final int kind;
    /**
     * Meaning depends on kind: the downstream for kinds 0, 3, 4, 5 and the default, the success
     * consumer for kind 1, and a DisposableSlot for kind 2.
     */
    public final Object first;
    /**
     * Meaning depends on kind: the next source for kind 0 and the default, the error consumer for
     * kind 1, the downstream MaybeObserver for kind 2, the upstream holder for kind 3, and the
     * Reducer mapper for kind 5 and the default.
     */
    public final Object second;

    public ObserverAdapter(Object first, int kind, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Every kind forwards items by casting first to Observer, so only kinds whose first is an
     * Observer may be sent items.
     */
    @Override public void onNext(Object obj) {
        ((Observer) first).onNext(obj);
    }

    @Override public void onComplete() {
        Object obj = second;
        Object obj2 = first;
        // Kind 0 and the default case continue with the source in second once this one completes,
        // unless second is a mapper, in which case completion goes straight to first.
        // Kind 2 forwards completion to second and kind 3 to first.
        switch (kind) {
            case 0:
                // The next completable runs in this one's slot; its end is downstream's (andThen).
                ((AbstractFlowable) obj).subscribe(new FlowSubscriber() {
                    @Override public void onSubscribe(Disposable disposable) {
                        // Putting the second source's disposable in this adapter's slot makes
                        // disposing this adapter cancel the second source too.
                        DisposableHelper.replace(ObserverAdapter.this, disposable);
                    }

                    @Override public void onComplete() {
                        ((FlowSubscriber) obj2).onComplete();
                    }

                    @Override public void onError(Throwable error) {
                        ((FlowSubscriber) obj2).onError(error);
                    }
                });
                return;
            case 2:
                ((MaybeObserver2) obj).onComplete();
                return;
            case 3:
                ((Observer) obj2).onComplete();
                return;
            default:
                if (obj instanceof Reducer) {
                    ((MaybeObserver2) obj2).onComplete();
                    return;
                }
                ((Handle) obj).subscribe(new Reader2(this, 12, (ZipSource) obj2));
                return;
        }
    }

    /**
     * Kind 3 constructor: the upstream goes into its own AtomicReference in second, which is why
     * dispose clears both it and this reference.
     */
    public ObserverAdapter(Observer observer) {
        super();
        this.kind = 3;
        this.first = observer;
        this.second = new AtomicReference();
    }

    @Override public final void dispose() {
        switch (this.kind) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            case 2:
                DisposableHelper.dispose(this);
                // Kind 2 also disposes the DisposableSlot in first, so whatever it holds is
                // released with the upstream.
                DisposableSlot slot = (DisposableSlot) this.first;
                DisposableHelper.dispose(slot);
                return;
            case 3:
                DisposableHelper.dispose((AtomicReference) this.second);
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // Downstream's onSubscribe runs only when trySet succeeds, and it receives this
                // adapter, so downstream disposal reaches the upstream.
                if (DisposableHelper.trySet(this, disposable)) {
                    ((FlowSubscriber) first).onSubscribe(this);
                }
                return;
            case 1:
                // Kinds 1 and 2 notify no one here; they only keep the upstream so it can be
                // disposed later.
                DisposableHelper.trySet(this, disposable);
                return;
            case 2:
                DisposableHelper.trySet(this, disposable);
                return;
            case 3:
                DisposableHelper.trySet((AtomicReference) second, disposable);
                return;
            case 4:
                if (DisposableHelper.trySet(this, disposable)) {
                    ((ZipSource) first).onSubscribe(this);
                }
                return;
            case 5:
                if (DisposableHelper.trySet(this, disposable)) {
                    ((ZipSource) first).onSubscribe(this);
                }
                return;
            default:
                if (DisposableHelper.trySet(this, disposable)) {
                    ((MaybeObserver2) first).onSubscribe(this);
                }
                return;
        }
    }

    @Override public void onSuccess(Object obj) {
        switch (kind) {
            case 1:
                // Kind 1 marks itself disposed before running the consumer, so isDisposed already
                // reports true while the consumer runs.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((CameraAttributesListener) first).accept(obj);
                }
                catch (Throwable error) {
                    LogConfig.reportError(error);
                    LogConfig.reportError(error);
                }
                return;
            case 2:
                ((MaybeObserver2) this.second).onSuccess(obj);
                return;
            case 5:
                ZipSource downstream = (ZipSource) first;
                Handle single;
                try {
                    // If the mapper throws or its result fails the null check, the error is
                    // reported and sent downstream, and no inner single is subscribed.
                    Object mapped = ((Reducer) second).apply(obj);
                    Checks.requireNonNull(mapped, "The single returned by the mapper is null");
                    single = (Handle) mapped;
                }
                catch (Throwable error) {
                    LogConfig.reportError(error);
                    downstream.onError(error);
                    return;
                }
                // If this adapter was disposed while the mapper ran, the mapped single is never
                // subscribed and downstream gets no terminal event.
                if (!this.isDisposed()) {
                    single.subscribe(new ResultObserver(10, this, downstream, false));
                }
                return;
            default:
                MaybeSourceBase maybe;
                try {
                    Object obj2 = ((Reducer) second).apply(obj);
                    Checks.requireNonNull(obj2, "The mapper returned a null MaybeSource");
                    maybe = (MaybeSourceBase) obj2;
                } catch (Throwable throwable) {
                    LogConfig.reportError(throwable);
                    // The default kind routes mapper failures through this adapter's own onError,
                    // which sends them to first as a MaybeObserver2.
                    onError(throwable);
                    return;
                }
                if (!this.isDisposed()) {
                    maybe.subscribeObserver(new DispatchHolder(15, this, (MaybeObserver2) this.first, false));
                    return;
                }
        }
    }

    public void onError(Throwable th) {
        Object obj = second;
        Object obj2 = first;
        switch (kind) {
            case 0:
                ((FlowSubscriber) obj2).onError(th);
                return;
            case 1:
                // Kind 1 errors go to the consumer in second; if that consumer throws as well,
                // both errors are reported together as one CompositeError.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((CameraAttributesListener) obj).accept(th);
                    return;
                } catch (Throwable th2) {
                    LogConfig.reportError(th2);
                    LogConfig.reportError(new CompositeError(th, th2));
                    return;
                }
            case 2:
                ((MaybeObserver2) obj).onError(th);
                return;
            case 3:
                ((Observer) obj2).onError(th);
                return;
            case 4:
                ((ZipSource) obj2).onError(th);
                return;
            case 5:
                ((ZipSource) obj2).onError(th);
                return;
            default:
                ((MaybeObserver2) obj2).onError(th);
                return;
        }
    }

    @Override public final boolean isDisposed() {
        switch (kind) {
            case 0:
                return DisposableHelper.isDisposed(
                        (Disposable) this.get());
            case 1:
                break;
            case 2:
                return DisposableHelper.isDisposed(
                        (Disposable) this.get());
            case 3:
                return DisposableHelper.isDisposed(
                        (Disposable) this.get());
            case 4:
                return DisposableHelper.isDisposed(
                        (Disposable) this.get());
            case 5:
                return DisposableHelper.isDisposed(
                        (Disposable) this.get());
            default:
                return DisposableHelper.isDisposed(
                        (Disposable) this.get());
        }
        // Only kind 1 reaches this point; it compares directly with the DISPOSED marker that
        // lazySet stores in onSuccess and onError.
        return this.get() == DisposableHelper.DISPOSED;
    }

    /**
     * Kind 2 constructor: the downstream MaybeObserver goes into second and a new DisposableSlot
     * fills first.
     */
    public ObserverAdapter(MaybeObserver2 maybeObserver2) {
        super();
        this.kind = 2;
        this.second = maybeObserver2;
        this.first = new DisposableSlot(2);
    }
}
