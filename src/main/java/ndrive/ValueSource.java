/*
 * Adds no members to BaseCallback; it only names a separate subtype.
 */
package ndrive;

public interface ValueSource extends BaseCallback {
}
