package ndrive;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * A parsed media type such as "text/plain; charset=utf-8" (ThemeUtils.parseMediaType builds it).
 * parameterNamesAndValues holds the parameters as name, value, name, value...
 */
public final class ContentType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern TYPE_SUBTYPE_PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern PARAMETER_PATTERN = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String mediaType;
    public final String type;
    public final String[] parameterNamesAndValues;

    public ContentType(String mediaType, String type, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    /** The charset parameter, or defaultValue when there is none or it names no known charset. */
    public final Charset charset(Charset defaultValue) {
        for (int i = 0; i + 1 < parameterNamesAndValues.length; i += 2) {
            if ("charset".equalsIgnoreCase(parameterNamesAndValues[i])) {
                String name = parameterNamesAndValues[i + 1];
                if (name == null) {
                    return defaultValue;
                }
                try {
                    return Charset.forName(name);
                } catch (IllegalArgumentException e) {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    @Override
    public final String toString() {
        return mediaType;
    }
}
