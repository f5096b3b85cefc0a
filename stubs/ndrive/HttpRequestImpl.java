// Stand-in for Google Play services tasks' task implementation under the name the copied remote
// config fetch continuation takes its installation-id and token tasks as (PendingTaskImpl's).
package ndrive;

public class HttpRequestImpl extends PendingTaskImpl {
}
