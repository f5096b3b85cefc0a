package ndrive;

/**
 * The sections (and tabs) of quick search results, in the order they are listed: addresses,
 * places from the offline maps, and online places.
 */
public enum SearchResultType {
    ADDRESS,
    PLACE,
    ONLINE_PLACE
}
