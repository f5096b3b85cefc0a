// Stand-in for the ad SDK's full-screen ad presenter: showing it over an activity shows nothing.
package ndrive;

public final class FragmentNavigator {
    public void attach(androidx.fragment.app.FragmentActivity activity) {
    }
}
