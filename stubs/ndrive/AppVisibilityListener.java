// Stand-in for the Google Mobile Ads SDK's listener of the app going to and from the background.
package ndrive;

public interface AppVisibilityListener {
    void onAppVisibilityChanged(boolean visible);
}
