package ndrive;

/** The tab the nearby screen opens on: UNDEFINED keeps the first tab, CATEGORIES the categories. */
public enum NearByFilter {
    UNDEFINED,
    CATEGORIES
}
