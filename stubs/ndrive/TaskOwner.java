// Stand-in for a type of the library SerialExecutor comes from (not served here): the analytics service
// that owns the executor; MeasurementFutureTask reads its uncaught-exception handler.
package ndrive;

public class TaskOwner {
    public volatile Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
}
