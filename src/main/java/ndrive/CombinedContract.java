/*
 * Empty interface that joins BaseContract and Subscription into a single type.
 */
package ndrive;

public interface CombinedContract extends BaseContract, Subscription {
}
