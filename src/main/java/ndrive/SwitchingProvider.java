/*
 * Factory provider whose type code picks one of five things to build from eight injected lazy
 * providers: 0 gives a PoiTicketLoader, 1 an Installer, 2 a MapPresenter, 3 a component list, and
 * any other value a TrafficUpdater. The provider fields keep fixed names, but each case reads them
 * as different types. The order in which providers are passed to the constructor must therefore
 * match that case's casts. Numeric and flag settings come from app resources, reached by casting
 * the AppContext2 to AppResourceConfig.
 */
package ndrive;

import android.content.res.Resources;

import com.kartatech.karta.gps.fr.R;

import java.util.List;

public final class SwitchingProvider
implements LazyProvider2 {
    public final int type;
    public final AppModule factory;
    public final LazyProvider2 configProvider;
    public final LazyProvider2 mapConfigProvider;
    public final LazyProvider2 iconProvider;
    public final LazyProvider2 settingsProvider;
    public final LazyProvider2 styleProvider;
    public final LazyProvider2 scheduleProvider;
    public final LazyProvider2 stateProvider;
    public final LazyProvider2 optionsProvider;

    public SwitchingProvider(AppModule appModule, LazyProvider2 lazyProvider2, LazyProvider2 lazyProvider22, LazyProvider2 lazyProvider23, LazyProvider2 lazyProvider24, LazyProvider2 lazyProvider25, LazyProvider2 lazyProvider26, LazyProvider2 lazyProvider27, LazyProvider2 lazyProvider28, int n) {
        // Set once at construction: values 0 to 3 select their own case, and every other value
        // selects the traffic updater.
        this.type = n;
        this.factory = appModule;
        this.configProvider = lazyProvider2;
        this.mapConfigProvider = lazyProvider22;
        this.iconProvider = lazyProvider23;
        this.settingsProvider = lazyProvider24;
        this.styleProvider = lazyProvider25;
        this.scheduleProvider = lazyProvider26;
        this.stateProvider = lazyProvider27;
        this.optionsProvider = lazyProvider28;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0: {
                // In case 0 the eight providers supply, in order, the API client, map presenter,
                // session, app context, config, service holder, remote config and ads tracker.
                ApiClient apiClient = (ApiClient)this.configProvider.get();
                MapPresenter mapPresenter = (MapPresenter)this.mapConfigProvider.get();
                Session2 session = (Session2)this.iconProvider.get();
                AppContext2 appContext = (AppContext2)this.settingsProvider.get();
                AppConfig appConfig = (AppConfig)this.styleProvider.get();
                ServiceHolder serviceHolder = (ServiceHolder)this.scheduleProvider.get();
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.stateProvider.get();
                AdsPoisTracker adsPoisTracker = (AdsPoisTracker)this.optionsProvider.get();
                // The AppContext2 must be an AppResourceConfig in every case that reads resources
                // through it.
                AppResourceConfig component = (AppResourceConfig)appContext;
                // The enabled state, trigger distance and search radius are boolean or integer
                // resources. Zoom level and throttle are dimension resources read through
                // AppResourceConfig.dimension.
                boolean enabled = component.onlinePoisSettings.config.resources.getBoolean(R.bool.moca_online_pois_enabled);
                FeatureFlags poisSettings = component.onlinePoisSettings;
                int distance = poisSettings.config.resources.getInteger(R.integer.moca_online_pois_distance);
                AppResourceConfig poisComponent = poisSettings.config;
                int radius = poisComponent.resources.getInteger(R.integer.moca_online_pois_radius);
                float zoomLevel = AppResourceConfig.dimension(poisComponent, R.dimen.moca_online_pois_zoom_level);
                float throttle = AppResourceConfig.dimension(poisComponent, R.dimen.moca_online_pois_throttle);
                // The display config is read twice, once per zoom bound. Either bound may be null,
                // and the loader then skips its zoom-dependent stream.
                Integer minZoomLevel = remoteConfigRepository.readDisplayConfig().minZoomLevel;
                Integer maxZoomLevel = remoteConfigRepository.readDisplayConfig().maxZoomLevel;
                return new PoiTicketLoader(apiClient, enabled, mapPresenter, session, distance, radius, zoomLevel, throttle, appConfig, serviceHolder, minZoomLevel, maxZoomLevel, adsPoisTracker);
            }
            case 1: {
                // In case 1 the tracker must be an AppSettings, because only its session
                // preferences reach the Installer. The other seven values pass through unchanged.
                AppContext2 appContext = (AppContext2)this.configProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor)this.mapConfigProvider.get();
                Tracker2 tracker = (Tracker2)this.iconProvider.get();
                OfferRepository offerRepository = (OfferRepository)this.settingsProvider.get();
                AccountWatcher accountWatcher = (AccountWatcher)this.styleProvider.get();
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.scheduleProvider.get();
                AppExecutor appExecutor = (AppExecutor)this.stateProvider.get();
                EventPublisher eventPublisher = (EventPublisher)this.optionsProvider.get();
                SessionPreferences sessionSettings = ((AppSettings)tracker).sessionPreferences;
                return new Installer(appContext, networkMonitor, sessionSettings, offerRepository, accountWatcher, remoteConfigRepository, appExecutor, eventPublisher);
            }
            case 2: {
                SessionStore sessionStore = (SessionStore)this.configProvider.get();
                ServiceContainer collapsingToolbar = (ServiceContainer)this.mapConfigProvider.get();
                ConfigHolder3 configHolder = (ConfigHolder3)this.iconProvider.get();
                Tracker2 tracker = (Tracker2)this.settingsProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore)this.styleProvider.get();
                AppContext2 appContext = (AppContext2)this.scheduleProvider.get();
                NavigationService gpsSettings = (NavigationService)this.stateProvider.get();
                StartupGate startupGate = (StartupGate)this.optionsProvider.get();
                // The startup gate is made ready before any map presenter input is derived.
                startupGate.ensureReady();
                // The index and second sources come from the config holder. Map state changes are
                // mapped through MultiFunction(17) to feed the presenter.
                LazyValueSupplier lazyValueSupplier = new LazyValueSupplier(configHolder, 1);
                ConfigSource indexSource = (ConfigSource)configHolder.indexHolder.store;
                ConfigSourcePair sources = configHolder.sources;
                ConfigSource secondSource = sources.second;
                ObservableCore stateChanges = ((ListStore)configHolder.stateHolder.store).observe();
                MultiFunction multiFunction = new MultiFunction(17);
                ReactiveOperator reactiveOperator = new ReactiveOperator(stateChanges, multiFunction, 1);
                // The five trial settings come from the tracker's trial settings, and the two
                // resource lists come from the app context. Camera limits are read from camera
                // resources below.
                TrialSettings trialSettings = ((AppSettings)tracker).trialSettings;
                SettingValue firstSetting = (SettingValue)trialSettings.firstSetting;
                AppResourceConfig component = (AppResourceConfig)appContext;
                ListPair lists = component.lists;
                List firstList = (List)lists.first;
                // The focus scale is fixed at 0.5 and is not read from resources.
                MapFocus scaleFactor = new MapFocus(0.5f);
                FeatureFlags cameraSettings = component.cameraSettings;
                // Tilt and scale bounds are dimension resources, while the north-up scale bounds
                // are integer resources.
                float minimumTilt = AppResourceConfig.dimension(cameraSettings.config, R.dimen.moca_camera_minimum_tilt);
                AppResourceConfig cameraComponent = cameraSettings.config;
                float maximumTilt = AppResourceConfig.dimension(cameraComponent, R.dimen.moca_camera_maximum_tilt);
                float minimumScale = AppResourceConfig.dimension(cameraComponent, R.dimen.moca_camera_minimum_scale);
                float maximumScale = AppResourceConfig.dimension(cameraComponent, R.dimen.moca_camera_maximum_scale);
                Resources resources = cameraComponent.resources;
                int northUpMinimumScale = resources.getInteger(R.integer.moca_camera_north_up_minimum_scale);
                int northUpMaximumScale = resources.getInteger(R.integer.moca_camera_north_up_maximum_scale);
                SettingValue fifthSetting = (SettingValue)trialSettings.fifthSetting;
                List secondList = (List)lists.second;
                ConfigSource firstSource = sources.first;
                SettingValue secondSetting = (SettingValue)trialSettings.secondSetting;
                SettingValue fourthSetting = (SettingValue)trialSettings.fourthSetting;
                SettingValue thirdSetting = (SettingValue)trialSettings.thirdSetting;
                // Argument order differs from reading order: the second source comes before the
                // first, and the fourth setting before the third. This order must match the
                // MapPresenter constructor.
                return new MapPresenter(sessionStore, collapsingToolbar, gpsSettings, preferenceStore, lazyValueSupplier, indexSource, secondSource, firstSource, reactiveOperator, firstSetting, secondSetting, fourthSetting, thirdSetting, fifthSetting, firstList, secondList, scaleFactor, minimumTilt, maximumTilt, minimumScale, maximumScale, northUpMinimumScale, northUpMaximumScale);
            }
            case 3: {
                // In case 3 the eight controllers are handed to the app module, which assembles
                // the component list.
                ConnectivityProvider connectivityProvider = (ConnectivityProvider)this.configProvider.get();
                ActivationController activationController = (ActivationController)this.mapConfigProvider.get();
                WdwWarningController wdwWarningController = (WdwWarningController)this.iconProvider.get();
                StatusController statusController = (StatusController)this.settingsProvider.get();
                SyncController syncController = (SyncController)this.styleProvider.get();
                RatingPromptManager ratingPromptManager = (RatingPromptManager)this.scheduleProvider.get();
                LocaleController localeController = (LocaleController)this.stateProvider.get();
                OverlayController overlayController = (OverlayController)this.optionsProvider.get();
                List list = this.factory.provideComponents(connectivityProvider, activationController, wdwWarningController, statusController, syncController, ratingPromptManager, localeController, overlayController);
                // The module's list goes through requireProvided before it is returned.
                CommonUtils.requireProvided(list);
                return list;
            }
            default: {
                // Default case: the providers supply, in order, the session store, map presenter,
                // map data, GPS settings, key-value store, config holder, app context and update
                // notifier.
                SessionStore sessionStore = (SessionStore)this.configProvider.get();
                MapPresenter mapPresenter = (MapPresenter)this.mapConfigProvider.get();
                MapDataRepository mapDataRepository = (MapDataRepository)this.iconProvider.get();
                GpsSettings gpsSettings = (GpsSettings)this.settingsProvider.get();
                KeyValueRepository keyValueRepository = (KeyValueRepository)this.styleProvider.get();
                ConfigHolder3 configHolder = (ConfigHolder3)this.scheduleProvider.get();
                AppContext2 appContext = (AppContext2)this.stateProvider.get();
                UpdateNotifier updateNotifier = (UpdateNotifier)this.optionsProvider.get();
                AppResourceConfig component = (AppResourceConfig)appContext;
                // The updater gets the session's connection rather than the store itself. It also
                // gets a connection-check timeout and an update distance from traffic resources,
                // plus the holder's current traffic source value.
                return new TrafficUpdater(sessionStore.session.connection, mapPresenter, mapDataRepository, gpsSettings, keyValueRepository, updateNotifier, component.trafficSettings.config.resources.getInteger(R.integer.moca_traffic_connection_state_check_timeout), component.trafficSettings.config.resources.getInteger(R.integer.moca_traffic_update_position_distance), configHolder.trafficSource.value);
            }
        }
    }
}
