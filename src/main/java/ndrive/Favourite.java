package ndrive;

import java.util.List;

/**
 * A saved place: home (type 1), work (type 2) or a normal favourite (type 3), stored as JSON in
 * the favourites index (see FavoritesRepository.toJson/fromJson). isDeleted marks a favourite
 * removed locally and not yet synced away.
 */
public final class Favourite extends SearchResult2 {
    public static final int HOME = 1;
    public static final int WORK = 2;
    public static final int NORMAL = 3;

    public final int type;
    public final boolean isDeleted;
    /** Same as isDeleted: the state the favourite filters keep or drop. */
    public final boolean stateFlag;
    public final String notes;
    public final Long lastUpdate;
    public final String persistentKey;

    public Favourite(String id, String originalId, PoiSource source, int type, AddressText location, Float distance,
                     String originalName, String name, String parentName, String streetName, String houseNumber,
                     String address, String detailedAddress, String description, List telephones, List websites,
                     List emails, String category, String poiCategory, boolean isDeleted, String notes, Long lastUpdate,
                     String persistentKey, String gasBrand) {
        super(id, source, 1, name, address, location, distance);
        this.type = type;
        this.originalId = originalId;
        this.originalName = originalName;
        this.parentName = parentName;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.detailedAddress = detailedAddress;
        this.description = description;
        if (telephones != null) this.telephones.addAll(telephones);
        if (websites != null) this.websites.addAll(websites);
        if (emails != null) this.emails.addAll(emails);
        this.category = category;
        this.poiCategory = poiCategory;
        this.isDeleted = isDeleted;
        this.stateFlag = isDeleted;
        this.notes = notes;
        this.note = notes;
        this.lastUpdate = lastUpdate;
        this.persistentKey = persistentKey;
        this.gasBrand = gasBrand;
    }

    public final boolean isHome() {
        return type == HOME;
    }

    public final boolean isHomeOrWork() {
        return type == HOME || type == WORK;
    }

    /** Home and work exist from the start, even before a place is set for them. */
    public final boolean isPredefined() {
        return isHomeOrWork();
    }

    public final boolean hasPrimaryState() {
        return type == HOME;
    }

    public final boolean hasSecondaryState() {
        return type == WORK;
    }

    public final boolean hasTertiaryState() {
        return isDeleted;
    }

    /** This favourite marked deleted, as its index keeps it until a sync removes it. */
    public final Favourite deleted() {
        return new Favourite(id, originalId, source, type, location, distance, originalName, name, parentName, streetName, houseNumber,
                address, detailedAddress, description, telephones, websites, emails, category, poiCategory, true, notes,
                System.currentTimeMillis(), persistentKey, gasBrand);
    }

    @Override
    public final boolean isFavourite() {
        return true;
    }
}
