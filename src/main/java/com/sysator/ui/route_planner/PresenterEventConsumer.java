/*
 * Routes a stream value to a presenter according to kind: either one of the two location warning
 * panels of a LocationWarningsPresenter, or the state stream of a RoutePlannerPresenter.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import ndrive.Acceptor;
import ndrive.PlannerState;

public final class PresenterEventConsumer implements Acceptor {
    public final int kind;
    public final Object target;

    public PresenterEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Shows the waiting-for-location panel only while the value is false, and hides it
            // once the value is true.
            case 0:
                Boolean wasBack = (Boolean) obj;
                View view = ((LocationWarningsPresenter) this.target).waitingForLocationLayout;
                view.setVisibility(!wasBack.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 1:
                Boolean network = (Boolean) obj;
                ((LocationWarningsPresenter) this.target).locationServicesLayout.setVisibility(!network.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            // Every other kind expects a RoutePlannerPresenter target and a PlannerState value;
            // any other types fail the casts.
            default:
                ((RoutePlannerPresenter) this.target).stateObservable.onNext((PlannerState) obj);
                return;
        }
    }
}
