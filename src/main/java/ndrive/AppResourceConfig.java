/*
 * Gathers the app's resource-backed configuration in one object: it keeps the Application, its
 * Resources and a DownloadSettings, and creates thirty-four FeatureFlags modules that each receive
 * this same instance as their shared source. The static dimension helper reads a numeric resource
 * through the cached Resources, converting dimension units with the current display metrics.
 */
package ndrive;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * The app's configuration: the moca_* resource values that switch features on and tune them, read
 * through one module per feature.
 */
public final class AppResourceConfig implements AppContext2 {
    public final Application application;
    public final Resources resources;
    public final DownloadSettings downloadSettings;
    /** The two item lists handed to the map presenter (none are given). */
    public final ListPair lists = new ListPair(new java.util.ArrayList(), new java.util.ArrayList());
    /**
     * Field initializers run before the constructor body, so every FeatureFlags below receives
     * this while application, resources and downloadSettings are still null; none of them may read
     * those during its own construction.
     */
    public final FeatureFlags aidlSettings = new FeatureFlags(this);
    public final FeatureFlags alertFeatures = new FeatureFlags(this);
    public final FeatureFlags alertsConfig = new FeatureFlags(this);
    public final FeatureFlags authenticationFlags = new FeatureFlags(this);
    public final FeatureFlags automotiveConfig = new FeatureFlags(this);
    public final FeatureFlags base = new FeatureFlags(this);
    public final FeatureFlags batch = new FeatureFlags(this);
    public final FeatureFlags branch = new FeatureFlags(this);
    public final FeatureFlags cameraSettings = new FeatureFlags(this);
    public final FeatureFlags debugConfig = new FeatureFlags(this);
    public final FeatureFlags facebook = new FeatureFlags(this);
    public final FeatureFlags featureHost = new FeatureFlags(this);
    public final FeatureFlags fontsConfig = new FeatureFlags(this);
    public final FeatureFlags holder = new FeatureFlags(this);
    public final FeatureFlags host = new FeatureFlags(this);
    public final FeatureFlags integerResources = new FeatureFlags(this);
    public final FeatureFlags onboardingFlags = new FeatureFlags(this);
    public final FeatureFlags onlinePoisSettings = new FeatureFlags(this);
    public final FeatureFlags parent = new FeatureFlags(this);
    public final FeatureFlags parentScope = new FeatureFlags(this);
    public final FeatureFlags poiSettings = new FeatureFlags(this);
    public final FeatureFlags probesConfig = new FeatureFlags(this);
    public final FeatureFlags reportsConfig = new FeatureFlags(this);
    public final FeatureFlags resourceModule = new FeatureFlags(this);
    public final FeatureFlags resourceProvider = new FeatureFlags(this);
    public final FeatureFlags resourcesModule = new FeatureFlags(this);
    public final FeatureFlags schoolAlertsConfig = new FeatureFlags(this);
    public final FeatureFlags searchSettings = new FeatureFlags(this);
    public final FeatureFlags services = new FeatureFlags(this);
    public final FeatureFlags session = new FeatureFlags(this);
    public final FeatureFlags settingsContext = new FeatureFlags(this);
    public final FeatureFlags stringResources = new FeatureFlags(this);
    public final FeatureFlags trafficSettings = new FeatureFlags(this);
    public final FeatureFlags voiceFeatures = new FeatureFlags(this);

    public AppResourceConfig(Application application) {
        this.application = application;
        this.resources = application.getResources();
        this.downloadSettings = new DownloadSettings(application);
    }

    /** A dimen or float resource as a float (a px dimen gives its number of pixels). */
    public static float dimension(AppResourceConfig component, int resId) {
        // A fresh TypedValue per call keeps the helper free of shared state between callers.
        TypedValue value = new TypedValue();
        // Passing true resolves resource references, so a dimen that points at another dimen
        // yields the final value rather than the reference.
        component.resources.getValue(resId, value, true);
        // A float resource carries a raw float, while dimension types carry packed unit data that
        // needs the display metrics to become a number.
        if (value.type == TypedValue.TYPE_FLOAT) {
            return value.getFloat();
        }
        // For example, 8dp on a display with density 2.0 gives 16.0, and an sp value is scaled by
        // the font scale as well.
        return value.getDimension(component.resources.getDisplayMetrics());
    }
}
