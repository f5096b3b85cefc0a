package ndrive;

import android.view.View;

import com.sysator.automotive.ui.main.AutomotiveNearbySchoolFragment;

/**
 * Start (kind 0) and end (kind 1) actions of the nearby-school fade: the container is shown before
 * it fades in and removed from layout once it has faded out.
 */
public final class NearbySchoolAnimationListener implements Runnable {
    public final boolean visible;
    public final AutomotiveNearbySchoolFragment fragment;
    public final int kind;

    public NearbySchoolAnimationListener(boolean visible, AutomotiveNearbySchoolFragment fragment, int kind) {
        this.visible = visible;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (visible) {
                fragment.nearbySchoolContainer.setVisibility(View.VISIBLE);
            }
        } else if (!visible) {
            fragment.nearbySchoolContainer.setVisibility(View.GONE);
        }
    }
}
