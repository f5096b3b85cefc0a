/*
 * Interface with no members; implementing it only adds this type.
 */
package ndrive;

public interface SentinelInterface {
}
