/*
 * Turns a (route, options, roadbook entries) triple into roadbook list rows and pushes them, with
 * per-row dividers, into the presenter's adapter and decoration. Rows go in a fixed order: the
 * route info pair, then the simulation row and optional ad, then one maneuver row per entry. The
 * route info is also bound into the presenter's itinerary view.
 */
package com.sysator.ui.route_planner;

import com.sysator.ui.common.lists.adapter_delegate.AdSupportAdapterDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ndrive.Acceptor;
import ndrive.ActionClickListener;
import ndrive.ClickHandler;
import ndrive.DividerDecoration;
import ndrive.NavigationSettings;
import ndrive.PairHolder;
import ndrive.RoadbookEntryOld;
import ndrive.ManeuverRow;
import ndrive.RouteOptions;
import ndrive.RunSimulationRow;
import ndrive.SkipPointState;

public final class RoadbookItemsConsumer implements Acceptor {
    public final RoadbookPresenter presenter;
    public final boolean showSimulation;

    public RoadbookItemsConsumer(RoadbookPresenter presenter, boolean showSimulation) {
        this.presenter = presenter;
        this.showSimulation = showSimulation;
    }

    @Override
    public final void accept(Object obj) {
        SkipPointState triple = (SkipPointState) obj;
        RoadbookPresenter presenter = this.presenter;
        presenter.getClass();
        NavigationSettings route = (NavigationSettings) triple.first;
        RouteOptions options = (RouteOptions) triple.second;
        // The entries list must be non-null, since isEmpty and size are called on it.
        List roadbook = (List) triple.third;
        PairHolder routeInfo = null;
        // The info row needs both parts; if either one is null, the row is left out and the
        // itinerary view is not rebound.
        if (!(route == null || options == null)) {
            routeInfo = new PairHolder(options, route);
        }
        ArrayList rows = new ArrayList<>();
        HashMap dividerProviders = new HashMap<>();
        if (routeInfo != null) {
            rows.add(routeInfo);
        }
        // The simulation row is added only when not navigating and there is at least one entry.
        // AdSupportAdapterDelegate.AD_ITEM follows it only when showSimulation is true.
        if (!presenter.isNavigating && !roadbook.isEmpty()) {
            rows.add(new RunSimulationRow(new ClickHandler(presenter, 16, roadbook)));
            if (this.showSimulation) {
                rows.add(AdSupportAdapterDelegate.AD_ITEM);
            }
        }
        for (int i = 0; i < roadbook.size(); i++) {
            ManeuverRow entryRow = new ManeuverRow((RoadbookEntryOld) roadbook.get(i), new ActionClickListener(presenter, roadbook, i, 1));
            rows.add(entryRow);
            // Every entry but the last gets the presenter's divider, so three entries give
            // dividers after entries 0 and 1 only.
            if (i < roadbook.size() - 1) {
                dividerProviders.put(entryRow, presenter.navigationState);
            }
        }
        // Rows are only delivered once the view delegate has created the adapter and the
        // decoration; before that, the triple is dropped.
        if (presenter.pendingRoute != null) {
            DividerDecoration itemDecoration = presenter.pendingCallback;
            if (itemDecoration != null) {
                itemDecoration.setDecorations(dividerProviders);
                presenter.pendingRoute.setItems(rows);
                if (routeInfo != null) {
                    presenter.animationItineraryView.bindRouteInfo(presenter.formatter, routeInfo.second, routeInfo.first);
                }
            }
        }
    }
}
