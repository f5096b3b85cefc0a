// Stand-in for the ads SDKs' listener of an impression's visibility. The Google ads' view tracker
// takes each change of its views' visibility; by default a change is dropped.
package ndrive;

public interface VisibilityListener {
    default void onVisibilityChanged(VisibilityEvent event) {
    }
}
