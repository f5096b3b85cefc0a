/*
 * Point-of-interest list item built either from raw fields or as a copy of another RoadItem with
 * some lists swapped out. The field constructor fills the superclass fields and collections, takes
 * the first attribute as primaryTag, and derives coordinates from the route provider. The copy
 * constructor uses a bit mask to choose, for each list, between the origin's list and the one
 * supplied. getTitle falls back to a default title, and getViewType reports the fixed type 12.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class RoadItem extends BasePoiItem {
    public final DistanceInfo distance;
    public final RatingInfo icon;
    public final OpeningHours action;
    /**
     * attributes, shortName and speedModel must be non-null, since each is read or copied.
     * latitude arrives as a Float and longitude as a String, and both go straight to the
     * superclass together with a fixed PoiSource.
     */
    public RoadItem(String id, Integer speedLimit, AddressText displayAddress, Float latitude, String longitude, int provider, DefaultSizeProvider links, ArrayList shortName,
                     String subtitle, String title, RatingInfo icon, String detailes, MachineReadableHours linksTitle,
                    DistanceInfo distance, ArrayList attributes, List speedModel){
        super(PoiSource.YELP, id, displayAddress, latitude, longitude, provider);
        this.distance = distance;
        this.secondaryText = subtitle;
        this.title = title;
        this.icon = icon;
        this.subtitle = detailes;
        this.extraInfo = null;
        this.route = links;
        this.action = linksTitle;
        this.speedLimit = speedLimit;
        // lanes has to be assigned before entries and visibleEntries are filled from it below, so
        // this line must stay above those two calls.
        this.lanes = EmptyItems.LIST;
        tags = attributes;
        // Only the first attribute becomes primaryTag; when the list is empty, primaryTag keeps
        // whatever the superclass set.
        if (!attributes.isEmpty()) {
            primaryTag = (String) attributes.get(0);
        }
        this.shortNames.addAll(shortName);
        // A null route provider leaves coordinates null; otherwise coordinates are derived from
        // it.
        coordinates = links == null ? null : new Coordinates(links);
        this.extras.addAll(speedModel);
        this.entries.addAll(lanes);
        this.visibleEntries.addAll(lanes);
    }
    public final Integer speedLimit;
    public final List lanes;

    @Override
    public final DistanceInfo getDistance() {
        return this.distance;
    }

    @Override
    public final Integer getSpeedLimit() {
        return this.speedLimit;
    }

    @Override
    public final RatingInfo getIcon() {
        return this.icon;
    }
    public final DefaultSizeProvider route;
    public String subtitle;

    @Override
    public final List getLanes() {
        return this.lanes;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }
    public final List tags;

    @Override
    public final List getTags() {
        return this.tags;
    }

    /**
     * Each set bit in xl keeps the origin's list instead of the argument: 2 for lanes, 4 for
     * entries, 8 for visibleEntries and 16 for extras. For example, xl = 6 keeps the origin's
     * lanes and entries and takes visibleEntries2 and extras2.
     */
    public RoadItem(RoadItem origin, List lanes2, List entries2, List visibleEntries2, List extras2, int xl) {
        super(origin);
        List lanesList = (xl & 2) != 0 ? origin.lanes : lanes2;
        List entriesList = (xl & 4) != 0 ? origin.entries : entries2;
        List visibleList = (xl & 8) != 0 ? origin.visibleEntries : visibleEntries2;
        List extrasList = (xl & 16) != 0 ? origin.extras : extras2;
        this.icon = origin.icon;
        this.subtitle = origin.subtitle;
        this.speedLimit = origin.speedLimit;
        this.lanes = lanesList;
        this.subtitle = origin.subtitle;
        this.secondaryText = origin.secondaryText;
        this.title = origin.title;
        this.route = origin.route;
        this.action = origin.action;
        this.distance = origin.distance;
        this.tags = origin.tags;
        this.primaryTag = origin.primaryTag;
        // Each collection is cleared before the chosen list is copied in, so the copy ends up
        // holding exactly that list's elements.
        this.extras.clear();
        this.extras.addAll(extrasList);
        this.entries.clear();
        this.entries.addAll(entriesList);
        this.visibleEntries.clear();
        this.visibleEntries.addAll(visibleList);
        // Coordinates are rebuilt from the copied route rather than taken from the origin.
        this.coordinates = this.route == null ? null : new Coordinates(this.route);
    }

    @Override
    public final String getTitle() {
        // A null or empty title falls back to getDefaultTitle. The result is cast to String, so
        // title must hold a String.
        Object object = this.title;
        if (object == null || ((CharSequence) object).length() == 0) {
            object = this.getDefaultTitle();
        }
        return (String) object;
    }

    @Override
    public final int getViewType() {
        return 12;
    }

    @Override
    public final OpeningHours getAction() {
        return this.action;
    }
}
