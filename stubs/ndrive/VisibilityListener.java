// Stand-in for the ads SDKs' listener of an impression's visibility.
package ndrive;

public interface VisibilityListener {
}
