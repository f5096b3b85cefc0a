/*
 * Builds one of four objects from a single upstream provider, picked by the kind fixed at
 * construction. Kind 0 gives an analytics tracker or null, kind 1 camera settings read from
 * dimension resources, kind 2 an item catalog over a map manager's items, and any other kind a
 * config holder. Each get() call asks the source again and builds a new object, with nothing
 * cached.
 */
package ndrive;

import android.text.TextUtils;

import com.kartatech.karta.gps.fr.R;

public final class ServiceFactory3 implements LazyProvider2 {
    public final int kind;
    public final AppModule owner;
    public final LazyProvider2 source;

    /**
     * The source must produce the type that the chosen kind casts to, or get() fails with
     * ClassCastException.
     */
    public ServiceFactory3(AppModule module, LazyProvider2 provider, int i) {
        this.kind = i;
        this.owner = module;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                AppContext2 mocaApplication = (AppContext2) this.source.get();
                // When the tracking-id string resource is empty, no tracker is built, so users of
                // kind 0 must handle null.
                if (TextUtils.isEmpty(((AppResourceConfig) mocaApplication).application.getString(R.string.moca_google_analytic_tracking_id))) {
                    return null;
                }
                AnalyticsTracker tracker = new AnalyticsTracker(mocaApplication);
                // Set up (its Google Analytics tracker built) before the screens send to it.
                tracker.initialize(((AppResourceConfig) mocaApplication).application);
                return tracker;
            case 1:
                AppContext2 mocaApplication2 = (AppContext2) this.source.get();
                AppResourceConfig component = (AppResourceConfig) mocaApplication2;
                // Reads six dimensions in this order: map-viewer default zoom, pedestrian zoom,
                // pedestrian tilt, car tilt, locator-viewer zoom, locator-viewer tilt. The
                // constructor's parameter order must match it.
                return new CameraSettings(AppResourceConfig.dimension(component.resourceModule.config, R.dimen.moca_camera_map_viewer_default_zoom), AppResourceConfig.dimension(component.resourceModule.config, R.dimen.moca_camera_pedestrian_zoom), AppResourceConfig.dimension(component.resourceModule.config, R.dimen.moca_camera_pedestrian_tilt), AppResourceConfig.dimension(component.resourceModule.config, R.dimen.moca_camera_car_tilt), AppResourceConfig.dimension(component.resourceModule.config, R.dimen.moca_camera_locator_viewer_zoom), AppResourceConfig.dimension(component.resourceModule.config, R.dimen.moca_camera_locator_viewer_tilt));
            case 2:
                MapManager hereMapManager = (MapManager) this.source.get();
                return new ItemCatalog(hereMapManager.items);
            // Every kind other than 0, 1 and 2, negatives included, lands here.
            default:
                AppConfig moca = (AppConfig) this.source.get();
                return new ConfigHolder(moca);
        }
    }
}
