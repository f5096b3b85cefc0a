// Stand-in for the background-work library's "retry" result of a worker.
package ndrive;

public class RetryResult {
}
