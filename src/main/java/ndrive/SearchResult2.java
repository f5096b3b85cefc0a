package ndrive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A place as the screens show it: a search hit, a favourite, a history entry or a nearby result.
 * kind is an int code: 1 UNKNOWN, 2 STREET, 3 CROSSING, 4 HOUSE_NUMBER, 5 CITY, 6 POI, 7 COUNTRY,
 * 8 POSTAL_CODE, 9 COORDINATE, 10 STATE, 11 FOURSQUARE, 12 YELP, 13 GOOGLE, 14 ONLINE, 15 CONTACT,
 * 16 ONLINE_GAS_STATION, 17 CUSTOM_POI, 18 ADS_POI (EnumUtil.ordinal gives code - 1). location is
 * the place's point, address its one-line address text; the optional details are filled in by
 * whoever knows them.
 */
public class SearchResult2 implements Serializable {
    public final String id;
    public final PoiSource source;
    public final int kind;
    public final String name;
    public final String address;
    public final AddressText location;
    public Float distance;
    /** Where a route to the place enters it, when it differs from location. */
    public AddressText entryAddress;
    public Coordinate routingCoordinate;
    public Float speed;
    public Float heading;

    public String originalId;
    public String originalName;
    public String secondaryId;
    public String secondaryName;
    public String parentName;
    public String streetName;
    public String houseNumber;
    public String city;
    public String region;
    public String country;
    public String postcode;
    public String detailedAddress;
    public String description;
    public String subtitle;
    public String category;
    public String categoryId;
    public String poiCategory;
    public String gasBrand;
    public String poiId;
    public String providerId;
    public String imageUrl;
    public String iconUrl;
    public String searchText;
    public String contactName;
    public String note;
    public Integer rank;
    public Long timestamp;
    public Long updated;
    public AddressText area;
    public RatingInfo rating;
    public OpeningHours openingHours;
    public PriceInfo priceLevel;
    public ImageInfo image;
    public Coordinates coordinates;
    public final List tags = new ArrayList();
    public final List telephones = new ArrayList();
    public final List websites = new ArrayList();
    public final List emails = new ArrayList();
    public final List categories = new ArrayList();
    public final List paymentMethods = new ArrayList();
    public final List images = new ArrayList();
    public final List reviews = new ArrayList();
    public final List extraDetails = new ArrayList();
    public final List waypoints = new ArrayList();
    public final List avoidances = new ArrayList();

    public SearchResult2(String id, PoiSource source, int kind, String name, String address, AddressText location, Float distance) {
        this.id = id;
        this.source = source;
        this.kind = kind;
        this.name = name;
        this.address = address;
        this.location = location;
        this.distance = distance;
    }

    public String getId() { return id; }
    public PoiSource getSource() { return source; }
    public int getKind() { return kind; }
    public String getName() { return name; }
    public String getAddress() { return address; }
    public AddressText getLocation() { return location; }
    public Coordinate getCoordinate() { return location != null ? location.getCoordinate() : null; }
    public String getOriginalId() { return originalId; }
    public String getOriginalName() { return originalName != null ? originalName : name; }
    public String getSecondaryId() { return secondaryId; }
    public String getSecondaryName() { return secondaryName; }
    public String getParentName() { return parentName; }
    public String getStreetName() { return streetName; }
    public String getStreet() { return streetName; }
    public String getHouseNumber() { return houseNumber; }
    public String getCity() { return city; }
    public String getRegion() { return region; }
    public String getCountry() { return country; }
    public String getPostcode() { return postcode; }
    public String getDetailedAddress() { return detailedAddress; }
    /** The point the details' address row and share text give under the address. */
    public AddressText getAddressDetails() { return location; }
    public String getDescription() { return description; }
    public String getSubtitle() { return subtitle != null ? subtitle : address; }
    public String getCategory() { return category; }
    public String getCategoryId() { return categoryId; }
    public String getPoiCategory() { return poiCategory; }
    public String getGasBrand() { return gasBrand; }
    public String getPoiId() { return poiId; }
    public String getProviderId() { return providerId; }
    public String getImageUrl() { return imageUrl; }
    public String getIconUrl() { return iconUrl; }
    /** The icon the lists draw for this result (its picture, or the pictogram of its kind). */
    public IconModel getIcon() { return AbstractModelProvider.poiIconModel(this); }
    public String getSearchText() { return searchText != null ? searchText : name; }
    public String getContactName() { return contactName != null ? contactName : name; }
    public String getNote() { return note; }
    public Integer getRank() { return rank; }
    public Long getTimestamp() { return timestamp; }
    public Long getUpdated() { return updated; }
    public AddressText getArea() { return area; }
    public RatingInfo getRating() { return rating; }
    public OpeningHours getOpeningHours() { return openingHours; }
    public PriceInfo getPriceLevel() { return priceLevel; }
    public ImageInfo getImage() { return image; }
    public Coordinates getCoordinates() { return coordinates; }

    /**
     * The quick search section the result is listed under, from its kind: the address kinds
     * (street, crossing, house number, city, country, postal code, coordinate, state, contact) are
     * ADDRESS, the offline map's places (POI, custom and ad POIs) PLACE, the online providers'
     * places (Foursquare, Yelp, Google, online, online gas station) ONLINE_PLACE; UNKNOWN has none.
     */
    public SearchResultType filterGroup() {
        switch (kind) {
            case 2: case 3: case 4: case 5: case 7: case 8: case 9: case 10: case 15:
                return SearchResultType.ADDRESS;
            case 6: case 17: case 18:
                return SearchResultType.PLACE;
            case 11: case 12: case 13: case 14: case 16:
                return SearchResultType.ONLINE_PLACE;
            default:
                return null;
        }
    }
    public List getTags() { return tags; }
    public List getTelephones() { return telephones; }
    public List getWebsites() { return websites; }
    public List getEmails() { return emails; }
    public List getCategories() { return categories; }
    public List getPaymentMethods() { return paymentMethods; }
    public List getImages() { return images; }
    public List getPhotos() { return images; }
    public List getReviews() { return reviews; }
    public List getExtraDetails() { return extraDetails; }
    public List getWaypoints() { return waypoints; }
    public List getAvoidances() { return avoidances; }

    /** Phone numbers, e-mail addresses and web sites as ContactDetail rows, in that order. */
    public List getContacts() {
        ArrayList contacts = new ArrayList();
        for (Object phone : telephones) contacts.add(new PhoneNumber((String) phone));
        for (Object email : emails) contacts.add(new EmailContact((String) email));
        for (Object web : websites) contacts.add(new WebContact((String) web));
        return contacts;
    }

    public String getPhone() { return telephones.isEmpty() ? null : (String) telephones.get(0); }
    public String getEmail() { return emails.isEmpty() ? null : (String) emails.get(0); }
    public String getUrl() { return websites.isEmpty() ? null : (String) websites.get(0); }

    /** This place at another point (e.g. one of the points an ambiguous address resolves to). */
    public SearchResult2 toSearchResult(AddressText point) {
        SearchResult2 moved = new SearchResult2(id, source, kind, name, address, point, null);
        moved.originalId = originalId;
        moved.originalName = originalName;
        moved.parentName = parentName;
        moved.streetName = streetName;
        moved.houseNumber = houseNumber;
        moved.city = city;
        moved.region = region;
        moved.country = country;
        moved.postcode = postcode;
        moved.detailedAddress = detailedAddress;
        moved.categoryId = categoryId;
        return moved;
    }

    /** A place with no point can't be shown, routed to or tracked. */
    public boolean isValid() { return location != null; }

    public boolean isFavourite() { return false; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchResult2)) return false;
        SearchResult2 other = (SearchResult2) o;
        return kind == other.kind && source == other.source && java.util.Objects.equals(id, other.id)
                && java.util.Objects.equals(name, other.name) && java.util.Objects.equals(location, other.location);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, source, kind, name, location);
    }

    @Override
    public String toString() {
        return "SearchResult2(" + id + ", " + source + ", " + kind + ", " + name + ")";
    }
}
