package ndrive;

import android.net.Uri;

import java.util.Map;

/** A URL with query parameters added to it: parse a base URL, add parameters, build the string. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UrlBuilder {
    public final Uri.Builder builder;

    private UrlBuilder(Uri.Builder builder) {
        this.builder = builder;
    }

    public static UrlBuilder parse(String url) {
        return new UrlBuilder(Uri.parse(url).buildUpon());
    }

    /** Adds each entry as a query parameter, in the map's order; null values are left out. */
    public final UrlBuilder addQueryParameters(Map params) {
        for (Map.Entry entry : (Iterable<Map.Entry>) params.entrySet()) {
            if (entry.getValue() != null) {
                builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return this;
    }

    public final String build() {
        return builder.build().toString();
    }
}
