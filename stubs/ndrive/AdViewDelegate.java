// Stand-in for the ads SDK's ad view side of its web view (no ad is shown here): the activity that
// hosts it and whether the ad shows.
package ndrive;

public interface AdViewDelegate {
    android.app.Activity getHostActivity();

    void setAdVisible(boolean visible);
}
