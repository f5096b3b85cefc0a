package ndrive;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.libmi9.cor3.Cor3RenderHost;
import com.sysator.libmi9.liblicensing.LibLicensingMi9;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.extension_files.ExpansionDownloadManager;
import com.sysator.common.services.notification.BackgroundDownloadsAndroidService;
import com.sysator.common.services.notification.BackgroundNavigationAndroidService;
import com.sysator.common.services.notification.BackgroundWdwAndroidService;
import com.sysator.common.services.updates.FilesUpdateReceiver;
import com.sysator.common.services.updates.GuaranteeLicenseJob;
import com.sysator.common.services.updates.UpdateReceiver;
import com.sysator.common.services.updates.VerifyUpdatesJob;
import com.sysator.common.services.wdw.WdwMessagingService;
import com.sysator.libmi9.commoncode.soundplayer.AtPlayLoopFactoryJni;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.drunkmode.DrunkModeConsentDialogFragment;
import com.sysator.ui.image_loader.glide.NlifeGlideModule;
import com.sysator.ui.main.DashboardFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.onboard.OnboardMapSelectorPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.LocationWarningsPresenter;
import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.settings.DeveloperSettingsFragment;
import com.sysator.ui.settings.LocatorsPreviewPresenter;
import com.sysator.ui.store.StoreLoadOsmCatalogPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.warning.WarningPresenter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.OkHttpClient;

/**
 * The phone build's component graph: builds each binding once, from the module and the providers
 * beside it, and fills in the fields of what Application.injectObject and the screens hand it.
 * A target's public, non-final fields whose type the graph binds are filled in when still null;
 * a field of a type the graph does not bind stays as it is.
 */
public class AppComponent extends AppGraph implements PhoneAppComponent {
    public final AppModule module;
    public final Map<Class, LazyProvider2> bindings = new LinkedHashMap<>();
    // The ads providers AdsSdkComponent reads; no file sets them (the ads SDK that would is not
    // served), so they stay unset.
    public Supplier adCache, adCacheSource, adRequest, adState, adapter, banner, batch, bid, cache, clientSource, clock,
            configHolder, consent, core, data, defaultConfig, factory, flag, mediation, mediator, mode, order, params,
            renderer, requests, schedule, scheduler, scope, sdk, sdkConfig, session, settings, settings2, signal, state,
            timers, tokens, url, version, view, viewability, zones;
    public final ContextProvider contextProvider;
    public final LazyProvider2 notificationManagerProvider;
    public final LazyProvider2 bootServiceProvider;
    public final LazyProvider2 fragmentStackProvider;
    public final LazyProvider2 presenterRegistryProvider;
    public final LazyProvider2 startupStepsProvider;
    // The ads SDK's app-wide providers AdRequestComponent reads; the ads SDK that would set them is
    // not served, so they stay unset.
    public SharedInstance sharedInstance;
    public ValueHolder versionModule;
    public Supplier baseSource, clientOptions, contextModule, deviceModule, executorSource, loadOptions,
            loadSource, loadState, loaderClock, loaderExtras, signalOptions, signalSource;
    // AdRequestComponentImpl's: unset likewise, but its flag store, which is the ads code's one.
    public ExecutorProvider executorProvider;
    public BackgroundExecutorProvider backgroundExecutorProvider;
    public ContentOptOutProvider contentOptOutProvider;
    public final CachingProvider flagsProvider = new CachingProvider(() -> FlagStore.instance);
    // analyticsProvider, appStateProvider, cacheProvider, resourcesProvider and storageProvider are
    // AppGraph's.
    public CachingProvider activityTrackerProvider, adConfigurationProvider, adListenerProvider,
            adLoaderConfigProvider, applicationProvider,
            clockProvider, consentProvider, cookieManagerProvider,
            deviceInfoProvider, eventTrackerProvider, httpClientProvider, inspectorProvider,
            loggerProvider, measurementNpaProvider, mediationProvider, networkStatusProvider,
            offlineSignalsProvider, packageInfoProvider, renderInBrowserProvider,
            rendererConfigProvider, renderingProvider, requestConfigurationProvider,
            requestLimiterProvider, requestQueueProvider,
            rewardedRendererProvider, scheduledExecutorProvider, sessionProvider,
            signalCollectorProvider, timeoutProvider, uiThreadProvider,
            userAgentProvider, versionInfoProvider, webViewFactoryProvider, webViewProvider;

    public AppComponent(AppModule module) {
        this.module = module;
        this.contextProvider = () -> module.application;
        // The same context as the parent graph's provider a ServiceGraph reads.
        super.contextProvider = CachingProvider.of(this.contextProvider::get);
        this.notificationManagerProvider = single(new ServiceProvider(module, contextProvider, 0));
        this.bootServiceProvider = single(() -> {
            ApplicationComponent2 bootService = new ApplicationComponent2();
            bootService.branchHolder = get(BranchHolder.class);
            return bootService;
        });
        this.fragmentStackProvider = single(FragmentManagerWrapper::new);
        this.presenterRegistryProvider = single(() -> {
            PresenterRegistry registry = new PresenterRegistry();
            // The car's visible-POI screen reads its categories from the search repository.
            registry.register(SearchRepository.class, provider(SearchRepository.class));
            return registry;
        });
        LazyProvider2 appContext = single(() -> new AppResourceConfig(module.application));
        LazyProvider2 navigationController = single(NavigationControllerImpl::new);
        bind(Context.class, contextProvider);
        bind(NotificationManager.class, notificationManagerProvider);
        bind(ExpansionDownloadManager.class, single(new ServiceFactory2(module, notificationManagerProvider, 6)));
        bind(ConfigManager.class, single(new ServiceFactory2(module, contextProvider, 9)));
        bind(AppComponentHolder.class, bootServiceProvider);
        // The expansion-file screen hands on to the boot service once the files are in place.
        bind(ApplicationComponent2.class, bootServiceProvider);
        bind(AppContext2.class, appContext);
        bind(DownloadSettings.class, single(() -> ((AppResourceConfig) appContext.get()).downloadSettings));
        bind(TagInterface.class, fragmentStackProvider);
        bind(ScreenNavigator.class, single(() -> module.provideScreenNavigator((TagInterface) fragmentStackProvider.get())));
        bind(PermissionManager.class, single(() -> new PermissionManager((Context) contextProvider.get())));
        bind(PresenterRegistry.class, presenterRegistryProvider);
        bind(DrawerController.class, single(DrawerController::new));
        bind(TouchTracker.class, single(TouchTracker::new));
        bind(AppWideKeyHandler.class, single(AppWideKeyHandler::new));
        bind(NavigationController.class, navigationController);
        bind(AppExecutor.class, single(AppExecutor::new));
        bind(LocaleController.class, single(LocaleController::new));
        bind(StatusController.class, single(StatusController::new));
        bind(SyncController.class, single(SyncController::new));
        bind(OverlayController.class, single(OverlayController::new));

        bind(NotificationFactory.class, single(() -> new NotificationFactory((Context) contextProvider.get())));
        bind(WebViewConfig.class, single(() -> new WebViewConfig(false)));
        bind(GuidanceState.class, single(GuidanceState::new));
        bind(AppConfig.class, single(() -> new AppConfig(module.application)));
        bind(ConfigFlags.class, single(ConfigFlags::new));
        // The Batch SDK only stands in here: it has no notification handler or state tracker.
        bind(BatchComponent.class, single(() -> new BatchComponent(module.application, (AppExecutor) bindings.get(AppExecutor.class).get(),
                (AppContext2) bindings.get(AppContext2.class).get(), (NotificationFactory) bindings.get(NotificationFactory.class).get(), null, null)));
        // The map's drawing and the engine channel.
        LazyProvider2 renderHost = single(Cor3RenderHost::new);
        bind(RenderHost.class, renderHost);
        bind(GlRenderer.class, single(new ServiceProvider(module, renderHost, 2)));
        LazyProvider2 mux = single(Cor3MuxReader::new);
        bind(Cor3MuxReader.class, mux);
        bind(MuxChannel.class, mux);
        bind(SessionSource.class, single(() -> new SessionSource((MuxChannel) mux.get())));
        bind(SessionStore.class, single(new ServiceFactory2(module, provider(SessionSource.class), 5)));
        bind(PathNode.class, single(() -> ((SessionStore) get(SessionStore.class)).root));
        LazyProvider2 settings = single(AppSettings::new);
        bind(AppSettings.class, settings);
        bind(Tracker2.class, settings);
        bind(NetworkMonitor.class, single(() -> new NetworkMonitor(module.application)));
        bind(OkHttpClient.class, single(OkHttpClient::new));
        // The app's HTTP services: the downloader over the one HTTP client, the request source
        // NetworkClient reads through, the API factory and the request executor over them.
        ConfigValue httpClient = new ConfigValue(() -> new HttpDownloader((NetworkMonitor) get(NetworkMonitor.class),
                new HttpClient(new HttpClientBuilder((OkHttpClient) get(OkHttpClient.class)))));
        LazyProvider2 chainedSource = single(() -> new HttpChainedSource((ResourceResolver) httpClient.getValue()));
        bind(ServiceHolder.class, single(() -> new ServiceHolder(httpClient, chainedSource,
                single(() -> new ApiFactory((ResourceResolver) httpClient.getValue())),
                single(() -> new NetworkClient((ChainedSource) chainedSource.get())), settings)));
        AppServices.INSTANCE.serviceHolder = (ServiceHolder) get(ServiceHolder.class);
        bind(NotificationHelper.class, single(() -> {
            NotificationHelper helper = new NotificationHelper((Context) contextProvider.get());
            helper.deviceIdSetting = ((AppSettings) settings.get()).licenseSettings.lastDeviceInformation;
            helper.settings = ((AppSettings) settings.get()).licenseSettings;
            helper.urlResolver = (Analytics) get(Analytics.class);
            helper.endpoint = (ServiceHolder) find(ServiceHolder.class);
            return helper;
        }));
        bind(SessionState.class, single(() -> new SessionStateImpl(new ConfigSource(((AppSettings) settings.get()).prefs.booleanPreference("startup.eula_approved", false)))));
        // The licence: the licensing library's stand-in never licenses, so the manager's check
        // stays refused until a licence the library accepts is stored.
        bind(LicenseStateHolder.class, single(() -> new LicenseStateHolder(new LibLicensingMi9())));
        bind(SessionIds.class, single(() -> new SessionIds(module.application)));
        // AidlService: which activities are started and the POIs stored last.
        bind(AppStateHolder.class, single(() -> new AppStateHolderImpl(module.application)));
        bind(PreferenceStore.class, single(() -> new PreferenceStore(module.application)));
        bind(LicensePreferences.class, single(() -> new LicensePreferences(module.application)));
        bind(SignatureVerifier2.class, single(SignatureVerifier2::new));
        bind(EmptyMarker.class, single(new ServiceFactory4(module, 1)));
        bind(ConfigHolder3.class, single(new ServiceFactory4(module, 3)));
        bind(MeasurementUnits.class, single(new ServiceFactory2(module, provider(ConfigHolder3.class), 7)));
        bind(StartupGate.class, single(StartupGate::new));
        bind(LicenseManager.class, single(this::buildLicenseManager));
        bind(OfferRepository.class, single(() -> get(LicenseManager.class)));
        // The engine map's controller; the visible part of the view is the map's own until a screen sets it.
        bind(MapController.class, single(() -> new MapController((PathNode) get(PathNode.class), (NavigationService) get(NavigationService.class), null)));
        // The planner's routes are drawn by the map presenter.
        bind(RouteRenderer.class, provider(MapPresenter.class));
        // Wrong-way driver warnings (WdwWarningController and what it is built from).
        // The wrong-way monitor feeds it from the message bus; it monitors the user's position once warnings are on.
        bind(WdwEventSource.class, single(() -> {
            WdwEventSource source = new WdwEventSource();
            WdwMonitor monitor = new WdwMonitor((Context) contextProvider.get(), source);
            // The startup's wrong-way step reads the setting from events: its feature hints show only while warnings are on.
            AppSettings.display.wrongWayWarning.observe().subscribe(on -> {
                source.events.onNext(on);
                if ((Boolean) on) {
                    monitor.sdk.startMonitoring2();
                }
            });
            // The monitor goes on while the app is away: the controller's lifecycle hooks run the background service.
            get(BackgroundServiceController.class);
            return source;
        }));
        // The warnings follow the wrong-way warning setting (display.wrong_way_warning): at start and on each change.
        bind(SettingsRepository.class, single(() -> {
            SettingsRepository repository = new SettingsRepository(AppSettings.display.wrongWayWarning.isEnabled());
            AppSettings.display.wrongWayWarning.observe().subscribe(value -> repository.changes.onNext(value));
            return repository;
        }));
        // The crash reporter's analytics connector: no analytics SDK here, so it never arrives and the
        // holder keeps its do-nothing sink.
        bind(StateHolder.class, single(() -> new StateHolder(handler -> { })));
        bind(AudioPlayer.class, single(() -> new AudioPlayerImpl((Context) contextProvider.get())));
        // The C-ITS events, traffic lights, matrix sign and static road signs in force are the C-ITS store's (the SDK's listener);
        // the trail events' store is the remote config's.
        bind(CitsDataSource.class, single(() -> {
            ActiveEventsStore store = (ActiveEventsStore) get(ActiveEventsStore.class);
            return new CitsDataSourceImpl(store.activeEventsState, store.activeTrafficLightsState, store.matrixSignState,
                    store.activeStaticRoadSignState, get(RemoteConfigRepository.class));
        }));
        // Road reports go to the C-ITS reports server (the stand-in on this machine), with the C-ITS key.
        bind(ReportEventInteractor.class, single(() -> new ReportEventInteractor(new ApiEndpoint(module.application.getString(R.string.cits_url_rating_api)),
                (OkHttpClient) get(OkHttpClient.class), module.application.getString(R.string.cits_api_key), module.application.getString(R.string.app_name))));
        // The trails are made by the engine's "trails" object and drawn on the map presenter's map.
        bind(TrailStorage.class, single(() -> new TrailStorage((Context) contextProvider.get(), (MapPresenter) get(MapPresenter.class),
                new LocaleService(null, "trails", (Transport) mux.get()))));
        // The processor's pipeline runs from its making: the warning screens and the wrong-way controller read its items.
        bind(NavigationHelper.class, single(() -> {
            CitsEventProcessor processor = new CitsEventProcessor((CitsDataSource) get(CitsDataSource.class),
                    (ReportEventInteractor) get(ReportEventInteractor.class), (TrailStorage) get(TrailStorage.class), (Session2) get(Session2.class),
                    (ConfigHolder3) get(ConfigHolder3.class), IoSchedulers.get());
            processor.startPipeline();
            return processor;
        }));
        bind(WdwWarningController.class, single(() -> {
            com.sysator.persistence.PreferencesBuilder prefs = ((AppSettings) settings.get()).prefs;
            // The warning count the feature hints are due by; the volume the warnings go back to.
            IntPreference usageCount = prefs.intPreference(0, "wdw.usage_count");
            WdwWarningController controller = new WdwWarningController((Context) contextProvider.get(), (WdwEventSource) get(WdwEventSource.class),
                    (SettingsRepository) get(SettingsRepository.class), (StateHolder) get(StateHolder.class), usageCount,
                    new VoiceData(100, "WrongWayDriverBeep", PlaybackFlags.DEFAULT), new VoiceData(100, "WrongWayDriverNearby", PlaybackFlags.DEFAULT),
                    new VoiceData(100, "WrongWayDriverFollowSteps", PlaybackFlags.DEFAULT), (AudioPlayer) get(AudioPlayer.class),
                    ((AppSettings) settings.get()).settingsPrefs.intPreference(100, "sound.volume"), (TagInterface) get(TagInterface.class), (NavigationHelper) get(NavigationHelper.class));
            controller.usageCount = usageCount;
            controller.bannerShown = prefs.booleanPreference("wdw.new_feature_shown", false);
            controller.audioToggled = prefs.booleanPreference("wdw.background_feature_shown", false);
            // Background warnings: the wrong-way safe mode setting (shown once its notifications are allowed).
            controller.enabled = prefs.booleanPreference("display.wrong_way_safe_mode", false);
            controller.subscribeWarnings();
            return controller;
        }));
        // The shared navigation and GPS state, and the lane guidance pipeline over its GPS alarms.
        bind(GpsSettings.class, single(() -> {
            GpsSettings gps = new GpsSettings();
            // The route observer's states feed the navigation bar (what is left) and the lanes panel.
            ((NavigationService) get(NavigationService.class)).routeStates.subscribe(gps::onRouteState);
            return gps;
        }));
        bind(StreamPipeline.class, single(() -> new StreamPipeline((GpsSettings) get(GpsSettings.class))));
        // The navigation monitor's latest values (speed, heading...) the navigation panels show.
        bind(StateSubjects.class, single(StateSubjects::new));
        // The background wrong-way service's controller: its exit button stops the service while no route is driven.
        bind(BackgroundServiceController.class, single(() -> new BackgroundServiceController((Context) contextProvider.get(),
                BackgroundWdwAndroidService.class, (RouteModel) get(RouteModel.class), new ConfigSource(Boolean.TRUE), new ConfigSource(Boolean.TRUE))));
        // The map's third display switch ("map_state"): held in memory, off; nothing in the app sets it.
        bind(ServiceContainer.class, single(() -> new ServiceContainer(new ConfigSource(Boolean.FALSE))));
        // The map presenter and the startup steps come from the module's providers.
        bind(MapPresenter.class, single(new SwitchingProvider(module, provider(SessionStore.class), provider(ServiceContainer.class),
                provider(ConfigHolder3.class), settings, provider(PreferenceStore.class), appContext, provider(NavigationService.class),
                provider(StartupGate.class), 2)));
        // The navigation side of the engine; alerts farther than the traffic alert distance are not reported.
        bind(NavigationService.class, single(() -> new NavigationService((PathNode) get(PathNode.class), find(LocationService.class),
                new NavigationService.Settings(), module.application.getResources().getInteger(R.integer.moca_navigation_traffic_max_alert_distance))));
        LazyProvider2 moduleSteps = single(new SwitchingProvider(module, provider(ConnectivityProvider.class), provider(ActivationController.class),
                provider(WdwWarningController.class), provider(StatusController.class), provider(SyncController.class),
                provider(RatingPromptManager.class), provider(LocaleController.class), provider(OverlayController.class), 3));
        // A trip the last run left unfinished is offered back before the other steps.
        bind(com.sysator.automotive.services.resume_trip.ResumeTripService.class, single(() -> new com.sysator.automotive.services.resume_trip.ResumeTripService(
                (RoutePlanner) get(RoutePlanner.class), (RouteFlowController) get(RouteFlowController.class), (AppSettings) get(AppSettings.class),
                new com.squareup.moshi.Moshi.Builder().build())));
        this.startupStepsProvider = single(() -> {
            List steps = new ArrayList((List) moduleSteps.get());
            steps.add(0, get(com.sysator.automotive.services.resume_trip.ResumeTripService.class));
            return steps;
        });
        LazyProvider2 routePlanner = single(() -> {
            RoutePlanner planner = new RoutePlanner((LocationService) get(LocationService.class), (AppExecutor) get(AppExecutor.class),
                (RouteRenderer) get(RouteRenderer.class), (MapController) get(MapController.class), (MapPresenter) get(MapPresenter.class),
                (PathNode) get(PathNode.class), (GlRenderer) get(GlRenderer.class), 3, module.application.getResources().getDisplayMetrics().density);
            // The background navigation service (its foreground notification) runs while a route is driven.
            planner.inNavigation.distinctUntilChanged().subscribe(on -> {
                android.content.Intent service = new android.content.Intent(module.application, BackgroundNavigationAndroidService.class);
                if ((Boolean) on) {
                    module.application.startService(service);
                } else {
                    module.application.stopService(service);
                }
            });
            return planner;
        });
        bind(RoutePlanner.class, routePlanner);
        bind(RouteModel.class, routePlanner);
        bind(StartupFlowController.class, single(() -> new StartupFlowController((TagInterface) get(TagInterface.class), (RouteModel) get(RouteModel.class),
                (ScreenNavigator) get(ScreenNavigator.class), (LicenseManager) get(LicenseManager.class), (Tracker2) get(Tracker2.class),
                (GlRenderer) get(GlRenderer.class), (AppContext2) get(AppContext2.class), (SessionState) get(SessionState.class),
                (List) startupStepsProvider.get())));
        bind(BootContext.class, single(this::buildBootContext));
        LazyProvider2 branch = single(() -> new BranchHolder((AppContext2) get(AppContext2.class)));
        bind(BranchHolder.class, branch);
        bind(BranchService.class, branch);
        bind(SettingsManager.class, single(() -> new SettingsManagerImpl((AppSettings) settings.get())));
        // The phone voice screen's presenter stores the chosen voice through the settings.
        bind(VoiceRepository.class, single(() -> new VoiceRepository((SettingsManager) get(SettingsManager.class))));
        bind(FeatureAvailability.class, single(() -> new FeatureAvailability(module.application)));
        // What the screens share: the place pick in progress, the location prompt, the sensors.
        bind(DataStore.class, single(DataStore::new));
        bind(NotificationsHub.class, single(() -> new NotificationsHub(module.application)));
        bind(Storage.class, single(() -> new Storage(module.application)));
        // The backend's endpoints (the base URL is a setting) keyed by this device's id; the
        // network and licence state; remote settings; drive-data activation.
        bind(Analytics.class, single(() -> new Analytics(module.application.getString(R.string.moca_ines_api_url),
                ((SessionIds) get(SessionIds.class)).getDeviceId())));
        bind(NetworkState.class, single(() -> new NetworkState((LicenseManager) get(LicenseManager.class), (AppSettings) get(AppSettings.class),
                (NetworkMonitor) get(NetworkMonitor.class))));
        bind(RemoteConfigRepository.class, single(() -> new RemoteConfigRepository((NetworkMonitor) get(NetworkMonitor.class),
                (AppContext2) get(AppContext2.class), (Tracker2) get(Tracker2.class))));
        // The debug log uploader (the remote settings read the API address beside it): the log
        // files under the app's files go to the log server (a setting) under this device's id.
        bind(ApiConfig.class, single(() -> {
            UserMetadata user = new UserMetadata(null, null);
            user.userId.set(((SessionIds) get(SessionIds.class)).getDeviceId(), false);
            LoggerBuilder logger = LoggerFactory.create(ApiConfig.class);
            return new ApiConfig(new android.os.Handler(android.os.Looper.getMainLooper()),
                    new java.io.File(module.application.getFilesDir(), "logs").getPath(),
                    module.application.getString(R.string.moca_log_upload_url),
                    module.application.getResources().getInteger(R.integer.moca_log_upload_max_files),
                    (ServiceHolder) get(ServiceHolder.class), (NetworkMonitor) get(NetworkMonitor.class),
                    new MetadataSnapshot(user, null), logger.build());
        }));
        bind(ActivationController.class, single(() -> new ActivationController(module.application,
                (RemoteConfigRepository) get(RemoteConfigRepository.class))));
        bind(ConnectivityProvider.class, single(() -> new ConnectivityProvider(module.application)));
        // The rate-the-app prompt over the help desk's settings, the support preferences and the remote settings.
        bind(RatingPromptManager.class, single(() -> new RatingPromptManager((com.sysator.app.Application) module.application, new DefaultStructureSource(),
                (ConfigFlags) get(ConfigFlags.class), ((AppSettings) settings.get()).supportSettings,
                (NotificationHelper) get(NotificationHelper.class), (RemoteConfigRepository) get(RemoteConfigRepository.class),
                (AppConfig) get(AppConfig.class))));
        bind(VoicePreferences.class, single(() -> new VoicePreferences(((AppSettings) settings.get()).soundGroup.voice)));
        // One location service answers as the location source and as the routing state.
        LazyProvider2 location = single(() -> {
            LocationService service = new LocationService(module.application,
                    new LocationProvider((LocationManager) new ServiceFactory2(module, contextProvider, 0).get()), new LocationService.Preferences());
            // Background location updates (MapBroadcastReceiver) reach it from now on.
            new MapSyncController(service).start(BaseReceiver.scope);
            return service;
        });
        bind(LocationService.class, location);
        bind(RoutingSource.class, location);
        // The nearby screen's place when none is handed in (NearByFragment.trafficService): where the
        // device is, as the car's nearby screen takes it (ResultLoader kind 1), then again at each fix.
        bind(ObservableSetting.class, single(() -> {
            LocationService here = (LocationService) get(LocationService.class);
            ConfigSource place = new ConfigSource();
            if (here.currentLocation() != null) {
                place.set(new EmptyWaypoint(here.currentLocation()));
            }
            here.fixes.observe().subscribe(fix -> place.set(new EmptyWaypoint(new AddressText(((LocationFix) fix).longitude, ((LocationFix) fix).latitude))));
            return new ObservableSetting(place);
        }));
        // The location services' state the screens show (position known, services on).
        bind(NavigationSource.class, single(() -> new LocationStatusSource((LocationService) get(LocationService.class))));
        // The engine's search, its user items and its locale, each an object under the engine channel.
        bind(Session2.class, single(new ServiceFactory2(module, provider(MapPresenter.class), 10)));
        bind(ItemCatalog.class, single(() -> new ItemCatalog(new LocaleService(null, "user_items", (Transport) mux.get()))));
        bind(SearchEngine.class, single(() -> new SearchRepository(new Cor3RequestBuilder(null, "search", (Transport) mux.get()),
                (Session2) get(Session2.class), (ItemCatalog) get(ItemCatalog.class), (ConfigManager) get(ConfigManager.class),
                new LocaleService(null, "search_locale", (Transport) mux.get()))));
        // The boot's map loading: the engine's map object and the user items the maps carry;
        // the route's spoken instructions.
        LazyProvider2 mapManager = single(() -> new MapManager(new MapEngine(new MapEngine.Core(new LocaleService(null, "maps", (Transport) mux.get()))),
                ((ItemCatalog) get(ItemCatalog.class)).backend));
        bind(MapManager.class, mapManager);
        bind(MapLoader.class, single(() -> new MapLoaderImpl((MapManager) mapManager.get())));
        bind(RouteSoundPlayer.class, single(RouteSoundPlayer::new));
        // The places opened lately; no setting names how many a list shows, 20 are kept in view.
        LazyProvider2 history = single(() -> new HistoryRepository((AppConfig) get(AppConfig.class), (ItemCatalog) get(ItemCatalog.class), 20));
        bind(HistoryRepository.class, history);
        bind(HistorySource.class, history);
        // The favourites (DependencyFactory2 kind 0): their session token and the profile's setup state.
        LazyProvider2 favourites = single(new DependencyFactory2(module, provider(ItemCatalog.class), provider(MapPresenter.class),
                provider(AppConfig.class), provider(ConfigHolder3.class), () -> ((ConfigHolder3) get(ConfigHolder3.class)).repository.source, 0));
        bind(FavoritesRepository.class, favourites);
        bind(FavouriteRepository.class, favourites);
        // The update checks the update jobs and receiver run.
        bind(UpdateChecker.class, single(() -> {
            UpdateChecker checker = new UpdateChecker(module.application, (AppComponentHolder) get(AppComponentHolder.class),
                    androidx.work.WorkManager.getInstance(module.application), ((AppSettings) get(AppSettings.class)).licenseSettings,
                    (NetworkMonitor) get(NetworkMonitor.class), (NotificationHelper) get(NotificationHelper.class), (NetworkState) get(NetworkState.class),
                    (NotificationManager) get(NotificationManager.class), (NotificationFactory) get(NotificationFactory.class));
            injectFields(checker);
            return checker;
        }));
        // The engine's session log and replay files live under the app's files.
        bind(LogReplayer.class, single(() -> new LogReplayer(module.application.getFilesDir())));
        // The billing connection is the stand-in that answers "billing unavailable" (nothing is bought).
        bind(ContextHolder.class, single(() -> new ContextHolder(module.application)));
        bind(EventTracker.class, single(new ServiceFactory2(module, provider(ContextHolder.class), 4)));
        // ads are not rebuilt: the stand-in service is off, so banners stay empty
        bind(Context2.class, single(() -> new DefaultAdvertisementService(false, new AdSettingsStore())));
        // The screens hold the interstitial placements' service as their Context2 (they cast it to Installer).
        bind(Installer.class, single(() -> new Installer((AppContext2) get(AppContext2.class), (NetworkMonitor) get(NetworkMonitor.class),
                (SessionPreferences) find(SessionPreferences.class), (OfferRepository) get(OfferRepository.class), null,
                (RemoteConfigRepository) get(RemoteConfigRepository.class), (AppExecutor) get(AppExecutor.class), null)));
        bind(EventHolder.class, single(() -> new EventHolder((EventTracker) get(EventTracker.class))));
        bind(CatalogRepository.class, single(() -> new CatalogRepository((AppExecutor) get(AppExecutor.class),
                new LicenseResponseHandler((Analytics) get(Analytics.class), (NotificationHelper) get(NotificationHelper.class),
                        (OfferRepository) get(OfferRepository.class), (ServiceHolder) find(ServiceHolder.class)),
                new SuggestionParser((Analytics) get(Analytics.class), (NotificationHelper) get(NotificationHelper.class), (ServiceHolder) find(ServiceHolder.class)),
                (OfferRepository) get(OfferRepository.class), (EventHolder) get(EventHolder.class), (NetworkMonitor) get(NetworkMonitor.class))));
        bind(IconProvider.class, single(() -> new DrawableIllustrationProvider((MapPresenter) get(MapPresenter.class))));
        // The screens' image loader (place photos and tinted icons).
        bind(ImageLoader.class, single(() -> ImageLoader.with(module.application)));
        // Voice: the speech engines (the platform text-to-speech first, then the voice files'
        // synthesizer), the native sound manager's controller, the voice assets; the boot opens the
        // selected voice, and without one a voice for the device language is chosen.
        bind(AudioManagerHolder.class, single(() -> new AudioManagerHolder((AudioManager) module.application.getSystemService(Context.AUDIO_SERVICE))));
        bind(SoundController.class, single(() -> new SoundController(module.application, null)));
        // Distances and times as the screens show them, in the units the settings and the open voice pick.
        bind(DistanceFormatter.class, single(() -> new DistanceFormatter(module.application,
                new UnitSettingsImpl((SoundController) get(SoundController.class), (VoicePreferences) get(VoicePreferences.class)),
                (MeasurementUnits) get(MeasurementUnits.class))));
        LazyProvider2 tts = single(() -> new TtsSpeechEngine((AudioManagerHolder) get(AudioManagerHolder.class)));
        LazyProvider2 synthesizer = single(() -> new NuanceSynthesizer((EmptyMarker) get(EmptyMarker.class), (PreferenceStore) get(PreferenceStore.class),
                (AudioManagerHolder) get(AudioManagerHolder.class)));
        LazyProvider2 engines = single(() -> {
            ArrayList list = new ArrayList();
            list.add(tts.get());
            list.add(synthesizer.get());
            return list;
        });
        bind(BootContext.MapResources.class, single(() -> new MapResourceLoader(new LocaleService(null, "resources", (Transport) mux.get()),
                (AppConfig) get(AppConfig.class))));
        // The boot sets up the map's drawing once the navigation monitor exists: the map presenter creates the engine map and its layers.
        bind(BootContext.Surface.class, single(() -> (BootContext.Surface) ((MapPresenter) get(MapPresenter.class))::createMap));
        bind(ContentManager.class, single(() -> new ContentManager(new ContentRepository(new LocaleService(null, "content", (Transport) mux.get())))));
        bind(TrafficService.class, single(() -> new TrafficService(module.application)));
        // The road reports left waiting on the device go to the reports endpoint, as ReportsFragment sends them.
        bind(ReportUploader.class, single(() -> {
            ReportsPresenterImpl reports = (ReportsPresenterImpl) get(ReportsPresenter.class);
            return new ReportUploader((AppConfig) get(AppConfig.class), report -> Stream.fromCallable(() -> {
                HttpRequest2 request = new HttpRequest2(reports.reportsApi.buildUrl(21, null));
                request.body = new String(java.nio.file.Files.readAllBytes(report.toPath()), java.nio.charset.StandardCharsets.UTF_8);
                return reports.send(request);
            }));
        }));
        bind(AssetStore.class, single(() -> new AssetStore((AppConfig) get(AppConfig.class), () -> find(CrashReporter.class))));
        bind(VoiceManager.class, single(() -> new VoiceManager(module.application, (VoicePreferences) get(VoicePreferences.class), "",
                new Plan((ArrayList) engines.get(), tts.get()), (AssetStore) get(AssetStore.class), get(SoundController.class), true,
                (VoiceSelector) get(VoiceSelector.class))));
        // Links and intents from outside: read by the parser, acted on by the navigation handler
        // once the startup flow began.
        bind(RouteFlowController.class, single(() -> new RouteFlowController((RoutePlanner) get(RoutePlanner.class),
                (FragmentManagerWrapper) get(TagInterface.class), (DataStore) get(DataStore.class), (ScreenNavigator) get(ScreenNavigator.class))));
        bind(NavigationHandler.class, single(() -> new NavigationHandler((FragmentManagerWrapper) get(TagInterface.class), (RouteModel) get(RouteModel.class),
                (RouteFlowController) get(RouteFlowController.class), (ScreenNavigator) get(ScreenNavigator.class))));
        bind(IntentHandler.class, single(() -> new IntentHandler(new DeepLinkParser(module.application, (SearchEngine) get(SearchEngine.class),
                (ItemCatalog) get(ItemCatalog.class), (FavouriteRepository) find(FavouriteRepository.class)),
                (NavigationHandler) get(NavigationHandler.class), (StartupFlowController) get(StartupFlowController.class))));
        // Boot services read from the boot context: road signs' shields, the alerts along the route.
        bind(SignpostManager.class, single(() -> new SignpostManager((AppConfig) get(AppConfig.class))));
        bind(AlertMonitor.class, single(() -> new AlertMonitor((NavigationService) get(NavigationService.class))));
        bind(SchoolZoneAlerts.class, single(() -> new SchoolZoneAlerts((NavigationService) get(NavigationService.class))));
        bind(VoiceSelector.class, single(() -> new VoiceSelector(module.application, (SoundController) get(SoundController.class),
                new VoiceSourceSet((ArrayList) engines.get(), (SpeechEngine) tts.get(), (SpeechEngine) synthesizer.get(), get(SoundController.class)),
                (PreferenceStore) get(PreferenceStore.class), (ConfigManager) get(ConfigManager.class), module.application.getPackageName(),
                (VoicePreferences) get(VoicePreferences.class), module.application.getResources().getBoolean(R.bool.moca_voice_system_voices_enabled))));
        // What the screens and the bound client's service inject: the quick road reports (one HTTP
        // client for the app), the background start-up tasks, the map settings, the navigation
        // session over the location service, the camera's follow modes, intents sent from a screen.
        bind(ReportsPresenter.class, single(() -> new ReportsPresenterImpl((Analytics) get(Analytics.class), (OkHttpClient) get(OkHttpClient.class))));
        bind(StartupTasks.class, single(() -> new StartupTasksImpl((StartupGate) get(StartupGate.class))));
        bind(MapPreferences.class, single(() -> ((AppSettings) settings.get()).mapPreferences));
        bind(NavigationSession.class, single(() -> new NavigationSessionImpl((LocationService) get(LocationService.class), (RoutePlanner) get(RoutePlanner.class))));
        bind(CameraSettings.class, single(new ServiceFactory3(module, appContext, 1)));
        bind(CameraModeSet.class, single(() -> new CameraModeSet(((CameraSettings) get(CameraSettings.class)).carMode,
                ((CameraSettings) get(CameraSettings.class)).pedestrianMode)));
        bind(MapState.class, single(() -> new MapState(((CameraSettings) get(CameraSettings.class)).carMode)));
        // The quick search's my-location button: whether a position is known, and centering on it.
        bind(LocationController.class, single(() -> new LocationController((LocationService) get(LocationService.class),
                (MapPresenter) get(MapPresenter.class), (MapState) get(MapState.class))));
        // The locators the selection list shows and the one picked in the settings' preview.
        bind(DetailPresenter.class, single(() -> new DetailPresenterImpl((StringPreference) ((ConfigHolder3) get(ConfigHolder3.class)).locatorConfig.value,
                ConfigFlags.getString(R.string.moca_locator_default_locator))));
        bind(LocatorStore.class, single(() -> new LocatorClient(module.application, (MapPresenter) get(MapPresenter.class), new LocatorOptions(),
                ConfigFlags.getString(R.string.moca_locator_default_locator), ((ConfigHolder3) get(ConfigHolder3.class)).locatorConfig.value)));
        bind(IntentLauncher.class, single(() -> new IntentLauncher((AppExecutor) get(AppExecutor.class), (PermissionManager) get(PermissionManager.class))));
        // The details presenters' place details and the screen tracker (none without a tracking id).
        bind(DetailsFetcher.class, single(() -> new DetailsFetcher((SearchEngine) get(SearchEngine.class))));
        // The map screen's controls are reported through the analytics tracker.
        bind(ActionTracker.class, single(() -> new ActionTracker((AnalyticsTracker) get(AnalyticsTracker.class))));
        // What the bound client's service (AidlService) and the screens inject besides: the client's map, the engine's
        // guidance, the planner's routes, the destination state, the map's zoom and the places in its view, the locator
        // (the position's map marker), the app's event bus, the map versions' formatter, the engine search, the boot service.
        bind(MapViewModel.class, single(MapViewModel::new));
        bind(GuidanceService.class, provider(NavigationService.class));
        bind(RouteService.class, provider(RoutePlanner.class));
        bind(DestinationService.class, provider(GpsSettings.class));
        bind(MapZoomProvider.class, provider(MapPresenter.class));
        bind(PlacesDataSource.class, provider(MapPresenter.class));
        bind(MapMarkerSetting.class, provider(LocatorStore.class));
        bind(AppEventBus.class, () -> AppInitializer.INSTANCE.getEventBus());
        bind(CollectionUtils2.class, single(CollectionUtils2::new));
        bind(SearchRepository.class, provider(SearchEngine.class));
        bind(ApplicationComponent2.class, bootServiceProvider);
        bind(ConfigHolder.class, single(new ServiceFactory3(module, provider(AppConfig.class), 3)));
        // The crash handler asset failures are reported to: the one the process had.
        bind(CrashReporter.class, single(() -> new CrashReporter(Thread.getDefaultUncaughtExceptionHandler())));
        // The tracker is built with its hit sink (the analytics stand-in) before screens send events.
        bind(AnalyticsTracker.class, single(() -> {
            AnalyticsTracker tracker = (AnalyticsTracker) new ServiceFactory3(module, appContext, 0).get();
            if (tracker != null) {
                tracker.initialize(module.application);
            }
            return tracker;
        }));
        // The store's download queue: one for the onboarding map slide and the store screens.
        bind(OfferView.class, single(() -> {
            String files = module.application.getFilesDir().getAbsolutePath();
            OfferView queue = new OfferView(new StorageInfo(files, files), new LicenseBridge((LicenseManager) get(LicenseManager.class)));
            // The downloads service (its foreground notification) runs while the queue downloads.
            queue.state.map(state -> ((ValueTriple) state).first).distinctUntilChanged().subscribe(on -> {
                android.content.Intent service = new android.content.Intent(module.application, BackgroundDownloadsAndroidService.class);
                if ((Boolean) on) {
                    module.application.startService(service);
                } else {
                    module.application.stopService(service);
                }
            });
            return queue;
        }));
        // The help centre's articles and sections (through the help desk SDK).
        bind(ArticleRepository.class, single(() -> new ArticleRepository((ConfigFlags) get(ConfigFlags.class), (NotificationHelper) get(NotificationHelper.class),
                (AppExecutor) get(AppExecutor.class), (NetworkMonitor) get(NetworkMonitor.class), (Analytics) get(Analytics.class),
                (ServiceHolder) get(ServiceHolder.class))));
        // The store screens and the downloads service hold the queue as a CapabilityMarker.
        bind(CapabilityMarker.class, bindings.get(OfferView.class));
        // The car updates screen follows the store's status (the queue's state) as it changes.
        bind(UpdatesController.class, single(() -> new UpdatesController(Observable2.wrap(((OfferView) get(OfferView.class)).observeState()))));
        // The app update (APK) download the car screens' progress and settings screens show.
        bind(MapDownloader.class, single(() -> new MapDownloader(module.application, (NetworkMonitor) get(NetworkMonitor.class),
                (OfferView) get(OfferView.class), (AppSettings) get(AppSettings.class), (OkHttpClient) get(OkHttpClient.class))));
        bind(StoreCatalogPresenter.class, single(() -> {
            StoreCatalogPresenter catalog = new StoreCatalogPresenter();
            injectFields(catalog);
            return catalog;
        }));
        // The traffic offer's trial warnings, each dismissal kept in its traffic.trial preference.
        // The info warning shows from the first trial check on (threshold 0); its state is the trial
        // flag (traffic.trialEnabled) and the traffic layer's visibility.
        bind(ProductOfferPresenter.class, single(() -> {
            TrafficPreferences traffic = ((AppSettings) settings.get()).trafficPreferences;
            return new ProductOfferPresenter(new OfferPresenterState(((AppSettings) settings.get()).trialSettings.trialEnabled,
                    (ConfigSource) ((ConfigHolder3) get(ConfigHolder3.class)).trafficSource.value), (NetworkState) get(NetworkState.class),
                    (CatalogRepository) get(CatalogRepository.class), 0, new ConfigSource(traffic.trialSessionCount),
                    new ConfigSource(traffic.trialInfoShown), new ConfigSource(traffic.trialLastWeekShown), new ConfigSource(traffic.trialExpiredShown),
                    new ConfigSource(Boolean.FALSE), new ConfigSource(Boolean.FALSE));
        }));
        // The car sound-alert settings read whether traffic is offered through the Presenter field.
        bind(Presenter.class, provider(ProductOfferPresenter.class));
        // Map screen: the traffic button toggles the setting the traffic updater shows the layer by.
        bind(TrafficLayerController.class, single(() -> new TrafficLayerController((ConfigSource) ((ConfigHolder3) get(ConfigHolder3.class)).trafficSource.value)));
        // Map screen: the C-ITS store whose supported-map state shows the report button.
        bind(ActiveEventsStore.class, single(() -> {
            String appName = module.application.getString(R.string.app_name);
            ActiveEventsStore store = new ActiveEventsStore(module.application, (OfferRepository) get(OfferRepository.class),
                    (RemoteConfigRepository) get(RemoteConfigRepository.class), (RoutingSource) get(RoutingSource.class),
                    (GpsSettings) get(GpsSettings.class), false, appName, "2.48.06", appName + "/2.48.06 (82529800) Android",
                    new ConfigSource(((AppSettings) settings.get()).prefs.booleanPreference("cits.has_trailer", false)));
            store.startObserving();
            // The C-ITS service starts with the store: one start request (CitsSetupLambda kind 3).
            store.requestSubject.onNext(kotlin.Unit.INSTANCE);
            return store;
        }));
    }

    public final void bind(Class type, LazyProvider2 provider) {
        bindings.put(type, provider);
    }

    /** The first object the provider gives, for every later get() too. */
    public static LazyProvider2 single(final LazyProvider2 provider) {
        return new LazyProvider2() {
            Object instance;

            @Override
            public synchronized Object get() {
                if (instance == null) {
                    instance = provider.get();
                }
                return instance;
            }
        };
    }

    /** The bound object of a type; a type the graph does not bind is an error. */
    public final Object get(Class type) {
        LazyProvider2 provider = bindings.get(type);
        if (provider == null) {
            throw new IllegalStateException("No binding for " + type.getName());
        }
        return provider.get();
    }

    /** The bound object of a type, or null when the graph does not bind it. */
    public final Object find(Class type) {
        LazyProvider2 provider = bindings.get(type);
        return provider == null ? null : provider.get();
    }

    /** A provider that asks the graph for the type when first used (the binding may come later). */
    public final LazyProvider2 provider(Class type) {
        return () -> get(type);
    }

    /** The engine's products object is handed when bound (the graph binds none yet). */
    final LicenseManager buildLicenseManager() {
        AppConfig config = (AppConfig) get(AppConfig.class);
        // The licence file lives with the map files.
        String storageDir = config.m9lDirectory;
        LicenseManager manager = new LicenseManager((LicenseStateHolder) get(LicenseStateHolder.class),
                (ExpansionDownloadManager) get(ExpansionDownloadManager.class), (NotificationHelper) get(NotificationHelper.class),
                (Analytics) get(Analytics.class), (ServiceHolder) find(ServiceHolder.class), config, (LocaleService) find(LocaleService.class),
                (VoiceSelector) find(VoiceSelector.class), (PreferenceStore) get(PreferenceStore.class), (NetworkMonitor) get(NetworkMonitor.class),
                (SignatureVerifier2) get(SignatureVerifier2.class), (EmptyMarker) get(EmptyMarker.class), (ConfigManager) get(ConfigManager.class),
                (SessionIds) get(SessionIds.class), (LicensePreferences) get(LicensePreferences.class), new ArrayList(), storageDir, true, false);
        manager.storageDir = storageDir;
        manager.billing = (EventTracker) get(EventTracker.class);
        return manager;
    }

    /** What the engine boot works on: the typed services by their bindings, the rest by class. */
    final BootContext buildBootContext() {
        BootContext context = new BootContext();
        context.owner = module.application;
        context.appContext = module.application;
        context.component = get(AppContext2.class);
        context.activityManager = (ActivityManager) module.application.getSystemService(Context.ACTIVITY_SERVICE);
        injectFields(context);
        context.searchEngine = find(SearchEngine.class);
        context.mapController = find(MapController.class);
        context.trafficService = find(TrafficService.class);
        context.favourites = find(FavoritesRepository.class);
        // The services the boot starts last, one each (the first commit holds only their start).
        // The traffic updater as the module's provider builds it (its last kind), when the boot starts
        // it; the graph binds no map data, key-value store or update notifier for it yet.
        context.trafficUpdater = () -> ((TrafficUpdater) new SwitchingProvider(module, provider(SessionStore.class), provider(MapPresenter.class),
                () -> find(MapDataRepository.class), provider(GpsSettings.class), () -> find(KeyValueRepository.class),
                provider(ConfigHolder3.class), provider(AppContext2.class), () -> find(UpdateNotifier.class), 4).get()).start();
        context.speedLimitService = new SpeedLimitService();
        context.weatherService = new BootService();
        context.parkingService = new BootService();
        context.fuelPriceService = new FuelPriceService();
        context.poiSync = new BootService();
        context.laneGuidance = new BootService();
        context.tripRecorder = new BootService();
        context.analyticsTracker = (AnalyticsTracker) get(AnalyticsTracker.class);
        context.notificationService = new BootService();
        context.voiceCommands = new BootService();
        context.offlineMaps = new BootService();
        context.dashcamService = new DashcamService();
        context.carConnection = new CarConnectionService();
        context.schoolZoneAlerts = (SchoolZoneAlerts) get(SchoolZoneAlerts.class);
        return context;
    }

    /** Fills the target's still-null public fields of bound types, its superclasses' too. */
    public final void injectFields(Object target) {
        for (Class type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                LazyProvider2 provider = bindings.get(field.getType());
                if (provider == null || !Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                try {
                    if (field.get(target) == null) {
                        field.set(target, provider.get());
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @Override
    public void inject(Application application) {
        injectFields(application);
    }

    @Override
    public void inject(NBanner nBanner) {
        injectFields(nBanner);
    }

    @Override
    public void inject(AidlService aidlService) {
        // Two settings of one type: whether the client's map is a car's, whether its camera may follow the position.
        com.sysator.persistence.PreferencesBuilder prefs = ((AppSettings) get(AppSettings.class)).prefs;
        aidlService.carMode = new PreferenceDelegate(prefs.booleanPreference("aidl.car_mode", false));
        aidlService.followingCameraEnabled = new PreferenceDelegate(prefs.booleanPreference("aidl.following_camera_enabled", true));
        injectFields(aidlService);
    }

    @Override
    public void inject(BackgroundDownloadsAndroidService backgroundDownloadsAndroidService) {
        injectFields(backgroundDownloadsAndroidService);
    }

    @Override
    public void inject(BackgroundNavigationAndroidService backgroundNavigationAndroidService) {
        injectFields(backgroundNavigationAndroidService);
    }

    @Override
    public void inject(BackgroundWdwAndroidService backgroundWdwAndroidService) {
        injectFields(backgroundWdwAndroidService);
    }

    @Override
    public void inject(FilesUpdateReceiver filesUpdateReceiver) {
        injectFields(filesUpdateReceiver);
    }

    @Override
    public void inject(GuaranteeLicenseJob guaranteeLicenseJob) {
        injectFields(guaranteeLicenseJob);
    }

    @Override
    public void inject(UpdateReceiver updateReceiver) {
        injectFields(updateReceiver);
    }

    @Override
    public void inject(VerifyUpdatesJob verifyUpdatesJob) {
        injectFields(verifyUpdatesJob);
    }

    @Override
    public void inject(WdwMessagingService wdwMessagingService) {
        injectFields(wdwMessagingService);
    }

    @Override
    public void inject(AtPlayLoopFactoryJni atPlayLoopFactoryJni) {
        injectFields(atPlayLoopFactoryJni);
    }

    @Override
    public void inject(DetailsPresenter detailsPresenter) {
        injectFields(detailsPresenter);
    }

    @Override
    public void inject(DrunkModeConsentDialogFragment drunkModeConsentDialogFragment) {
        injectFields(drunkModeConsentDialogFragment);
    }

    @Override
    public void inject(NlifeGlideModule nlifeGlideModule) {
        injectFields(nlifeGlideModule);
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
        injectFields(dashboardFragment);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectFields(mainActivity);
    }

    @Override
    public void inject(OnboardMapSelectorPresenter onboardMapSelectorPresenter) {
        injectFields(onboardMapSelectorPresenter);
    }

    @Override
    public void inject(QuickSearchTextPresenter quickSearchTextPresenter) {
        injectFields(quickSearchTextPresenter);
    }

    @Override
    public void inject(LocationWarningsPresenter locationWarningsPresenter) {
        injectFields(locationWarningsPresenter);
    }

    @Override
    public void inject(RoadbookPresenter roadbookPresenter) {
        injectFields(roadbookPresenter);
    }

    @Override
    public void inject(RoutePlannerPresenter routePlannerPresenter) {
        injectFields(routePlannerPresenter);
    }

    @Override
    public void inject(RouteSimulationPresenter routeSimulationPresenter) {
        injectFields(routeSimulationPresenter);
    }

    @Override
    public void inject(DeveloperSettingsFragment developerSettingsFragment) {
        injectFields(developerSettingsFragment);
    }

    @Override
    public void inject(LocatorsPreviewPresenter locatorsPreviewPresenter) {
        // The locator preview holds the locator viewer's camera, not the driving one.
        CameraSettings camera = (CameraSettings) get(CameraSettings.class);
        locatorsPreviewPresenter.cameraModeSet = new CameraModeSet(camera.locatorMode, camera.locatorMode);
        injectFields(locatorsPreviewPresenter);
    }

    @Override
    public void inject(StoreLoadOsmCatalogPresenter storeLoadOsmCatalogPresenter) {
        injectFields(storeLoadOsmCatalogPresenter);
    }

    @Override
    public void inject(StoreOfferDetailsPresenter storeOfferDetailsPresenter) {
        storeOfferDetailsPresenter.installer = (Context2) get(Installer.class);
        injectFields(storeOfferDetailsPresenter);
    }

    @Override
    public void inject(WarningPresenter warningPresenter) {
        injectFields(warningPresenter);
    }

    @Override
    public void inject(DetailFragment detailFragment) {
        injectFields(detailFragment);
    }

    @Override
    public void inject(MainMenuPageBinder mainMenuPageBinder) {
        injectFields(mainMenuPageBinder);
        // The settings tile's dot: a newer app version is there to download.
        mainMenuPageBinder.streamSource = ((MapDownloader) get(MapDownloader.class)).changeState.refresh();
    }

    @Override
    public void inject(FeedbackPresenter logger2) {
        injectFields(logger2);
    }

    @Override
    public void inject(AdBannerView adBannerView) {
        injectFields(adBannerView);
    }

    @Override
    public void inject(LaneGuidanceActivity laneGuidanceActivity) {
        injectFields(laneGuidanceActivity);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
        injectFields(baseFragment);
        baseFragment.appConfigHolder = (Context2) get(Installer.class);
    }

    @Override
    public void inject(RxStartupFragment rxStartupFragment) {
        injectFields(rxStartupFragment);
    }

    @Override
    public void inject(RecentsPresenter recentsPresenter) {
        injectFields(recentsPresenter);
    }

    @Override
    public void inject(WrongWayWarningFragment wrongWayWarningFragment) {
        injectFields(wrongWayWarningFragment);
    }

    @Override
    public void inject(LoaderFragment loaderFragment) {
        injectFields(loaderFragment);
    }

    @Override
    public void inject(ApplicationComponent2 applicationComponent) {
        injectFields(applicationComponent);
    }

    @Override
    public void inject(QuickSearchActivity quickSearchActivity) {
        injectFields(quickSearchActivity);
    }

    @Override
    public void inject(NearbyPresenter nearbyPresenter) {
        injectFields(nearbyPresenter);
    }

    @Override
    public void inject(NavigationStateFragment navigationStateFragment) {
        injectFields(navigationStateFragment);
    }

    @Override
    public void inject(BaseViewModel baseViewModel) {
        injectFields(baseViewModel);
    }

    @Override
    public void inject(OffersViewModel offersViewModel) {
        offersViewModel.installer = (Context2) get(Installer.class);
        injectFields(offersViewModel);
    }

    @Override
    public void inject(DiscoverPresenter discoverPresenter) {
        injectFields(discoverPresenter);
    }

    @Override
    public void inject(RemoteSettingsTask remoteSettingsTask) {
        injectFields(remoteSettingsTask);
    }

    @Override
    public void inject(HelpCenterViewModel helpCenterViewModel) {
        injectFields(helpCenterViewModel);
    }

    @Override
    public void inject(ReportEventPresenter reportEventPresenter) {
        injectFields(reportEventPresenter);
    }

    @Override
    public void inject(DiscoverPresenter2 discoverPresenter) {
        injectFields(discoverPresenter);
    }

    @Override
    public void inject(StartupViewModel startupViewModel) {
        injectFields(startupViewModel);
    }

    @Override
    public void inject(SpeedometerPresenter speedometerPresenter) {
        injectFields(speedometerPresenter);
    }

    @Override
    public AppComponentHolder testBootService() {
        return (AppComponentHolder) bootServiceProvider.get();
    }

    @Override
    public Cor3MuxReader testCor3Mux() {
        LazyProvider2 provider = bindings.get(Cor3MuxReader.class);
        return provider == null ? null : (Cor3MuxReader) provider.get();
    }

    @Override
    public SearchEngine testCor3SearchService() {
        LazyProvider2 provider = bindings.get(SearchEngine.class);
        return provider == null ? null : (SearchEngine) provider.get();
    }

    @Override
    public RouteModel testRouteCalculationService() {
        LazyProvider2 provider = bindings.get(RouteModel.class);
        return provider == null ? null : (RouteModel) provider.get();
    }
}
