package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RouteInfoDelegate;

/**
 * A click on a route alternative row: kind 0 is the row's navigate button, kind 1 the row itself.
 * Both hand the row to the delegate's navigate callback; only the button asks to navigate.
 */
public final class RouteRowClickListener implements View.OnClickListener {
    public final RouteInfoDelegate delegate;
    public final PairHolder row;
    public final int kind;

    public RouteRowClickListener(RouteInfoDelegate delegate, PairHolder row, int kind) {
        this.delegate = delegate;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.navigateCallback.onRouteClicked(this.row, this.kind == 0);
    }
}
