/*
 * NavTask subclass that adds no members and cannot be extended.
 */
package ndrive;

public final class DefaultTask extends NavTask {
}
