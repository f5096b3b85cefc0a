package ndrive;

import java.util.EnumSet;
import java.util.Map;

/**
 * A place search handed to the place providers: the text typed (keyword), the entity types wanted,
 * the point to search around (center), the providers to ask (sources; null lets the session pick),
 * the result limit, the category tags, the provider filters and provider options. The last
 * constructor argument marks which arguments the caller left at their default; a defaulted
 * argument is passed as null.
 */
public final class SearchQuery {
    public final String keyword;
    public final EnumSet types;
    public final AddressText center;
    public final EnumSet sources;
    public final Integer limit;
    public final EnumSet tags;
    public final Map filters;
    public final Map providerOptions;

    public SearchQuery(String keyword, EnumSet types, AddressText center, EnumSet sources, Integer limit, EnumSet tags, Map filters, Map options, int defaults) {
        this.keyword = keyword;
        this.types = types;
        this.center = center;
        this.sources = sources;
        this.limit = limit;
        this.tags = tags;
        this.filters = filters;
        this.providerOptions = options;
    }

    /** The same search asked of exactly these providers. */
    public static SearchQuery withSources(SearchQuery query, EnumSet sources) {
        return new SearchQuery(query.keyword, query.types, query.center, sources, query.limit, query.tags, query.filters, query.providerOptions, 0);
    }
}
