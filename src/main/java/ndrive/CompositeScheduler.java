/*
 * A worker that forwards tasks to a ThreadPoolScheduler, tracking immediate tasks in one container
 * and delayed tasks in another. Both containers are held by compositeWorker, so a single dispose
 * reaches every tracked task. After dispose, both schedule methods return EmptyDisposable.INSTANCE
 * and hand nothing to the pool.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public final class CompositeScheduler extends Scheduler2 {
    public volatile boolean disposed;
    public final ThreadPoolScheduler scheduler;
    public final DisposableContainer immediateWorker;
    public final DisposableContainer delayedWorker;
    public final DisposableContainer compositeWorker;
    
    public CompositeScheduler(ThreadPoolScheduler scheduler) {
        this.scheduler = scheduler;
        DisposableContainer container = new DisposableContainer(1);
        this.immediateWorker = container;
        container = new DisposableContainer(0);
        this.delayedWorker = container;
        container = new DisposableContainer(1);
        this.compositeWorker = container;
        container = this.compositeWorker;
        container.add(this.immediateWorker);
        container = this.compositeWorker;
        container.add(this.delayedWorker);
    }
    
    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // Disposing compositeWorker disposes both child containers added in the constructor.
            this.compositeWorker.dispose();
        }
    }
    
    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
    
    @Override
    public final Disposable schedule(Runnable run) {
        Disposable handle;
        if (this.disposed)
            handle = EmptyDisposable.INSTANCE;
        else {
            ThreadPoolScheduler target = this.scheduler;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            DisposableContainer container = this.immediateWorker;
            // An immediate task goes through scheduleActual with a zero millisecond delay and is
            // tracked in immediateWorker.
            handle = target.scheduleActual(run, 0L, unit, container);
        }
        return handle;
    }
    
    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit timeUnit) {
        Disposable handle;
        if (this.disposed)
            handle = EmptyDisposable.INSTANCE;
        else {
            // A delayed task passes its own delay and unit through and is tracked in
            // delayedWorker, separate from immediate tasks.
            ThreadPoolScheduler target = this.scheduler;
            DisposableContainer container = this.delayedWorker;
            handle = target.scheduleActual(run, delay, timeUnit, container);
        }
        return handle;
    }
}
