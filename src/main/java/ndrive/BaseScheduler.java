package ndrive;

/** What schedules timed work; TimedSchedulerFactory adds its scheduling calls. */
public interface BaseScheduler {
}
