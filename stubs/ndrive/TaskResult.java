// Stand-in for Google Play services' task of an API call: a PendingTask.
package ndrive;

public class TaskResult extends PendingTask {
}
