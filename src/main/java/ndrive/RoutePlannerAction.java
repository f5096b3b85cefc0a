/*
 * Route planner callback that opens the navigation screen for the fragment it holds. Type 0
 * replaces the current screen with the navigation fragment. Any other type first switches the
 * camera to follow mode, then reuses a navigation fragment already on the stack if one exists.
 */
package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;

public final class RoutePlannerAction implements UiAction, Acceptor {
    public final int type;
    public final AutomotiveRoutePlannerFragment fragment;

    public RoutePlannerAction(AutomotiveRoutePlannerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    /** A route was calculated: the navigation starts (type 0; 1 is the demo) and its screen opens. */
    @Override
    public final void accept(Object value) {
        if (this.type == 0) this.fragment.sessionManager.startNavigation();
        perform();
    }

    @Override
    public final void perform() {
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                baseFragment.navigateWithMode(baseFragment.overlayHost.getNavigationFragmentClass(), null, TransitionMode.REPLACE);
                return;
            default:
                BaseFragment baseFragment2 = this.fragment;
                // The camera mode is changed before the screen switch, whichever branch follows.
                baseFragment2.subscriptions.setCameraMode(baseFragment2.dialogManager.followCameraMode);
                TagInterface tagInterface = baseFragment2.fragmentStack;
                Class targetClass = baseFragment2.overlayHost.getNavigationFragmentClass();
                // Looks up an existing fragment of the navigation class; fragmentStack must be a
                // FragmentManagerWrapper or this cast throws.
                BaseFragment existing = ((FragmentManagerWrapper) tagInterface).findFragment(targetClass);
                if (existing == null) {
                    baseFragment2.navigateWithMode(baseFragment2.overlayHost.getNavigationFragmentClass(), null, TransitionMode.REPLACE);
                    return;
                } else {
                    ((FragmentManagerWrapper) baseFragment2.fragmentStack).popToLevel(FragmentManagerWrapper.indexOfTag(existing.getTag()), true);
                    return;
                }
        }
    }
}
