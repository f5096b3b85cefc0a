package ndrive;

import android.os.Bundle;

/**
 * The place pick in progress: what a place picked from search, favourites or the map is for (its
 * route type), the screen that asked, and the place selected on the map. A screen starts a pick
 * before opening search; a pick for home or work (requestPick) hands the place back to the screen
 * that asked, under "search_result".
 */
public final class DataStore {
    /** One pick: its route type, the screen that asked, whether the place goes back to it. */
    public static final class Request {
        public final RouteType2 routeType;
        public final BaseFragment requester;
        public final boolean returnsResult;

        public Request(RouteType2 routeType, BaseFragment requester, boolean returnsResult) {
            this.routeType = routeType;
            this.requester = requester;
            this.returnsResult = returnsResult;
        }
    }

    /** No pick asked for: a place found is a destination. */
    public static final Request NONE = new Request(RouteType2.DESTINATION, null, false);

    public Request request = NONE;
    /** The place selected on the map (null: none). */
    public final StateSubject selectedPlace = StateSubject.create();

    public final Request getRequest() {
        return request;
    }

    public final RouteType2 getRouteType() {
        return request.routeType;
    }

    /** The details screen's main action for the current pick. */
    public final DetailsActionMode getActionMode() {
        return DetailsActionMode.of(getRouteType());
    }

    /** Starts a pick whose place the route flow takes (origin, stop, destination, quick route). */
    public final void startSelection(RouteType2 routeType, BaseFragment requester) {
        request = new Request(routeType, requester, false);
    }

    /** Starts a pick whose place goes back to the screen that asked (home, work). */
    public final void requestPick(RouteType2 routeType, BaseFragment requester) {
        request = new Request(routeType, requester, true);
    }

    /** Hands the picked place to the screen that asked and ends the pick. */
    public final void returnResult(SearchResult2 place) {
        Request done = request;
        request = NONE;
        if (done.requester != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("search_result", place);
            done.requester.deliverPendingBundle(bundle);
        }
    }

    public final void setSelectedPlace(SearchResult2 place) {
        selectedPlace.onNext(place);
    }
}
