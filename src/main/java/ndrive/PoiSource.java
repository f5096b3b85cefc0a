/*
 * Point-of-interest origins, each with a string value. fromValue maps a string back by exact,
 * case-sensitive match and returns UNKNOWN for null or unmatched text.
 */
package ndrive;

public enum PoiSource {
    CONTACTS("contacts"),
    ANDROID_GEOCODER("android_geocoder"),
    FOURSQUARE("foursquare"),
    YELP("yelp"),
    ONLINE_POIS("yext"),
    BRANDING_API("branding_api"),
    COR3("cor3"),
    FAVORITES("favorites"),
    HISTORY("history"),
    CUSTOM_POIS("custom_pois"),
    ADS_POIS("ads_pois"),
    UNKNOWN("unknown");

    public final String value;

    PoiSource(final String value) {
        this.value = value;
    }

    /**
     * Linear scan: "history" gives HISTORY, while "History" gives UNKNOWN.
     */
    public static PoiSource fromValue(final String text) {
        for (final PoiSource b : PoiSource.values()) {
            if (b.value.equals(text)) {
                return b;
            }
        }
        return UNKNOWN;
    }
}
