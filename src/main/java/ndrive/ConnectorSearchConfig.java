/*
 * Holds search configuration as three values: a discover config map, a map of source locales and a
 * resources locale string. Equality, hash and text form are all built from those three fields. As
 * a Serializable, it can only be serialized when the maps' contents are serializable too.
 */
package ndrive;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class ConnectorSearchConfig
        implements Serializable {
    public final Map discoverSearchConfig;
    public final Map sourceLocales;
    public final String resourcesLocale;

    /**
     * The maps are kept as the caller's own instances, not copies, so later changes by the caller
     * show through and can change hashCode and equals.
     */
    public ConnectorSearchConfig(HashMap withdiscoverSearchConfig, HashMap search_sources_locale, String search_resources_locale) {
        this.discoverSearchConfig = withdiscoverSearchConfig;
        this.sourceLocales = search_sources_locale;
        this.resourcesLocale = search_resources_locale;
    }


    public String toString() {
        return "ConnectorSearchConfig(discoverSearchConfig=" + this.discoverSearchConfig + ", sourceLocales=" + this.sourceLocales + ", resourcesLocale=" + this.resourcesLocale + ")";
    }

    /**
     * Uses the usual multiply-by-31 combination over the three fields in declaration order, and
     * throws NullPointerException if any field is null.
     */
    public int hashCode() {
        int result = this.discoverSearchConfig.hashCode();
        result = result * 31 + this.sourceLocales.hashCode();
        result = result * 31 + this.resourcesLocale.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectorSearchConfig)) return false;
        ConnectorSearchConfig connectorSearchConfig = (ConnectorSearchConfig) other;
        if (!ListUtils.equal(this.discoverSearchConfig, connectorSearchConfig.discoverSearchConfig)) return false;
        if (!ListUtils.equal(this.sourceLocales, connectorSearchConfig.sourceLocales)) return false;
        if (!ListUtils.equal(this.resourcesLocale, connectorSearchConfig.resourcesLocale)) return false;
        return true;
    }
}
