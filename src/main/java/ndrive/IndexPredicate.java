/*
 * Decides whether a given int index is accepted by returning true.
 */
package ndrive;

public interface IndexPredicate {
    boolean accepts(int i);
}
