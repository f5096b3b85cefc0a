/*
 * Marker interface that extends BaseContract without adding members.
 */
package ndrive;

public interface ExtendedContract extends BaseContract {

}
