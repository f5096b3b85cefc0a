/*
 * Decides whether distances use metric units. When the stored distance unit is AUTOMATIC, the
 * answer depends on the country of the default locale. Otherwise it depends on whether the stored
 * unit is METRIC.
 */
package ndrive;

import java.util.HashSet;
import java.util.Locale;

public final class MeasurementUnits {
    // Countries that do not default to metric units.
    public final HashSet<String> nonMetricCountries = new HashSet<>();
    public final ConfigHolder3 settings;

    public MeasurementUnits(ConfigHolder3 settingsHolder) {
        this.settings = settingsHolder;
        // Locale.UK and Locale.US give the country codes GB and US. The other entries are literal
        // two-letter country codes.
        this.nonMetricCountries.add(Locale.UK.getCountry());
        this.nonMetricCountries.add(Locale.US.getCountry());
        this.nonMetricCountries.add("LR");
        this.nonMetricCountries.add("MM");
        this.nonMetricCountries.add("PR");
        this.nonMetricCountries.add("AS");
        this.nonMetricCountries.add("BS");
        this.nonMetricCountries.add("BZ");
        this.nonMetricCountries.add("VG");
        this.nonMetricCountries.add("KY");
        this.nonMetricCountries.add("DM");
        this.nonMetricCountries.add("FK");
        this.nonMetricCountries.add("GU");
        this.nonMetricCountries.add("MM");
        this.nonMetricCountries.add("MP");
        this.nonMetricCountries.add("WS");
        this.nonMetricCountries.add("VC");
        this.nonMetricCountries.add("SH");
        this.nonMetricCountries.add("KN");
        this.nonMetricCountries.add("TC");
        this.nonMetricCountries.add("VI");
        this.nonMetricCountries.add("AG");
    }

    public final boolean isMetric() {
        // For AUTOMATIC, a default locale of en_US gives country "US", which is in the set, so the
        // result is false. A locale of de_DE gives "DE", which is not in the set, so the result is
        // true.
        if (((SettingsStore) this.settings.distanceUnitSetting.store).getDistanceUnit() == DistanceUnit.AUTOMATIC) {
            return !this.nonMetricCountries.contains(Locale.getDefault().getCountry());
        }
        // Any stored unit other than AUTOMATIC and METRIC gives false.
        return DistanceUnit.METRIC == ((SettingsStore) this.settings.distanceUnitSetting.store).getDistanceUnit();
    }
}
