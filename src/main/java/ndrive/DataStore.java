package ndrive;

/**
 * The place pick in progress: what a place picked from search, favourites or the map is for (its
 * route type), the screen that asked, and the place selected on the map. A screen starts a pick
 * before opening search; a pick for home or work (requestPick) saves the place as that favourite
 * and goes back to the screen that asked.
 */
public final class DataStore {
    /** One pick: its route type, the screen that asked, whether the place is saved for it (home, work). */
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
    /** The pick a home or work pick stepped in on (a planner field's search lists favourites too). */
    public Request beforePick = NONE;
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

    /** Starts a pick whose place is saved as the home or work favourite, back on the screen that asked. */
    public final void requestPick(RouteType2 routeType, BaseFragment requester) {
        beforePick = request;
        request = new Request(routeType, requester, true);
    }

    /**
     * Ends the pick: the place becomes the home or work favourite (in place of the earlier one, as
     * the create-favourite dialog saves it) and the pick's screens close, back to the screen that
     * asked, whose own pick goes on.
     */
    public final void returnResult(SearchResult2 place) {
        Request done = request;
        request = beforePick;
        if (done.requester != null) {
            BaseFragment requester = done.requester;
            Blocking.awaitValue(Pipeline.toStream(requester.placesRepository.saveAction(place, place.getName(), done.routeType == RouteType2.HOME ? 1 : 2)));
            ((FragmentManagerWrapper) requester.fragmentStack).popToLevel(FragmentManagerWrapper.indexOfTag(requester.getTopLevelFragment().getTag()), false);
        }
    }

    public final void setSelectedPlace(SearchResult2 place) {
        selectedPlace.onNext(place);
    }

    /** Ends a home or work pick left without a place (its search closed by back): the pick before it goes on. */
    public final void endPick() {
        if (request.returnsResult) {
            request = beforePick;
        }
    }
}
