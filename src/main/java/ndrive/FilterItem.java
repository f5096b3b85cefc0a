/*
 * Decides whether one filter candidate passes a filter.
 */
package ndrive;

public interface FilterItem {
	boolean test(FilterCandidate candidate);
}
