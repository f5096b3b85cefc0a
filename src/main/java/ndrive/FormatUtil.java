package ndrive;

/**
 * hashCode step for float fields.
 */
public final class FormatUtil {

    private FormatUtil() {
    }

    /** Appends the number and the character to the builder and gives its text: (37, '%') is "37%". */
    public static String concat(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the number and the text to the builder and gives its text. */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the flag and the character to the builder and gives its text. */
    public static String concat(StringBuilder builder, boolean value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** (result + value.hashCode()) * multiplier. */
    public static int mixString(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }

    /** (result + Float.hashCode(value)) * multiplier. */
    public static int mixFloat(int result, int multiplier, float value) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    private static final String[] TYPE_NAMES = {"UNKNOWN", "STREET", "CROSSING", "HOUSE_NUMBER", "CITY", "POI",
            "COUNTRY", "POSTAL_CODE", "COORDINATE", "STATE", "FOURSQUARE", "YELP", "GOOGLE", "ONLINE", "CONTACT",
            "ONLINE_GAS_STATION", "CUSTOM_POI", "ADS_POI"};

    /** The name of a place kind code (SearchResult2.kind, 1 to 18), as the history index stores it. */
    public static String typeName(int kind) {
        return kind >= 1 && kind <= TYPE_NAMES.length ? TYPE_NAMES[kind - 1] : "null";
    }

    /** The place kind code of a name typeName gives (0 for an unknown name). */
    public static int typeCode(String name) {
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            if (TYPE_NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** A recent's category code as the history index stores it (its number). */
    public static String categoryName(int category) {
        return String.valueOf(category);
    }
}
