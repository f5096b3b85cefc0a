/*
 * FutureTask that reports a job's failure before recording it. setException hands the throwable to
 * the owning executor's uncaught-exception handler when one is set, otherwise it logs the failure
 * at error level if that tag is loggable. In both cases super.setException then stores the
 * throwable, so get still throws.
 */
package ndrive;

import android.util.Log;

import java.util.concurrent.FutureTask;

public final class MeasurementFutureTask extends FutureTask {
    public final SerialExecutor executor;

    @Override
    public final void setException(Throwable e) {
        // The handler is read from the executor's owner at the moment of failure, not when the
        // task was created.
        Thread.UncaughtExceptionHandler handler = this.executor.owner.uncaughtExceptionHandler;
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), e);
        } else if (Log.isLoggable("GAv4", Log.ERROR)) {
            String description = String.valueOf(e);
            // The builder is presized to the description's length plus 37, which is the length of
            // the fixed prefix.
            Log.e("GAv4", new StringBuilder(String.valueOf(description).length() + 37).append("MeasurementExecutor: job failed with ").append(description).toString());
        }
        super.setException(e);
    }

    public MeasurementFutureTask(SerialExecutor service, Runnable runnable, Object object) {
        super(runnable, object);
        this.executor = service;
    }
}
