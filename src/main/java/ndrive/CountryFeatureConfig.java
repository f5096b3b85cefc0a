package ndrive;

import java.util.List;

/** A remote feature switch limited to some countries. */
public final class CountryFeatureConfig {
    public final List countries;
    public final boolean enabled;

    public CountryFeatureConfig(List countries, boolean enabled) {
        this.countries = countries;
        this.enabled = enabled;
    }
}
