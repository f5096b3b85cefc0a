/*
 * A Kotlin function object that tests or maps values against a fixed origin search result, with
 * its behaviour picked by mode.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.List;

public final class SearchResultSelector extends Lambda implements Invoker {
    // 0: differs from the origin, 1: lies within 30 of the origin, otherwise: nearest favourite of a list.
    public final int mode;
    public final SearchResult2 origin;

    public SearchResultSelector(int mode, SearchResult2 origin) {
        super(1);
        this.mode = mode;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object value) {
        SearchResult2 origin = this.origin;
        switch(this.mode) {
            case 0:
                SearchResult2 result = (SearchResult2)value;
                String originId = origin.id;
                // True only when the result's id matches neither the origin id nor the origin's
                // secondary id.
                return !StringUtils2.areEqual(result.id, originId) && !StringUtils2.areEqual(result.id, origin.getSecondaryId());
            case 1:
                SearchResult2 candidate = (SearchResult2)value;
                // The threshold is strict, so a distance of exactly 30.0 counts as outside.
                return GeoMath.distance(candidate.getLocation(), origin.getLocation()) < 30.0F;
            default:
                List favourites = (List)value;
                Iterator iterator = ((Iterable)favourites).iterator();
                Object nearest;
                // A linear scan keeps the nearest favourite, and because Float.compare must be
                // greater than 0 to switch, ties keep the earlier one: distances [5, 3, 3] pick
                // the second. A one-element list returns that element without computing any
                // distance.
                if (iterator.hasNext()) {
                    nearest = iterator.next();
                    if (iterator.hasNext()) {
                        SearchResult2 first = (Favourite)nearest;
                        float nearestDistance = GeoMath.distance(origin.getLocation(), first.location);

                        do {
                            Object next = iterator.next();
                            SearchResult2 other = (Favourite)next;
                            float distance = GeoMath.distance(origin.getLocation(), other.location);
                            if (Float.compare(nearestDistance, distance) > 0) {
                                nearestDistance = distance;
                                nearest = next;
                            }
                        } while(iterator.hasNext());
                    }
                } else {
                    nearest = null;
                }

                // Wraps the result as an Observable: one favourite, or EmptyObservable.INSTANCE
                // when the list was empty.
                Favourite favourite = (Favourite)nearest;
                Observable2 observable;
                if (favourite != null) {
                    observable = Observable2.just(favourite);
                } else {
                    int bufferSize = Observable2.BUFFER_SIZE;
                    observable = EmptyObservable.INSTANCE;
                }

                return observable;
        }
    }
}
