package ndrive;

import com.sysator.ui.navigation.NavigationFragment;

/** Applies each step of the bottom bar animation (the shown share, 0 to 1) to the navigation screen. */
public final class NavigationBarCallback implements ProgressListener {
    public final NavigationFragment fragment;

    public NavigationBarCallback(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(float percent) {
        NavigationFragment.applyBottomBarPercentage(fragment, percent);
    }
}
