package ndrive;

/**
 * The fields the engine sends for POI category records, in the order they are asked; create
 * builds the category result from a record.
 */
public enum PoiCategoryFactory implements FormatItem {
    NAME("name"),
    IS_PRIMARY("is_primary"),
    IS_VISIBLE("is_visible");

    public static final FormatEntry INSTANCE = new FormatEntry(AddressComponent.POI_CATEGORY, values());

    public final String field;

    PoiCategoryFactory(String field) {
        this.field = field;
    }

    @Override
    public String getValue() {
        return this.field;
    }

    /** A missing flag counts as false. */
    public static SearchResult create(String id, ArgList args) {
        int size = args.items.size();
        String title = size > 0 ? args.getString(0) : null;
        boolean primary = size > 1 && Boolean.TRUE.equals(args.get(1));
        boolean visible = size > 2 && Boolean.TRUE.equals(args.get(2));
        return new CityIdSearchResult(id, title, primary, visible, Long.MAX_VALUE);
    }
}
