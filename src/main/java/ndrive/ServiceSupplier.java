/*
 * Supplies one of several service objects chosen by an integer kind fixed at construction; each
 * get() switches on that kind.
 */
package ndrive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Kinds 3 and 5 return the same shared SignalSources.primary instance. Every other kind builds a new
 * object on each get(), and kinds outside 0–5 give NamedThreadFactory(2).
 */
public final class ServiceSupplier implements Supplier {
    public final int kind;

    public ServiceSupplier(int i) {
        this.kind = i;
    }

    @Override // ndrive.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return NoOpCallback.INSTANCE;
            case 1:
                // Kind 1 returns a new holder whose value starts as null.
                MutableHolder mutableHolder = new MutableHolder();
                mutableHolder.value = null;
                return mutableHolder;
            case 2:
                return new FreshInstanceFactory();
            case 3:
                SignalSource signalSource = SignalSources.primary;
                CommonUtils.checkProvided(signalSource);
                return signalSource;
            case 4:
                ThreadFactory threadFactoryDefaultThreadFactory = Executors.defaultThreadFactory();
                // One core thread and a maximum of one run over an unbounded queue.
                // allowCoreThreadTimeOut lets that thread exit after 60 idle seconds, so an idle
                // executor holds no thread.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactoryDefaultThreadFactory);
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // The unconfigurable wrapper stops callers from casting back to ThreadPoolExecutor
                // and changing the pool size.
                ExecutorService executorServiceUnconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
                // The result is adapted to TaskExecutor2. It is used as is if it already is one,
                // wrapped in ScheduledTaskExecutor if it schedules, and otherwise wrapped in
                // SignalSource. The JDK wrapper is neither, so the SignalSource branch applies
                // here.
                TaskExecutor2 taskExecutor = executorServiceUnconfigurableExecutorService instanceof TaskExecutor2 ? (TaskExecutor2) executorServiceUnconfigurableExecutorService : executorServiceUnconfigurableExecutorService instanceof ScheduledExecutorService ? new ScheduledTaskExecutor((ScheduledExecutorService) executorServiceUnconfigurableExecutorService) : new SignalSource(executorServiceUnconfigurableExecutorService);
                CommonUtils.checkProvided(taskExecutor);
                return taskExecutor;
            case 5:
                SignalSource signalSource2 = SignalSources.primary;
                CommonUtils.checkProvided(signalSource2);
                return signalSource2;
            default:
                return new NamedThreadFactory(2);
        }
    }
}
