/*
 * Handles the outcome of a route lookup started by a map drag. Kind 0 gets the picked route's
 * path, finds the matching visible route and scrolls the alternatives pager to it; kind 1, like
 * any other kind, does no lookup. Without a match, both kinds end the same way: an active map
 * touch is reset, otherwise the contents slide away after a completed routing.
 */
package com.sysator.ui.route_planner;

import android.text.TextUtils;

import java.util.Iterator;

import ndrive.Acceptor;
import ndrive.NavigationSettings;
import ndrive.PathNode;
import ndrive.PairHolder;
import ndrive.CompletedRoutingState;
import ndrive.RoutingState;

public final class RoutePlannerResultConsumer implements Acceptor {
    public final int kind;
    public final RoutePlannerPanelCallback owner;

    public RoutePlannerResultConsumer(RoutePlannerPanelCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                String path = (String) obj;
                RoutePlannerFragment routePlanner = this.owner.fragment;

                // first visible route whose path matches the picked one
                NavigationSettings result = null;
                Iterator it = routePlanner.sessionManager.getVisibleRoutes().iterator();
                while (true) {
                    if (it.hasNext()) {
                        NavigationSettings next = (NavigationSettings) it.next();
                        PathNode itinerary = (PathNode) next.itinerary;
                        // TextUtils.equals treats two nulls as equal, so a route with a null path
                        // matches a null pick.
                        if (TextUtils.equals(itinerary.fullPath(), path)) {
                            result = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (result != null) {
                    for (int i = 0; i < routePlanner.alternativesAdapter.items.size(); i++) {
                        // Compares by identity, so the adapter must hold the same
                        // NavigationSettings instances that the session manager returns; an equal
                        // copy would not match, and the pager would stay where it is.
                        if (((PairHolder) routePlanner.alternativesAdapter.items.get(i)).second == result) {
                            routePlanner.alternativesViewPager.setCurrentItem(i, true);
                            break;
                        }
                    }
                    // A matched route never slides the contents away; it only ends a pending map
                    // touch.
                    if (routePlanner.touchingMap) {
                        routePlanner.resetMapTouch();
                    }
                } else if (routePlanner.touchingMap) {
                    routePlanner.resetMapTouch();
                } else {
                    RoutingState routingState = routePlanner.sessionManager.getLastRoutingState();
                    // Throws for a null routing state before the instanceof test.
                    routingState.getClass();
                    // With no match and no touch, the contents slide away only when the last
                    // routing state is a CompletedRoutingState.
                    if (routingState instanceof CompletedRoutingState) {
                        RoutePlannerFragment.slideContentsAway(routePlanner);
                    }
                }
                return;
            // No path arrives here; the value is ignored and only the touch-or-slide fallback
            // runs.
            default:
                RoutePlannerFragment fragment = this.owner.fragment;
                if (fragment.touchingMap) {
                    fragment.resetMapTouch();
                } else {
                    RoutingState routingState = fragment.sessionManager.getLastRoutingState();
                    routingState.getClass();
                    if (routingState instanceof CompletedRoutingState) {
                        RoutePlannerFragment.slideContentsAway(fragment);
                    }
                }
                return;
        }
    }
}
