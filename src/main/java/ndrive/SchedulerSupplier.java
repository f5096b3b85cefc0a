/*
 * Singleton provider whose getScheduler always returns the shared DefaultExecutionContext
 * instance.
 */
package ndrive;

public final class SchedulerSupplier implements ExecutionContextProvider
{
    public static final SchedulerSupplier INSTANCE = new SchedulerSupplier();

    @Override
    public final ExecutionContext getScheduler() {
        return DefaultExecutionContext.INSTANCE;
    }
}
