/*
 * A concrete AbstractEntry with only an empty no-argument constructor, adding no state of its own.
 */
package ndrive;

public final class PlaceholderView extends AbstractEntry {
    public PlaceholderView() {
    }
}
