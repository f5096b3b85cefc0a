/*
 * Single Acceptor class whose kind field chooses the callback. Kinds 0 and 1 toggle the
 * presenter's two location warning views from boolean stream values. Any other kind treats the
 * value as an itinerary path and moves the fragment's alternatives pager to the matching route.
 * source is cast differently per kind, so the kind passed to the constructor must match what
 * source is.
 */
package com.sysator.automotive.ui.route_planner;

import android.text.TextUtils;
import android.view.View;

import java.util.Iterator;

import ndrive.Acceptor;
import ndrive.MultiTypeAdapter;
import ndrive.NavigationSettings;
import ndrive.ResultWithFlag;
import ndrive.PathNode;

public final class RoutePlannerListener implements Acceptor {
    // Selects which of the callbacks below this instance handles
    public final int kind;
    public final Object source;

    public RoutePlannerListener(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        switch(kind) {
            case 0:
                Boolean isInValidState = (Boolean) o;
                ((AutomotiveLocationWarningsPresenter) source).waitingForLocationEmptyState.setVisibility(!isInValidState ? View.VISIBLE : View.GONE);
                break;
            case 1:
                Boolean isLocationAvailable = (Boolean) o;
                ((AutomotiveLocationWarningsPresenter) source).locationServicesContainer.setVisibility(!isLocationAvailable ? View.VISIBLE : View.GONE);
                break;
            default:
                String path = (String) o;
                // For path values, the source is a MultiTypeAdapter whose delegate field holds the
                // route planner fragment.
                AutomotiveRoutePlannerFragment fragment = (AutomotiveRoutePlannerFragment) ((MultiTypeAdapter) source).delegate;
                NavigationSettings routeForVisibleRoutes = null;
                Iterator it = fragment.sessionManager.getVisibleRoutes().iterator();
                // A linear search keeps the first visible route whose itinerary full path equals
                // the value. TextUtils.equals also treats two nulls as equal, and running off the
                // end leaves routeForVisibleRoutes null.
                while (true) {
                    if (it.hasNext()) {
                        routeForVisibleRoutes = (NavigationSettings) it.next();
                        if (TextUtils.equals(((PathNode)routeForVisibleRoutes.itinerary).fullPath(), path)) {
                            break;
                        }
                    } else {
                        routeForVisibleRoutes = null;
                        break;
                        }
                    }
                if (routeForVisibleRoutes != null) {
                    // Items are matched by identity with the found route, so the adapter must wrap
                    // the same NavigationSettings objects the session manager returns. If none
                    // matches, the pager stays where it is.
                    for (int i = 0; i < fragment.alternativesAdapter.items.size(); i++) {
                        if (((ResultWithFlag) fragment.alternativesAdapter.items.get(i)).result == routeForVisibleRoutes) {
                            // true animates the page change. For a match at index 2, the pager
                            // scrolls smoothly to its third page.
                            fragment.alternativesViewPager.setCurrentItem(i, true);
                            break;
                        }
                    }
                }
        }
    }
}
