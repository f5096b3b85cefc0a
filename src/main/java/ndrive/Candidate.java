package ndrive;

import java.util.List;

/**
 * A recent (history) entry: a place the user opened, kept in the history index as JSON (see
 * HistoryRepository.toJson) with the time it was last used. originalIdSource names where
 * originalId comes from; parent is the place this one was reached from, if any.
 */
public final class Candidate extends SearchResult2 {
    public final PoiSource originalIdSource;
    public final SearchResult2 parent;
    public final String detailsSub;
    public final Long lastUpdate;
    public final boolean isDeleted;
    public final int category;
    public final int favoriteType;

    public Candidate(String id, String originalId, PoiSource originalIdSource, int kind, AddressText location, Float distance,
                     String originalName, String name, String parentName, String streetName, String houseNumber,
                     String address, String detailedAddress, String description, List telephones, List websites,
                     List emails, String iconUrl, String detailsSub, Long lastUpdate, boolean isDeleted, int category,
                     String poiCategory, int favoriteType, String gasBrand, SearchResult2 parent, String subtitle) {
        super(id, PoiSource.HISTORY, kind, name, address, location, distance);
        this.originalId = originalId;
        this.originalIdSource = originalIdSource;
        this.originalName = originalName;
        this.parentName = parentName;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.detailedAddress = detailedAddress;
        this.description = description;
        if (telephones != null) this.telephones.addAll(telephones);
        if (websites != null) this.websites.addAll(websites);
        if (emails != null) this.emails.addAll(emails);
        this.iconUrl = iconUrl;
        this.detailsSub = detailsSub;
        this.lastUpdate = lastUpdate;
        this.timestamp = lastUpdate;
        this.isDeleted = isDeleted;
        this.category = category;
        this.poiCategory = poiCategory;
        this.favoriteType = favoriteType;
        this.gasBrand = gasBrand;
        this.parent = parent;
        this.subtitle = subtitle;
    }

    /** The same entry used again at lastUpdate, with the given parent, state, address and subtitle. */
    public Candidate(Candidate origin, SearchResult2 parent, long lastUpdate, boolean isDeleted, String address, String subtitle) {
        this(origin.id, origin.originalId, origin.originalIdSource, origin.kind, origin.location, origin.distance,
                origin.originalName, origin.name, origin.parentName, origin.streetName, origin.houseNumber, address,
                origin.detailedAddress, origin.description, origin.telephones, origin.websites, origin.emails,
                origin.iconUrl, origin.detailsSub, Long.valueOf(lastUpdate), isDeleted, origin.category,
                origin.poiCategory, origin.favoriteType, origin.gasBrand, parent, subtitle);
    }
}
