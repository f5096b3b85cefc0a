/*
 * Marker interface that adds no members to Supplier2.
 */
package ndrive;

public interface TaggedListener extends Supplier2 {
}
