package ndrive;

/** A row of the map catalog: the category it shows. */
public final class CatalogItem {
    public final SuggestionCategory info;

    public CatalogItem(SuggestionCategory info) {
        this.info = info;
    }
}
