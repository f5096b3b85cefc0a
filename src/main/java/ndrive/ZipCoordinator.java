package ndrive;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ZipCoordinator extends AtomicInteger implements gl0, aE {
    // 0: forwards a source that also waits for a separate completion; 1: zips the results of several sources
    public final int kind;
    public final Object downstream;
    public final Object upstream;
    public final Serializable innerSubscribers;
    public final Serializable errors;

    public ZipCoordinator(gl0 observer) {
        super();
        this.kind = 0;
        this.downstream = observer;
        this.upstream = new AtomicReference();
        this.innerSubscribers = new CompletionObserver(this);
        this.errors = new ErrorHolder();
    }

    @Override
    public void a(Object obj) {
        if (get() == 0 && compareAndSet(0, 1)) {
            gl0 observer = (gl0) this.downstream;
            observer.a(obj);
            if (decrementAndGet() != 0) {
                ErrorHolder error_queue = (ErrorHolder) this.errors;
                error_queue.getClass();
                Throwable error = ThrowableAccumulator.takeThrowable(error_queue);
                if (error != null) {
                    observer.onError(error);
                } else {
                    observer.d();
                }
            }
        }
    }

    public void innerError(int i, Throwable th) {
        if (getAndSet(0) > 0) {
            InnerObserver[] inner_observerArr = (InnerObserver[]) this.innerSubscribers;
            int length = inner_observerArr.length;
            for (int i2 = 0; i2 < i; i2++) {
                inner_observerArr[i2].getClass();
                dE.a(inner_observerArr[i2]);
            }
            for (int i3 = i + 1; i3 < length; i3++) {
                inner_observerArr[i3].getClass();
                dE.a(inner_observerArr[i3]);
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
                dE.a((AtomicReference) this.upstream);
                dE.a((CompletionObserver) this.innerSubscribers);
                break;
            }
            default: {
                if (getAndSet(0) > 0) {
                    InnerObserver[] inner_observerArr = (InnerObserver[]) this.innerSubscribers;
                    for (InnerObserver innerObserver : inner_observerArr) {
                        innerObserver.getClass();
                        dE.a(innerObserver);
                    }
                }
                break;
            }
        }
    }

    public void otherComplete() {
        dE.a((AtomicReference) this.upstream);
        Fz1.m((gl0) this.downstream, this, (ErrorHolder) this.errors);
    }

    @Override
    public final boolean i() {
        switch (this.kind) {
            case 0: {
                return dE.b((aE) ((AtomicReference) this.upstream).get());
            }
            default: {
                return get() <= 0;
            }
        }
    }

    @Override
    public void d() {
        dE.a((CompletionObserver) this.innerSubscribers);
        Fz1.m((gl0) this.downstream, this, (ErrorHolder) this.errors);
    }

    @Override
    public void onError(Throwable th) {
        dE.a((CompletionObserver) this.innerSubscribers);
        Fz1.o((gl0) this.downstream, th, this, (ErrorHolder) this.errors);
    }

    @Override
    public void e(aE disposable) {
        dE.e((AtomicReference) this.upstream, disposable);
    }

    public ZipCoordinator(ZipSource source, int i, Reducer reducer) {
        super(i);
        this.kind = 1;
        this.downstream = source;
        this.upstream = reducer;
        InnerObserver[] inner_observerArr = new InnerObserver[i];
        for (int i2 = 0; i2 < i; i2++) {
            inner_observerArr[i2] = new InnerObserver(this, i2, 1);
        }
        this.innerSubscribers = inner_observerArr;
        this.errors = new Object[i];
    }
}
