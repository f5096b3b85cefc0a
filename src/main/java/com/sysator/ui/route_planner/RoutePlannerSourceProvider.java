/*
 * Builds, on every getSource call, a new stream that combines the fragment's visibility with its
 * roadbook showing state through SwitchFunction3(22), wrapped in a ResultObservable with the
 * identity function.
 */
package com.sysator.ui.route_planner;

import ndrive.RxFunctions;
import ndrive.Observable2;
import ndrive.ObservableSourceProvider;
import ndrive.ResultObservable;
import ndrive.SwitchFunction3;

public final class RoutePlannerSourceProvider implements ObservableSourceProvider {
    public final RoutePlannerFragment fragment;

    public RoutePlannerSourceProvider(RoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ResultObservable getSource() {
        Observable2 resultObservable = Observable2.combineLatest(this.fragment.observeVisibility(), this.fragment.showingRoadbookProcessor, new SwitchFunction3(22));
        return new ResultObservable(resultObservable, RxFunctions.IDENTITY);
    }
}
