// Stand-in for the ad SDK's preloaded full-screen ad provider base (ScreenProvider, InterstitialProvider):
// the stream of its load states and showing the ad over an activity.
package ndrive;

public abstract class TaskCallback {
    /** The provider's load states. */
    public abstract Observable2 observe();

    /** Shows the loaded ad over the activity. */
    public abstract void attachFragment(androidx.fragment.app.FragmentActivity activity);
}
