/*
 * Base for actions tied to one scheduler at construction; subclasses supply execute().
 */
package ndrive;

public abstract class ScheduledAction {
    public final ActionScheduler scheduler;

    public ScheduledAction(ActionScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public abstract void execute();
}
