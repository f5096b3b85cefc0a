package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What a stream or a single hands its outcome to, picked by kind. As a value consumer: kind 0
 * runs the ObservableTask again, kind 1 the Task (the help centre's refresh once connected). Kind 10
 * is the inner observer of a single mapped to another single (ObserverAdapter kind 5): the inner
 * subscription takes the parent's disposable slot, and its outcome goes to downstream.
 */
public final class ResultObserver implements Acceptor, ZipSource {
    public final int kind;
    public final Object target;
    public final Object downstream;

    public ResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.downstream = null;
    }

    public ResultObserver(int kind, Object target, Object downstream, boolean delayError) {
        this.kind = kind;
        this.target = target;
        this.downstream = downstream;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ((ObservableTask) target).refresh();
                return;
            default:
                ((ScreenTask) target).refresh();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        ((AtomicReference) target).set(disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        ((ZipSource) downstream).onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        ((ZipSource) downstream).onError(error);
    }
}
