package ndrive;

/**
 * A place given in full by a details link: its id, position, provider, names, kind code, area and
 * address lines and POI category.
 */
public final class TextParameter extends SearchResult2 {
    public TextParameter(String id, AddressText location, PoiSource source, String originalName, String name, int kind,
                         String formattedAreaAddress, String formattedAddress, String poiCategory) {
        super(id, source, kind, name, formattedAddress, location, null);
        this.originalName = originalName;
        this.subtitle = formattedAreaAddress;
        this.poiCategory = poiCategory;
    }
}
