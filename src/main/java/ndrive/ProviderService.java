package ndrive;

import com.sysator.app.Application;

/**
 * The location providers' service: the application, the route model, the GPS settings, the config
 * and the app's services module (ModuleProvider's default kind builds one).
 */
public final class ProviderService {
    public final Application application;
    public final RouteModel routeModel;
    public final GpsSettings gpsSettings;
    public final ConfigHolder3 config;
    public final FeatureFlags services;

    public ProviderService(Application application, RouteModel routeModel, GpsSettings gpsSettings, ConfigHolder3 config, FeatureFlags services) {
        this.application = application;
        this.routeModel = routeModel;
        this.gpsSettings = gpsSettings;
        this.config = config;
        this.services = services;
    }
}
