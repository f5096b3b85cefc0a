/*
 * Each getter returns a drawable resource id, one per screen state such as no internet, activation
 * or download.
 */
package ndrive;

/**
 * Drawable ids of the car screens' illustrations, picked for the current day/night mode.
 */
public interface IconProvider {
    int getSatelliteIllustration();

    int getNothingNearbyIllustration();

    int getDownloadErrorIllustration();

    int getNoResultsIllustration();

    int getRoutesStartEndIllustration();

    int getMapNoConnectionIllustration();

    int getLocationServicesIllustration();

    int getUpToDateIllustration();

    int getRoutesIllustration();

    int getNoInternetIllustration();

    int getActivationIllustration();

    int getDownloadIllustration();

    /**
     * The menu's logo, the one id here that is not an illustration.
     */
    int getMenuLogo();

    int getActivationFailedIllustration();

    /**
     * The mode the returned ids are chosen for.
     */
    boolean isNightMode();

    int getActivationOkIllustration();
}
