/*
 * Comparable marker interface that adds no methods.
 */
package ndrive;

public interface Sortable extends Comparable {
}
