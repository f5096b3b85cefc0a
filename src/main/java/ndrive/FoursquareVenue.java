/*
 * Holds one venue answer as a SearchResult2. The long constructor fills the inherited fields and
 * the contact lists. The copy constructor rebuilds a venue around new details, categories and
 * photo, and keeps its id, rank, distance and contact entries.
 */
package ndrive;

import java.util.List;

/**
 * A place the venue service answered (FoursquareVenueProvider.parseVenue): drawn with its own
 * picture (kind 11), its rank the index among the parsed venues, its details the full address.
 */
public class FoursquareVenue extends SearchResult2 {
    public final String url;
    public final String details;
    public final String website;
    public final DefaultSizeProvider photo;
    public final List photos;
    public final String ratingText;

    public FoursquareVenue(String id, Integer index, String url, AddressText location, Float distance, String name,
                           String address, String fullAddress, String phone, String email, String website,
                           String categoryName, String iconUrl, List categoryNames, DefaultSizeProvider photo,
                           List photos, String description, String rating, List reviews, OpeningHours hours,
                           PriceInfo price) {
        super(id, PoiSource.FOURSQUARE, 11, name, address, location, distance);
        this.url = url;
        // details and detailedAddress (set below) both take fullAddress, so the copy constructor's
        // new details land in both fields.
        this.details = fullAddress;
        this.website = website;
        this.photo = photo;
        this.photos = photos;
        this.ratingText = rating;
        this.rank = index;
        this.detailedAddress = fullAddress;
        this.category = categoryName;
        this.iconUrl = iconUrl;
        this.description = description;
        this.openingHours = hours;
        this.priceLevel = price;
        // Each contact value is added only when present, so a venue without a phone, email or
        // website has empty lists and no null entry.
        if (phone != null) {
            this.telephones.add(phone);
        }
        if (email != null) {
            this.emails.add(email);
        }
        if (website != null) {
            this.websites.add(website);
        }
        // These two lists are copied in without a null check, unlike the single contact values
        // above.
        this.categories.addAll(categoryNames);
        this.reviews.addAll(reviews);
    }

    /** A venue of the nearby search: the venue with its details, categories and its photo. */
    protected FoursquareVenue(FoursquareVenue venue, String details, List categories, DefaultSizeProvider photo) {
        // Phone and email go in as null so the delegated constructor adds none; the two lines
        // below then copy every stored entry. For example, a venue with two phones ends with
        // exactly those two, not three.
        this(venue.id, venue.rank, venue.url, venue.location, venue.distance, venue.name, venue.address, details,
                null, null, venue.website, venue.category, venue.iconUrl, categories, photo, venue.photos,
                venue.description, venue.ratingText, venue.reviews, venue.openingHours, venue.priceLevel);
        this.telephones.addAll(venue.telephones);
        this.emails.addAll(venue.emails);
    }
}
