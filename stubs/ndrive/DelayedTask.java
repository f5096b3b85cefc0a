// Stand-in for the task type of the library DelayedRunner comes from (not served here): what runs
// when the delay is over.
package ndrive;

public interface DelayedTask {
    void execute();
}
