// Stand-in for the ads SDK's chained future (a step of a future pipeline): a ResultFuture.
package ndrive;

public class ChainedResultFuture extends ResultFuture {
}
