/*
 * Builds a presenter when called, choosing by kind and casting fragment to the screen type that
 * kind expects. Kinds 1, 2 and 5 read state fields off that screen. Every other kind returns a new
 * AdsPresenter without touching fragment.
 */
package ndrive;

import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

/** Presenter factories of screens, picked by kind: each builds the screen's presenter from what the screen read from its arguments. */
public final class CreateHandler implements Callable2 {
    public final Object fragment;
    public final int kind;

    public CreateHandler(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            // A fragment of the wrong type for its kind throws ClassCastException.
            case 1: {
                AutomotiveDiscoverSearchFragment screen = (AutomotiveDiscoverSearchFragment) fragment;
                return new DiscoverPresenter2(screen.discoverData, screen.originSearchResult, screen.searchResults);
            }
            case 2:
                return new RoutePlannerPresenter(((AutomotiveRoutePlannerFragment) fragment).overviewMode);
            case 5:
                return new OnboardSlidesPresenter(((com.sysator.ui.onboard.OnboardSlidesFragment) fragment).offer);
            // Kinds 0, 3 and 4, and any unlisted value, end up here.
            default:
                return new AdsPresenter();
        }
    }
}
