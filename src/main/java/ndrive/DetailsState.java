package ndrive;

import java.util.List;

/**
 * What the details screen shows: the place whose title and icon the headers show (displayPlace, the
 * place selected), the place its rows show (place: as its details were looked up), the place a route
 * to it uses (routePlace: place when it is of the same kind as displayPlace, else displayPlace) and
 * the crossing streets offered from the address row.
 */
public final class DetailsState {
    public final SearchResult2 place;
    public final SearchResult2 displayPlace;
    public final SearchResult2 routePlace;
    public final List crossingStreets;

    public DetailsState(SearchResult2 displayPlace, SearchResult2 place, SearchResult2 routePlace, List crossingStreets) {
        this.place = place;
        this.displayPlace = displayPlace;
        this.routePlace = routePlace;
        this.crossingStreets = crossingStreets;
    }
}
