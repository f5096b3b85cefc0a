/*
 * Marker interface: it extends BaseCallback and adds no members, so implementing it brings only
 * BaseCallback's contract.
 */
package ndrive;

public interface Registrable extends BaseCallback {

}
