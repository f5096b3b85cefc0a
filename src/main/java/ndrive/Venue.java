package ndrive;

import java.util.List;

/** A venue the nearby search found (TaggedDispatcher kind 23), with the photo the search gave for it. */
public final class Venue extends FoursquareVenue {
    public Venue(FoursquareVenue venue, String details, List categories, DefaultSizeProvider photo) {
        super(venue, details, categories, photo);
    }
}
