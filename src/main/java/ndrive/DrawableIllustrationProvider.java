/*
 * Supplies drawable resource ids for illustrations and the menu logo, choosing a night or a day
 * variant for each. Every getter calls isNightMode afresh, which compares the presenter's current
 * styleTypes value with the NIGHT theme key. Because nothing is cached, a theme change shows up on
 * the next call. Night resources use the base names and day resources add the _day_mode suffix.
 */
package ndrive;

import com.kartatech.karta.gps.fr.R;

public final class DrawableIllustrationProvider implements IconProvider {

    /**
     * Only its styleTypes value is read, once per getter call.
     */
    public final MapPresenter settings;

    public DrawableIllustrationProvider(MapPresenter mapPresenter) {
        this.settings = mapPresenter;
    }

    @Override
    public final int getSatelliteIllustration() {
        // Example: when styleTypes holds the NIGHT key this returns ai_satellite_illustration;
        // when it holds any other value, the day_mode variant is returned.
        return isNightMode() ? R.drawable.ai_satellite_illustration : R.drawable.ai_satellite_illustration_day_mode;
    }

    @Override
    public final int getNothingNearbyIllustration() {
        return isNightMode() ? R.drawable.ai_nothing_nearby_illustration : R.drawable.ai_nothing_nearby_illustration_day_mode;
    }

    @Override
    public final int getDownloadErrorIllustration() {
        // The error drawables put _error before the day suffix, so this pair is
        // ai_download_illustration_error and its _day_mode form, not a variant of the plain
        // download drawable.
        return isNightMode() ? R.drawable.ai_download_illustration_error : R.drawable.ai_download_illustration_error_day_mode;
    }

    @Override
    public final int getNoResultsIllustration() {
        return isNightMode() ? R.drawable.ai_no_results_illustration : R.drawable.ai_no_results_illustration_day_mode;
    }

    @Override
    public final int getRoutesStartEndIllustration() {
        return isNightMode() ? R.drawable.ai_routes_start_end_illustration : R.drawable.ai_routes_start_end_illustration_day_mode;
    }

    @Override
    public final int getMapNoConnectionIllustration() {
        return isNightMode() ? R.drawable.ai_map_no_connection_illustration : R.drawable.ai_map_no_connection_illustration_day_mode;
    }

    @Override
    public final int getLocationServicesIllustration() {
        return isNightMode() ? R.drawable.ai_location_services_illustration : R.drawable.ai_location_services_illustration_day_mode;
    }

    @Override
    public final int getUpToDateIllustration() {
        return isNightMode() ? R.drawable.ai_up_to_date_illustration : R.drawable.ai_up_to_date_illustration_day_mode;
    }

    @Override
    public final int getRoutesIllustration() {
        return isNightMode() ? R.drawable.ai_routes_illustration : R.drawable.ai_routes_illustration_day_mode;
    }

    @Override
    public final int getNoInternetIllustration() {
        return isNightMode() ? R.drawable.ai_no_internet_illustration : R.drawable.ai_no_internet_illustration_day_mode;
    }

    @Override
    public final int getActivationIllustration() {
        return isNightMode() ? R.drawable.ai_activation_illustration : R.drawable.ai_activation_illustration_day_mode;
    }

    @Override
    public final int getDownloadIllustration() {
        return isNightMode() ? R.drawable.ai_download_illustration : R.drawable.ai_download_illustration_day_mode;
    }

    @Override
    public final int getMenuLogo() {
        // The menu logo follows the same night/day switch as the illustrations.
        return isNightMode() ? R.drawable.ai_menu_logo : R.drawable.ai_menu_logo_day_mode;
    }

    @Override
    public final int getActivationFailedIllustration() {
        return isNightMode() ? R.drawable.ai_activation_failed_illustration : R.drawable.ai_activation_failed_illustration_day_mode;
    }

    @Override
    public final boolean isNightMode() {
        // The NIGHT key value is the first argument to StringUtils2.areEqual; any other value
        // selects the day resources in every getter.
        return StringUtils2.areEqual(ThemeMode.NIGHT.key.value, this.settings.styleTypes.getValue());
    }

    @Override
    public final int getActivationOkIllustration() {
        return isNightMode() ? R.drawable.ai_activation_ok_illustration : R.drawable.ai_activation_ok_illustration_day_mode;
    }
}
