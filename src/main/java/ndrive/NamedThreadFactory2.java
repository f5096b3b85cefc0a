/*
 * A thread factory that creates threads from the platform default factory and then adjusts each
 * one according to the mode chosen by the constructor.
 */
package ndrive;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    // 0: installs an uncaught exception handler, otherwise: names the thread after its task.
    public final int mode;
    public final Object delegate;
    
    /**
     * In mode 0, each new thread is passed to MappingFunction3.UNCAUGHT_HANDLER, and the handler
     * it returns is wrapped in a CrashReporter and installed on that thread.
     */
    public NamedThreadFactory2() {
        this.mode = 0;
        MappingFunction3 handlerProvider = MappingFunction3.UNCAUGHT_HANDLER;
        this.delegate = handlerProvider;
    }
    
    public NamedThreadFactory2(TicketLine task) {
        this.mode = 1;
        this.delegate = task;
    }
    
    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                Invoker provider = (Invoker) this.delegate;
                Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) provider.invoke(thread);
                CrashReporter reporter = new CrashReporter(handler);
                thread.setUncaughtExceptionHandler(reporter);
                return thread;
            }
            default: {
                Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                // Mode 1 names the thread with ThreadNaming.PREFIX, a dash and the task name, so
                // the name "sync" gives PREFIX-sync; a null name keeps the default thread name.
                // The thread is also stored in task.workerThread, and each new thread overwrites
                // the previous one.
                TicketLine task = (TicketLine) this.delegate;
                String name = task.name;
                if (name != null)
                    thread.setName(ThreadNaming.PREFIX + "-" + name);
                task.workerThread = thread;
                return thread;
            }
        }
    }
}
