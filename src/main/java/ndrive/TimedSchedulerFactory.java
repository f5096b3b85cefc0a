/*
 * Scheduler type whose methods take a time or delay with a task, or a scheduler source, and each
 * return a TimedSchedulerFactory.
 */
package ndrive;

public interface TimedSchedulerFactory extends BaseScheduler {
     TimedSchedulerFactory scheduleAt(long j, TaskRunnable taskRunnable);


     TimedSchedulerFactory scheduleWithDelay(long j, DelayedRunnable delayedRunnable);

     TimedSchedulerFactory withScheduler(SchedulerSource schedulerSource);

     TimedSchedulerFactory scheduleAfter(long initialDelay, DelayedRunnable delayedRunnable);
}
