package com.sysator.common.services.aidl;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.AidlBinder;
import ndrive.AidlSessionListener;
import ndrive.AnalyticsTracker;
import ndrive.AppConfig;
import ndrive.AppConfigImpl;
import ndrive.AppEventBus;
import ndrive.AppInjector;
import ndrive.AppLogger;
import ndrive.AppStateHolder;
import ndrive.AppStateHolderImpl;
import ndrive.As0;
import ndrive.BooleanPreference;
import ndrive.CameraMode;
import ndrive.D40;
import ndrive.DH0;
import ndrive.DataCache;
import ndrive.DestinationService;
import ndrive.E30;
import ndrive.FH0;
import ndrive.FavoritesService;
import ndrive.G20;
import ndrive.G3;
import ndrive.GM;
import ndrive.GuidanceService;
import ndrive.Hi;
import ndrive.HistoryService;
import ndrive.IM;
import ndrive.IR;
import ndrive.InstallSessionHelper;
import ndrive.K3;
import ndrive.LH0;
import ndrive.LocationService;
import ndrive.Logs;
import ndrive.MapController;
import ndrive.MapMarkerSetting;
import ndrive.MapPreferences;
import ndrive.MapPreferencesImpl;
import ndrive.MapScreen;
import ndrive.MapState;
import ndrive.MapZoomProvider;
import ndrive.NH0;
import ndrive.NX1;
import ndrive.NavigationSession;
import ndrive.NavigationSessionImpl;
import ndrive.OC0;
import ndrive.PlacesDataSource;
import ndrive.QH0;
import ndrive.QV;
import ndrive.RouteService;
import ndrive.RoutingSource;
import ndrive.Rn0;
import ndrive.Rq;
import ndrive.RxExtensions;
import ndrive.RxRunner;
import ndrive.S11;
import ndrive.SearchEngine;
import ndrive.StartupTasks;
import ndrive.StartupTasksImpl;
import ndrive.Tm;
import ndrive.TrafficService;
import ndrive.V0;
import ndrive.WN;
import ndrive.Ws0;
import ndrive.Y3;
import ndrive.ZC0;
import ndrive.Zq;
import ndrive.aE;
import ndrive.dD;
import ndrive.dE;
import ndrive.f0;
import ndrive.gr;
import ndrive.h90;
import ndrive.hR;
import ndrive.hg0;
import ndrive.kN;
import ndrive.kr;
import ndrive.m4;
import ndrive.o4;
import ndrive.o6;
import ndrive.oN0;
import ndrive.oa0;
import ndrive.or;
import ndrive.pS;
import ndrive.q4;
import ndrive.qS;
import ndrive.r4;
import ndrive.t8;
import ndrive.tS;
import ndrive.vT1;
import ndrive.va0;
import ndrive.x4;
import ndrive.ya0;
import ndrive.zN;

/**
 * Bound service that hands out the AIDL binder. Every non-final field stays null until onCreate
 * runs AppInjector.inject.
 */
public final class AidlService extends Service {
    public static final E30[] delegatedProperties;
    public DestinationService destinationService;
    public LocationService locationService;
    public AppConfig appConfig;
    public MapController mapController;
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
    public FavoritesService favoritesService;
    public DataCache dataCache;
    public AppEventBus eventBus;
    public NavigationSession navigationSession;
    public AppStateHolder appStateHolder;
    public HistoryService historyService;
    public AnalyticsTracker analyticsTracker;
    public final AppLogger log = Logs.of(this).logger();
    public final Hi refreshSubject;
    public final Hi serviceSubject;
    public final Hi inMapScreenState;
    public final Hi followingCameraState;
    public final Rn0 cameraFollowObservable;
    public final Hi followCameraSubject;
    public final Rn0 followCameraObservable;
    public final oN0 lazyMapState;
    public final Ws0 disposables;
    public final Handler mainHandler;
    public final oN0 lazyPlaces;
    public final OC0 mainScheduler;
    public final RxRunner rxRunner;
    public final oN0 lazyCategories;
    public final oN0 lazyBinder;

    static {
        delegatedProperties = new E30[]{
                new hg0(AidlService.class, "isInMapScreen", "isInMapScreen()Ljava/lang/Boolean;"),
                new As0(AidlService.class, "isFollowingCamera", "isFollowingCamera()Ljava/lang/Boolean;")};
    }

    /**
     * Injected fields are still null here. Anything that reads them, such as the categories loader
     * reading appConfig, is wrapped in a lazy holder instead of run now.
     */
    public AidlService() {
        f0 empty = f0.a;
        // Both subjects start from f0.a, the same value onUnbind later pushes into serviceSubject.
        this.refreshSubject = Hi.U(empty);
        this.serviceSubject = Hi.U(empty);
        Boolean bool = Boolean.FALSE;
        // Both flags start false until syncMapScreenFlags or the session listener updates them.
        this.inMapScreenState = Hi.U(bool);
        this.followingCameraState = Hi.U(bool);
        this.cameraFollowObservable = new Rn0(this.followingCameraState, 8);
        this.followCameraSubject = Hi.U(bool);
        this.followCameraObservable = new Rn0(this.followCameraSubject, 8);
        this.lazyMapState = new oN0(new r4(this, 7));
        this.disposables = new Ws0();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lazyPlaces = new oN0(new r4(this, 8));
        this.mainScheduler = ZC0.d;
        this.rxRunner = new RxRunner("AidlService", 0);
        this.lazyCategories = new oN0(new AidlCategoriesLoader(this));
        this.lazyBinder = new oN0(new r4(this, 5));
    }

    /**
     * Combines serviceEvents with place changes from dataSource and runs the result through
     * rxRunner, so it depends on dataSource already being injected.
     */
    public static final void observePlacesInMapViewport(AidlService service) {
        kN serviceEvents = RxExtensions.asObservable(service.serviceSubject);
        GM changes = service.dataSource.observeChanges();
        G3 mapper = new G3(new q4(service, 1), 16);
        GM combined = RxExtensions.combine(serviceEvents, new kN(changes, mapper, 1));
        NH0 source = service.rxRunner.runObservable(combined, null);
        zN wrapped = new zN(source);
        OC0 background = ZC0.c;
        S11.S(background, "scheduler is null");
        OC0 main = service.mainScheduler;
        S11.S(main, "scheduler is null");
        oa0 observer = new oa0(new m4(6));
        // Subscribes on the background scheduler and delivers on the main scheduler.
        try {
            va0 mainObserver = new va0(observer, main, 0);
            try {
                Rq rq = new Rq(mainObserver);
                mainObserver.e(rq);
                aE task = background.b(new tS(rq, 19, wrapped));
                Tm subscription = (Tm) rq.b;
                dE.c(subscription, task);
            } catch (NullPointerException e) {
                // A NullPointerException passes through unchanged. Any other failure is rethrown
                // as one, with the original as its cause.
                throw e;
            } catch (Throwable th) {
                NX1.W(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // The outer block wraps failures the same way, so building mainObserver is covered
            // too.
            NX1.W(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    /**
     * Builds the category lookup from ir on top of serviceSubject, wrapped by rxRunner, with ZC0.c
     * and mainScheduler as its schedulers.
     */
    public static final QH0 loadCategoryItems(AidlService service, IR ir) {
        DH0 first = RxExtensions.asObservable(service.serviceSubject).u();
        G3 g3 = new G3(new x4(ir, 0), 17);
        LH0 mapped = new LH0(first, g3, 0);
        return service.rxRunner.runSingle(mapped).l(ZC0.c).g(service.mainScheduler);
    }

    /**
     * The flag is published first. true restores the follow mode stored in mapState, and false
     * always sets CameraMode.FREE.
     */
    public static final void updateFollowingCamera(AidlService aidlService, boolean following) {
        aidlService.followCameraSubject.a(Boolean.valueOf(following));
        MapController mapController = aidlService.mapController;
        if (following) {
            mapController.setCameraMode(aidlService.mapState.followCameraMode);
            return;
        }
        mapController.setCameraMode(CameraMode.FREE);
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
                        vT1 flags = mapScreen.getScreenFlags();
                        Boolean inMapScreen = (Boolean) flags.b;
                        if (inMapScreen != null) {
                            aidlService.inMapScreenState.a(inMapScreen);
                        }
                        Boolean followingCamera = (Boolean) flags.c;
                        if (followingCamera != null) {
                            aidlService.followingCameraState.a(followingCamera);
                        }
                    }
                } catch (Throwable th) {
                    // Any failure while reading the session is swallowed and reported only through
                    // the false return.
                    th.toString();
                    synced = false;
                }
            } else {
                aidlService.inMapScreenState.a(Boolean.TRUE);
                aidlService.followingCameraState.a(Boolean.FALSE);
            }
        }
        return synced;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // When the AIDL flag resource is false, the service returns no binder and clients cannot
        // talk to it.
        if (((AppConfigImpl) this.appConfig).aidlSettings.config.resources.getBoolean(R.bool.moca_android_aidl_enabled)) {
            return (AidlBinder) this.lazyBinder.a();
        }
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // This must run before anything below, since every injected field is null until here.
        AppInjector.inject(this);
        ((StartupTasksImpl) this.startupTasks).start();
        MapController controller = this.mapController;
        Zq cameraEvents = controller.observeCameraEvents();
        h90 cameraHandler = new h90(controller, 1);
        or handledCameraEvents = new or(cameraEvents, cameraHandler, null, 0);
        Zq cameraCompletable = new Zq(handledCameraEvents, 2);
        this.rxRunner.runCompletable(cameraCompletable).d();
        ((NavigationSessionImpl) this.navigationSession).addListener(new AidlSessionListener(this));
        q4 firstMapper = new q4(this, 18);
        // Most listeners below derive from serviceSubject, which onUnbind feeds with f0.a.
        Hi subject = this.serviceSubject;
        GM first = RxExtensions.asObservable(RxExtensions.map(subject, firstMapper));
        OC0 background = ZC0.c;
        GM firstOnBackground = first.Q(background);
        OC0 main = this.mainScheduler;
        GM firstOnMain = firstOnBackground.F(main);
        m4 firstConsumer = new m4(0);
        qS onError = hR.f;
        pS onComplete = hR.d;
        firstOnMain.M(firstConsumer, onError, onComplete);
        RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 19))).Q(background).F(main).M(new m4(9), onError, onComplete);
        RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 20))).Q(background).F(main).M(new m4(1), onError, onComplete);
        RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 21))).Q(background).F(main).M(new m4(2), onError, onComplete);
        RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 2))).Q(background).F(main).M(new K3(new q4(this, 3), 4), onError, onComplete);
        RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 4))).Q(background).F(main).M(new m4(3), onError, onComplete);
        RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 5))).Q(background).F(main).M(new m4(4), onError, onComplete);
        // Not moved to the main scheduler.
        RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 7))).Q(background).M(new K3(new q4(this, 8), 5), onError, onComplete);
        RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 9))).Q(background).F(main).M(new m4(5), onError, onComplete);
        kN serviceEvents = RxExtensions.asObservable(subject);
        dD identity = hR.b;
        IM distinctEvents = new IM(serviceEvents, identity);
        V0 combiner = new V0(5);
        GM combined = GM.i(distinctEvents, this.disposables, combiner);
        new WN(combined, 3).Q(background).F(main).M(new K3(new q4(this, 11), 6), onError, onComplete);
        kN serviceEvents2 = RxExtensions.asObservable(subject);
        new IM(serviceEvents2, identity).Q(background).F(main).M(new K3(new q4(this, 12), 7), onError, onComplete);
        MapController controller2 = this.mapController;
        Zq cameraEvents2 = controller2.observeCameraEvents();
        h90 cameraHandler2 = new h90(controller2, 1);
        or handledCameraEvents2 = new or(cameraEvents2, cameraHandler2, null, 0);
        gr cameraOnBackground = new Zq(handledCameraEvents2, 2).g(background);
        QV mainThread = o6.a();
        gr cameraOnMain = new gr(cameraOnBackground, mainThread, 0);
        o4 cameraCallback = new o4(this, 0);
        qS ignoreError = hR.e;
        new kr(cameraOnMain, ignoreError, cameraCallback, onComplete).d();
        RxExtensions.asObservable(this.refreshSubject).Q(background).F(o6.a()).M(new K3(new q4(this, 13), 8), onError, onComplete);
        kN mapped14 = RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 14)));
        new IM(mapped14, identity).Q(background).F(main).M(new m4(7), onError, onComplete);
        kN mapped15 = RxExtensions.asObservable(RxExtensions.map(subject, new q4(this, 15)));
        new IM(mapped15, identity).Q(background).F(main).M(new K3(new q4(this, 16), 9), onError, onComplete);
        AppStateHolderImpl stateHolder = (AppStateHolderImpl) this.appStateHolder;
        DH0 pois = ((Hi) stateHolder.poiStore.subject).u();
        Zq poisCompletable = new Zq(pois, 2);
        t8 stateCallable = new t8(stateHolder, 1);
        FH0 stateSingle = new FH0(stateCallable, 2);
        DH0 zipped = new ya0(stateSingle, 1, poisCompletable).l(background).g(o6.a());
        zipped.i(new K3(new q4(this, 17), 10), onError);
        // The preference is read once, at creation. Changing it later has no effect on this
        // listener until the service is created again.
        if (((BooleanPreference) ((MapPreferencesImpl) this.mapPreferences).settings.preference).get()) {
            RxExtensions.asObservable(RxExtensions.map(subject, Y3.p)).Q(background).F(main).M(new m4(8), onError, onComplete);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Only the install-package action is handled here. Every other intent goes straight to the
        // default handling below.
        if (D40.n(intent.getAction(), "com.sysator.mi9.INSTALL_PACKAGE")) {
            Context context = Application.instance.getApplicationContext();
            IR onInstalled = new r4(this, 6);
            AppLogger installLog = InstallSessionHelper.log;
            // A missing status extra defaults to 1 and is logged as an install failure.
            int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
            // Package installer session status: -1 needs user confirmation, 0 is success, 1..7 are failures.
            switch (status) {
                case -1: {
                    BaseBundle extras = intent.getExtras();
                    Intent confirmIntent = (Intent) (extras != null ? extras.get("android.intent.extra.INTENT") : null);
                    // The installer's confirmation activity is started from the application
                    // context, so FLAG_ACTIVITY_NEW_TASK (268435456) is required.
                    confirmIntent.addFlags(268435456);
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
        // Pushes f0.a back into serviceSubject, the value it was created with. The default return
        // means no onRebind is requested.
        this.serviceSubject.a(f0.a);
        return super.onUnbind(intent);
    }

    @G20(generateAdapter = true)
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
            if (!D40.n(this.id, aidlCategory.id) || !D40.n(this.categoryId, aidlCategory.categoryId)) {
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
