/*
 * Acceptor whose behaviour depends on kind. Kinds 0 and 1 treat the argument as a Throwable and
 * pass it to localeManager.handleError with false. Any other kind ignores the argument and
 * recalculates the route.
 */
package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;

public final class RoutePlannerErrorSubscriber implements Acceptor {
    public final AutomotiveRoutePlannerFragment fragment;
    public final int kind;

    public RoutePlannerErrorSubscriber(final AutomotiveRoutePlannerFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object a) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the accepted value is not a Throwable.
                Throwable throwable = (Throwable) a;
                fragment.localeManager.handleError(throwable, false);
                break;
            }
            case 1: {
                Throwable throwable = (Throwable) a;
                fragment.localeManager.handleError(throwable, false);
                break;
            }
            default:
                final AutomotiveRoutePlannerFragment fragment1 = fragment;
                // A route calculation is requested first, then auto-navigation is cancelled.
                fragment1.requestRouteCalculation();
                fragment1.cancelAutoNavigate();
                break;
        }
    }
}
