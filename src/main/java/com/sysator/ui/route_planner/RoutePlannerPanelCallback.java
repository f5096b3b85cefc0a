/*
 * Serves the route planner fragment as a map touch listener and a panel offset provider, with kind
 * choosing which panel's offsets it reports. When a scroll settles with no map touch, it slides
 * the contents away after a completed routing. A drag asks the map controller for the route at
 * that point and hands the first result to RoutePlannerResultConsumer.
 */
package com.sysator.ui.route_planner;

import ndrive.CommonUtils;
import ndrive.MapTouchListener;
import ndrive.Observable3;
import ndrive.PanelOffsetProvider;
import ndrive.CompletedRoutingState;
import ndrive.RoutingState;

public final class RoutePlannerPanelCallback implements MapTouchListener, PanelOffsetProvider {
    public final int kind;
    public final RoutePlannerFragment fragment;

    public RoutePlannerPanelCallback(RoutePlannerFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public void onScrollSettled() {
        RoutePlannerFragment routePlanner = this.fragment;
        if (!routePlanner.touchingMap && routePlanner.getView() != null) {
            RoutingState lastRoutingState = routePlanner.sessionManager.getLastRoutingState();
            // getClass() throws for a null routing state before the instanceof test.
            lastRoutingState.getClass();
            if (lastRoutingState instanceof CompletedRoutingState) {
                RoutePlannerFragment.slideContentsAway(routePlanner);
            }
        }
    }

    @Override
    public void onDrag(int offset, int elapsed) {
        RoutePlannerFragment owner = this.fragment;
        if (owner.getView() != null) {
            // Only the first value is taken; consumer kind 0 receives it as a path string.
            Observable3 pos = CommonUtils.fromSource(owner.mapController.findRouteAt(offset, elapsed)).first();
            ((Observable3) owner.createBindingChain().apply(pos)).subscribe(new RoutePlannerResultConsumer(this, 0), new RoutePlannerResultConsumer(this, 1));
        }
    }

    @Override
    public int getMaxOffset() {
        int offset;
        int panelHeight;
        switch (this.kind) {
            case 1:
                offset = -this.fragment.roadbookToolbar.getHeight();
                return offset;
            default:
                RoutePlannerFragment routePlanner = this.fragment;
                // Default kind example: content 900 px tall and a pager panel 300 px tall give a
                // maximum offset of 600.
                offset = routePlanner.roadbookContent.getHeight();
                panelHeight = routePlanner.alternativesPagerPanel.getHeight();
                return offset - panelHeight;
        }
    }

    /**
     * Both kinds have a minimum offset of 0.
     */
    @Override
    public int getMinOffset() {
        switch (this.kind) {
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}
