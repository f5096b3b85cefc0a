package com.sysator.common.services.aidl;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.kartatech.karta.gps.fr.R;
import com.squareup.moshi.JsonClass;
import com.sysator.app.Application;

import kotlin.Triple;
import ndrive.Acceptor;
import ndrive.AidlServiceTask;
import ndrive.AidlStateConsumer;
import ndrive.AidlSessionListener;
import ndrive.AnalyticsTracker;
import ndrive.AppResourceConfig;
import ndrive.AppContext2;
import ndrive.AppEventBus;
import ndrive.AppSettings;
import ndrive.AppStateHolder;
import ndrive.AppStateHolderImpl;
import ndrive.NavMonitorMode;
import ndrive.CollectionUtils2;
import ndrive.CompletableTask;
import ndrive.DeferredSource;
import ndrive.DestinationService;
import ndrive.DistanceFormatter;
import ndrive.FavoritesRepository;
import ndrive.GestureTouchListener;
import ndrive.GpsSettings;
import ndrive.GuidanceService;
import ndrive.HistoryRepository;
import ndrive.InstallSessionHelper;
import ndrive.IoSchedulers;
import ndrive.LazyValue;
import ndrive.LocationService;
import ndrive.Logger4;
import ndrive.LoggerFactory;
import ndrive.MapPresenter;
import ndrive.MapMarkerSetting;
import ndrive.MapPreferences;
import ndrive.MapPreferencesImpl;
import ndrive.MapScreen;
import ndrive.MapState;
import ndrive.MapViewModel;
import ndrive.MapZoomProvider;
import ndrive.MutablePropertyRef;
import ndrive.NaviInterfaceStub;
import ndrive.NavigationSession;
import ndrive.NavigationSessionImpl;
import ndrive.NoDestination;
import ndrive.Observable2;
import ndrive.Pair2;
import ndrive.RoutePlanner;
import ndrive.PlacesDataSource;
import ndrive.PreferenceDelegate;
import ndrive.PropertyRef;
import ndrive.RouteService;
import ndrive.RoutingSource;
import ndrive.RxExtensions;
import ndrive.RxFunctions;
import ndrive.RxRunner;
import ndrive.Scheduler;
import ndrive.SchedulerHolder;
import ndrive.SearchEngine;
import ndrive.SearchResultSource;
import ndrive.StartupTasks;
import ndrive.TimeSource;
import ndrive.StartupTasksImpl;
import ndrive.StateProperty;
import ndrive.StateSubject;
import ndrive.StreamPipeline;
import ndrive.StringUtils2;
import ndrive.SurfaceGLView;
import ndrive.TrafficService;
import ndrive.DispatchLambda;
import ndrive.ZeroArgFunction;
import ndrive.MapCameraEventSaver;
import ndrive.StreamEndAction;
import ndrive.AidlServiceDeferredWork;

/**
 * Bound service that hands out the AIDL binder (NaviInterfaceStub). Every injected field stays null
 * until onCreate injects the service.
 */
public final class AidlService extends Service {
    public static final SearchResultSource[] delegatedProperties;
    public DestinationService destinationService;
    public LocationService locationService;
    public AppContext2 appConfig;
    public MapPresenter mapController;
    public StartupTasks startupTasks;
    public RouteService routeService;
    public MapZoomProvider mapZoomProvider;
    public GuidanceService guidanceService;
    public MapPreferences mapPreferences;
    public TrafficService trafficService;
    public PlacesDataSource dataSource;
    public MapState mapState;
    public RoutingSource userSession;
    public MapMarkerSetting mapMarkerSetting;
    public SearchEngine searchService;
    public FavoritesRepository favoritesService;
    public StreamPipeline dataCache;
    public AppEventBus eventBus;
    public NavigationSession navigationSession;
    public AppStateHolder appStateHolder;
    public HistoryRepository historyService;
    public AnalyticsTracker analyticsTracker;
    // Also injected; read by the binder (NaviInterfaceStub) and its tasks (AidlServiceTask, BackgroundTask).
    public CollectionUtils2 notifier;
    public AppSettings settings;
    public GpsSettings preferences;
    public DistanceFormatter unitFormatter;
    public DistanceFormatter distanceFormatter;
    public RoutePlanner resourceLoader;
    // The surface view drawing the map for the client's surface; replaced on each new surface.
    public SurfaceGLView mapView;
    public GestureTouchListener gestureTouchListener;
    public MapViewModel mapViewModel;
    public PreferenceDelegate carMode;
    public PreferenceDelegate followingCameraEnabled;
    // Whether the client's map uses a mode other than NavMonitorMode.DEFAULT.
    public final StateSubject customMode = StateSubject.create(Boolean.FALSE, true);
    public final Logger4 log = LoggerFactory.create(this).build();
    // The client's surface (a Deferred2; NoDestination when there is none).
    public final StateSubject surfaceTarget;
    // The client's INaviStateProvider (a Deferred2 of NaviStateProviderProxy; NoDestination when unbound).
    public final StateSubject stateProvider;
    public final StateSubject inMapScreenState;
    public final StateSubject followingCameraState;
    public final StateProperty cameraFollowObservable;
    public final StateSubject followCameraSubject;
    public final StateProperty followCameraObservable;
    public final LazyValue lazyMapState;
    public final StateSubject disposables;
    public final Handler mainHandler;
    public final LazyValue lazyPlaces;
    public final Scheduler mainScheduler;
    /** The time binder code 12 hands on; none until one is set. */
    public final TimeSource timeSource = new TimeSource();
    public final RxRunner rxRunner;
    public final LazyValue lazyCategories;
    public final LazyValue lazyBinder;
    // Completes once the map the service draws exists (the presenter has created it); the binder's
    // map calls wait for it.
    public final CompletableTask readySignal = CompletableTask.wrap(Observable2.defer(() -> new DeferredSource(this.mapController.getMainScheduler(), 0)));

    static {
        delegatedProperties = new SearchResultSource[]{
                new MutablePropertyRef(AidlService.class, "isInMapScreen", "isInMapScreen()Ljava/lang/Boolean;"),
                new PropertyRef(AidlService.class, "isFollowingCamera", "isFollowingCamera()Ljava/lang/Boolean;")};
    }

    /**
     * Injected fields are still null here. Anything that reads them, such as the categories loader
     * reading appConfig, is wrapped in a lazy holder instead of run now.
     */
    public AidlService() {
        // Both subjects start empty (NoDestination), the same value onUnbind later pushes into
        // stateProvider.
        this.surfaceTarget = StateSubject.create(NoDestination.INSTANCE, true);
        this.stateProvider = StateSubject.create(NoDestination.INSTANCE, true);
        Boolean bool = Boolean.FALSE;
        // Both flags start false until syncMapScreenFlags or the session listener updates them.
        this.inMapScreenState = StateSubject.create(bool, true);
        this.followingCameraState = StateSubject.create(bool, true);
        this.cameraFollowObservable = new StateProperty(this.followingCameraState, 8);
        this.followCameraSubject = StateSubject.create(bool, true);
        this.followCameraObservable = new StateProperty(this.followCameraSubject, 8);
        this.lazyMapState = new LazyValue(new AidlServiceDeferredWork(this, 7));
        this.disposables = StateSubject.create();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lazyPlaces = new LazyValue(new AidlServiceDeferredWork(this, 8));
        this.mainScheduler = SchedulerHolder.getScheduler();
        this.rxRunner = new RxRunner("AidlService", 0);
        this.lazyCategories = new LazyValue(new AidlCategoriesLoader(this));
        this.lazyBinder = new LazyValue(() -> new NaviInterfaceStub(this));
    }

    /**
     * Combines the client's provider with place changes from dataSource and runs the result through
     * rxRunner, so it depends on dataSource already being injected. Subscribes on the background
     * scheduler and delivers on the main scheduler.
     */
    public static final void subscribeMapState(AidlService service) {
        Observable2 providers = RxExtensions.asObservable(service.stateProvider);
        Observable2 changes = service.dataSource.observeChanges()
                .map(change -> new AidlServiceTask(service, 1).invoke(change));
        Observable2 combined = RxExtensions.combine(providers, changes);
        service.rxRunner.runObservable(combined, null)
                .subscribeOn(IoSchedulers.get())
                .observeOn(service.mainScheduler)
                .subscribe(RxFunctions.EMPTY_CONSUMER);
    }

    /**
     * Runs the category lookup of loader once the client's provider is there, wrapped by rxRunner,
     * on the background scheduler with the result on mainScheduler.
     */
    public static final Observable2 loadCategoryItems(AidlService service, ZeroArgFunction loader) {
        Observable2 first = RxExtensions.asObservable(service.stateProvider).take(1);
        // The result goes with the provider it was asked for, as (provider, result): the client
        // call (AidlCallbacks) hands it to that provider.
        Observable2 items = first.flatMap(provider -> ((Observable2) loader.invoke()).map(result -> new Pair2(provider, result)));
        return service.rxRunner.runSingle(items).subscribeOn(IoSchedulers.get()).observeOn(service.mainScheduler);
    }

    /**
     * The flag is published first. true restores the follow mode stored in mapState, and false
     * always sets NavMonitorMode.DEFAULT (nothing followed).
     */
    public static final void updateFollowingCamera(AidlService aidlService, boolean following) {
        aidlService.followCameraSubject.onNext(Boolean.valueOf(following));
        MapPresenter mapController = aidlService.mapController;
        if (following) {
            mapController.setCameraMode(aidlService.mapState.followCameraMode);
            return;
        }
        mapController.setCameraMode(NavMonitorMode.DEFAULT);
    }

    /** Copies the map screen and camera-follow flags of the navigation session into the state subjects. */
    public static final boolean syncMapScreenFlags(AidlService aidlService) {
        boolean synced;
        // Locks on the service instance so two callers cannot interleave their writes to the two
        // flag subjects.
        synchronized (aidlService) {
            synced = true;
            // While the app is not visible, the session is not asked. The flags are forced to
            // in-map-screen and not following.
            if (((AppStateHolderImpl) aidlService.appStateHolder).appVisible) {
                try {
                    MapScreen mapScreen = ((NavigationSessionImpl) aidlService.navigationSession).getMapScreen();
                    // A missing map screen or a null flag leaves the earlier subject value in
                    // place, and the call still counts as synced.
                    if (mapScreen != null) {
                        Triple flags = mapScreen.getScreenFlags();
                        Boolean inMapScreen = (Boolean) flags.getSecond();
                        if (inMapScreen != null) {
                            aidlService.inMapScreenState.onNext(inMapScreen);
                        }
                        Boolean followingCamera = (Boolean) flags.getThird();
                        if (followingCamera != null) {
                            aidlService.followingCameraState.onNext(followingCamera);
                        }
                    }
                } catch (Throwable th) {
                    // Any failure while reading the session is swallowed and reported only through
                    // the false return.
                    th.toString();
                    synced = false;
                }
            } else {
                aidlService.inMapScreenState.onNext(Boolean.TRUE);
                aidlService.followingCameraState.onNext(Boolean.FALSE);
            }
        }
        return synced;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // When the AIDL flag resource is false, the service returns no binder and clients cannot
        // talk to it.
        if (((AppResourceConfig) this.appConfig).aidlSettings.config.resources.getBoolean(R.bool.moca_android_aidl_enabled)) {
            return (NaviInterfaceStub) this.lazyBinder.get();
        }
        return null;
    }

    // For each present client provider, the stream the task of kind gives, on the background
    // scheduler.
    private Observable2 forProvider(int kind) {
        return RxExtensions.map(this.stateProvider, new AidlServiceTask(this, kind)).subscribeOn(IoSchedulers.get());
    }

    // Hands each value to the task of kind.
    private Acceptor toTask(int kind) {
        AidlServiceTask task = new AidlServiceTask(this, kind);
        return task::invoke;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // This must run before anything below, since every injected field is null until here.
        Application.currentInstance.component.inject(this);
        ((StartupTasksImpl) this.startupTasks).start();
        MapPresenter controller = this.mapController;
        // Camera events are handed to the controller's handler while the service lives; their
        // values are not used further.
        this.rxRunner.runObservable(controller.observeCameraEvents().doOnNext(new MapCameraEventSaver(controller, 1)), null).subscribe();
        ((NavigationSessionImpl) this.navigationSession).addListener(new AidlSessionListener(this));
        // Most listeners below derive from stateProvider, which onUnbind empties again.
        Scheduler main = this.mainScheduler;
        Acceptor onError = RxFunctions.ERROR_CONSUMER;
        ndrive.Action onComplete = RxFunctions.EMPTY_ACTION;
        // Each stream below pairs the client's states with its provider; the end (AidlStateConsumer)
        // sends them to it. The next instruction (20), lanes (21) and tracking (9) have no provider call.
        forProvider(18).observeOn(main).subscribe(new AidlStateConsumer(0), onError, onComplete);
        forProvider(19).observeOn(main).subscribe(new AidlStateConsumer(9), onError, onComplete);
        forProvider(20).observeOn(main).subscribe(RxFunctions.EMPTY_CONSUMER, onError, onComplete);
        forProvider(21).observeOn(main).subscribe(RxFunctions.EMPTY_CONSUMER, onError, onComplete);
        forProvider(2).observeOn(main).subscribe(toTask(3), onError, onComplete);
        forProvider(4).observeOn(main).subscribe(new AidlStateConsumer(3), onError, onComplete);
        forProvider(5).observeOn(main).subscribe(new AidlStateConsumer(4), onError, onComplete);
        // Not moved to the main scheduler.
        forProvider(7).subscribe(toTask(8), onError, onComplete);
        forProvider(9).observeOn(main).subscribe(RxFunctions.EMPTY_CONSUMER, onError, onComplete);
        Observable2 distinctProviders = RxExtensions.asObservable(this.stateProvider).distinctUntilChanged();
        // Each new surface (disposables) tells the present client again.
        Observable2 combined = Observable2.combineLatest(distinctProviders, this.disposables, (provider, signal) -> provider);
        combined.subscribeOn(IoSchedulers.get()).observeOn(main).subscribe(toTask(11), onError, onComplete);
        RxExtensions.asObservable(this.stateProvider).distinctUntilChanged().subscribeOn(IoSchedulers.get())
                .observeOn(main).subscribe(toTask(12), onError, onComplete);
        // Once the camera events end, the callback runs on the main thread.
        MapPresenter controller2 = this.mapController;
        controller2.observeCameraEvents().subscribeOn(IoSchedulers.get())
                .observeOn(SchedulerHolder.getScheduler()).subscribe(RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_CONSUMER, new StreamEndAction(this, 0));
        RxExtensions.asObservable(this.surfaceTarget).subscribeOn(IoSchedulers.get())
                .observeOn(SchedulerHolder.getScheduler()).subscribe(toTask(13), onError, onComplete);
        forProvider(14).distinctUntilChanged().observeOn(main).subscribe(new AidlStateConsumer(7), onError, onComplete);
        forProvider(15).distinctUntilChanged().observeOn(main).subscribe(toTask(16), onError, onComplete);
        AppStateHolderImpl stateHolder = (AppStateHolderImpl) this.appStateHolder;
        // After the first stored POIs, the state holder's flag is read once and resyncs the flags.
        Observable2.wrap(stateHolder.poiStore.subject).take(1)
                .flatMap(first -> Observable2.fromCallable(() -> stateHolder.appVisible))
                .subscribeOn(IoSchedulers.get()).observeOn(SchedulerHolder.getScheduler())
                .subscribe(toTask(17), onError);
        // The preference is read once, at creation. Changing it later has no effect on this
        // listener until the service is created again.
        if (((MapPreferencesImpl) this.mapPreferences).settings.preference.get()) {
            RxExtensions.map(this.stateProvider, DispatchLambda.ACTION_E).subscribeOn(IoSchedulers.get()).observeOn(main).subscribe(new AidlStateConsumer(8), onError, onComplete);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Only the install-package action is handled here. Every other intent goes straight to the
        // default handling below.
        if (intent != null && StringUtils2.areEqual(intent.getAction(), "com.sysator.mi9.INSTALL_PACKAGE")) {
            Context context = Application.instance.getApplicationContext();
            ZeroArgFunction onInstalled = new AidlServiceDeferredWork(this, 6);
            Logger4 installLog = InstallSessionHelper.log;
            // A missing status extra defaults to 1 and is logged as an install failure.
            int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
            // Package installer session status: -1 needs user confirmation, 0 is success, 1..7 are failures.
            switch (status) {
                case -1: {
                    BaseBundle extras = intent.getExtras();
                    Intent confirmIntent = (Intent) (extras != null ? extras.get("android.intent.extra.INTENT") : null);
                    // The installer's confirmation activity is started from the application
                    // context, so FLAG_ACTIVITY_NEW_TASK (268435456) is required.
                    confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(confirmIntent);
                    break;
                }
                case 0:
                    onInstalled.invoke();
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    installLog.error("Install failed! " + status + ", "
                            + intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE"));
                    break;
                // Covers any status outside -1..7, including codes added by later platform
                // versions.
                default:
                    installLog.error("Unrecognized status received from installer: " + status);
                    break;
            }
        }
        // Every action returns the Service default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Empties stateProvider again, the value it was created with. The default return
        // means no onRebind is requested.
        this.stateProvider.onNext(NoDestination.INSTANCE);
        return super.onUnbind(intent);
    }

    @JsonClass(generateAdapter = true)
    public static final class AidlCategory {

        public final String categoryId;

        public final String id;

        public AidlCategory(String id, String categoryId) {
            this.id = id;
            this.categoryId = categoryId;
        }

        @Override
        public final String toString() {
            return "AidlCategory(id=" + this.id + ", categoryId=" + this.categoryId + ')';
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AidlCategory)) {
                return false;
            }
            AidlCategory aidlCategory = (AidlCategory) obj;
            // Two categories are equal only when both id and categoryId match, keeping this
            // consistent with hashCode.
            if (!StringUtils2.areEqual(this.id, aidlCategory.id) || !StringUtils2.areEqual(this.categoryId, aidlCategory.categoryId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Both fields must be non-null, which the JSON adapter enforces. Example: id "a" (97)
            // and categoryId "b" (98) give 97 * 31 + 98 = 3105.
            return this.categoryId.hashCode() + (this.id.hashCode() * 31);
        }
    }
}
