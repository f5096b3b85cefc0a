package ndrive;

/**
 * Makes a worker (Scheduler2) to run one subscriber's tasks on.
 */
public interface SchedulerSource {
    Scheduler2 createScheduler();
}
