/*
 * Acts as a one-argument function whose behaviour is chosen by the integer id given at
 * construction, with every branch working against the same AidlService instance. Most ids build an
 * observable pipeline from a piece of service state, such as speed, route, follow camera,
 * tracking, map screen flags, destination or instructions. These pipelines push each value to a
 * NaviStateProviderProxy through a NaviStateConsumer whose mode number picks what is sent. Other
 * ids make a single synchronous binder transaction on the proxy, rebuild the map surface view, or
 * turn data into strings for the client. Some ids create further instances of this class: id 7
 * uses id 6 inside its pipeline, and id 18 uses id 10 to turn destinations into JSON. Any
 * Throwable raised inside invoke, checked ones included, leaves through rethrow without being
 * wrapped.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.Surface;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.aidl.models.Destination;
import com.sysator.common.services.aidl.models.MapVersionAidl;
import com.sysator.libmi9.liblicensing.objects.LicensedFile;

import java.util.concurrent.TimeUnit;

public final class AidlServiceTask extends Lambda implements Invoker {
    /**
     * Selects the branch taken in invoke; ids 0 to 20 have their own case, and any other value
     * falls to the default branch that maps the data cache pipeline.
     */
    public final int id;
    public final AidlService service;

    public AidlServiceTask(AidlService aidlService, int i) {
        // The Lambda base is told the function takes exactly one argument.
        super(1);
        this.id = i;
        this.service = aidlService;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                case 0:
                    LicensedFile licensedFile = (LicensedFile) obj;
                    CollectionUtils2 collectionUtils2 = this.service.notifier;
                    if (collectionUtils2 == null) {
                        collectionUtils2 = null;
                    }
                    String str = licensedFile.path;
                    collectionUtils2.getClass();
                    // The name is the path's text before the first "/" (the whole path if there is
                    // none); the label is "v", the version, a space, then the date with every "-"
                    // turned into ".", so path "abc/file" with version 3 gives name "abc" and
                    // label "v3 " plus the dotted date.
                    return new MapVersionAidl(str.split("/", -1)[0], "v" + licensedFile.version + " " + licensedFile.date.replace("-", "."));
                case 1:
                    Boolean bool = (Boolean) obj;
                    AidlService aidlService = this.service;
                    // True returns the stored app version (support.lastAppVersion, which the
                    // developer settings set); false returns the moca_launch_version string resource.
                    if (bool.booleanValue()) {
                        AppSettings appSettings = aidlService.settings;
                        return (appSettings != null ? appSettings : null).supportSettings.lastAppVersion.get();
                    }
                    AppContext2 appContext2 = aidlService.appConfig;
                    // Reached only when the flag is false.
                    return ((AppResourceConfig) (appContext2 != null ? appContext2 : null)).stringResources.config.application.getString(R.string.moca_launch_version);
                case 2:
                    NaviStateProviderProxy naviStateProxy = (NaviStateProviderProxy) obj;
                    AidlService aidlService2 = this.service;
                    GpsSettings gpsSettings = aidlService2.preferences;
                    // Speed values reach the proxy through consumer mode 0 and are observed
                    // on CursorUtil.scheduler.
                    ReactiveOperator reactiveOperator = ObservableFactory.map((gpsSettings != null ? gpsSettings : null).speedSubject, new NaviStateConsumer(naviStateProxy, 0));
                    Scheduler4 scheduler4 = CursorUtil.scheduler;
                    // Wraps the mapped stream together with the shared scheduler into one
                    // observable returned to the caller.
                    return new ResultObservable(reactiveOperator, scheduler4);
                case 3:
                    Pair2 valuePair = (Pair2) obj;
                    Number number = (Float) valuePair.first;
                    NaviStateProviderProxy pairProxy = (NaviStateProviderProxy) valuePair.second;
                    int roundToInt;
                    // A missing speed is sent as -1; otherwise, for example, 10.0 m/s becomes 36,
                    // and 2.5 m/s gives 9.0 which rounds to 9.
                    if (number != null) {
                        float floatValue = number.floatValue();
                        DistanceFormatter unitFormatter = this.service.unitFormatter;
                        (unitFormatter != null ? unitFormatter : null).getClass();
                        // m/s to km/h
                        roundToInt = MathKt.roundToInt(floatValue * 3.6d);
                    } else {
                        roundToInt = -1;
                    }
                    pairProxy.getClass();
                    // A request and a reply parcel are taken for the call; both are recycled on
                    // success and again in the catch block, so a failing transaction still returns
                    // them to the pool.
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        obtain.writeInt(roundToInt);
                        // Transaction code 12 carries the single int written above; flags 0 makes
                        // it a two-way call that waits for the reply, and readException then
                        // rethrows any exception the remote side wrote into the reply.
                        pairProxy.remote.transact(12, obtain, obtain2, 0);
                        obtain2.readException();
                        obtain2.recycle();
                        obtain.recycle();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                case 4:
                    NaviStateProviderProxy naviStateProxy2 = (NaviStateProviderProxy) obj;
                    GpsSettings gpsSettings2 = this.service.preferences;
                    // Unlike the other mappings, this consumer also receives the service itself
                    // along with the proxy.
                    return ObservableFactory.map((gpsSettings2 != null ? gpsSettings2 : null).routeSubject, new NaviStateServiceConsumer(naviStateProxy2, 0, this.service));
                case 5:
                    NaviStateProviderProxy naviStateProxy3 = (NaviStateProviderProxy) obj;
                    StateSubject networkClient2 = this.service.followCameraSubject;
                    Scheduler4 scheduler42 = CursorUtil.scheduler;
                    networkClient2.getClass();
                    // Follow-camera state is wrapped with the shared scheduler first and then
                    // mapped into consumer mode 1.
                    return ObservableFactory.map(new ResultObservable(networkClient2, scheduler42), new NaviStateConsumer(naviStateProxy3, 1));
                case 6:
                    Boolean bool2 = (Boolean) obj;
                    // True yields an empty stream; false yields a single Unit delayed by the
                    // number of seconds in the return-from-fullscreen integer resource.
                    if (bool2.booleanValue()) {
                        int i = Observable2.BUFFER_SIZE;
                        return Observable2.empty();
                    }
                    Observable2 delayed = Observable2.just(Unit.INSTANCE);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    AppContext2 appContext22 = this.service.appConfig;
                    return delayed.delay(((AppResourceConfig) (appContext22 != null ? appContext22 : null)).integerResources.config.resources.getInteger(R.integer.moca_map_return_from_fullscreen_timeout), timeUnit);
                case 7:
                    NaviStateProviderProxy naviStateProxy4 = (NaviStateProviderProxy) obj;
                    StateSubject networkClient22 = this.service.followCameraSubject;
                    Scheduler4 scheduler43 = CursorUtil.scheduler;
                    networkClient22.getClass();
                    Observable2 observable = new ResultObservable(networkClient22, scheduler43);
                    // Each follow-camera value is passed to an id 6 instance through switchMap,
                    // and whatever that stream emits is mapped with ACTION_B before reaching the
                    // caller.
                    return ObservableFactory.map(observable.switchMap(new TaggedFunction(new AidlServiceTask(this.service, 6), 19)), new TaggedFunction(DispatchLambda.ACTION_B, 11));
                case 8:
                    Unit unit = (Unit) obj;
                    // Any Unit received turns following-camera mode on in the service.
                    AidlService.updateFollowingCamera(this.service, true);
                    return Unit.INSTANCE;
                case 9:
                    NaviStateProviderProxy naviStateProxy5 = (NaviStateProviderProxy) obj;
                    AidlService aidlService3 = this.service;
                    AnalyticsTracker analyticsTracker = aidlService3.analyticsTracker;
                    if (analyticsTracker == null) {
                        analyticsTracker = null;
                    }
                    // Tracking state is forwarded to the proxy through consumer mode 2.
                    return ObservableFactory.map(analyticsTracker.trackingState, new NaviStateConsumer(naviStateProxy5, 2));
                case 10:
                    RouteDestination routeDestination = (RouteDestination) obj;
                    AidlService aidlService4 = this.service;
                    RoutePlanner placePickerActivity = aidlService4.resourceLoader;
                    // The name comes from the resource loader's current point and stays null when
                    // there is none.
                    SearchResult2 selectedPlace = (placePickerActivity == null ? null : placePickerActivity).currentPoint;
                    String w = selectedPlace != null ? selectedPlace.getName() : null;
                    Float f = routeDestination.distance;
                    // Distance is sent as the float's plain text (1250.0f gives "1250.0"); the
                    // duration is formatted twice, once as a time and once as a duration, and each
                    // absent field stays null in the Destination.
                    String valueOf = f != null ? String.valueOf(f) : null;
                    Number number3 = routeDestination.duration;
                    String formattedTime = number3 != null ? aidlService4.unitFormatter.formatTime(number3.floatValue()) : null;
                    String formattedDuration = number3 != null ? aidlService4.unitFormatter.formatDuration(number3.floatValue()) : null;
                    // The Destination is serialised to a JSON string with the Moshi adapter
                    // supplied by DESTINATION_PARSER.
                    return ((com.squareup.moshi.JsonAdapter) ConfigSupplier.DESTINATION_PARSER.invoke()).toJson(new Destination(w, valueOf, formattedTime, formattedDuration));
                case 11:
                    NaviStateProviderProxy naviStateProxy6 = (NaviStateProviderProxy) obj;
                    Logger4 checkFieldAdapter = this.service.log;
                    checkFieldAdapter.getClass();
                    naviStateProxy6.getClass();
                    // Transaction code 1 sends only the interface token, and the parcels are
                    // handled the same way as in the other binder branches.
                    Parcel obtain3 = Parcel.obtain();
                    Parcel obtain4 = Parcel.obtain();
                    try {
                        obtain3.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        naviStateProxy6.remote.transact(1, obtain3, obtain4, 0);
                        obtain4.readException();
                        obtain4.recycle();
                        obtain3.recycle();
                        return Unit.INSTANCE;
                    } catch (Throwable th2) {
                        obtain4.recycle();
                        obtain3.recycle();
                        throw th2;
                    }
                case 12:
                    NaviStateProviderProxy naviStateProxy7 = (NaviStateProviderProxy) obj;
                    Logger4 checkFieldAdapter2 = this.service.log;
                    checkFieldAdapter2.getClass();
                    naviStateProxy7.getClass();
                    // Same shape as id 11, but with transaction code 2.
                    Parcel obtain5 = Parcel.obtain();
                    Parcel obtain6 = Parcel.obtain();
                    try {
                        obtain5.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        naviStateProxy7.remote.transact(2, obtain5, obtain6, 0);
                        obtain6.readException();
                        obtain6.recycle();
                        obtain5.recycle();
                        return Unit.INSTANCE;
                    } catch (Throwable th3) {
                        obtain6.recycle();
                        obtain5.recycle();
                        throw th3;
                    }
                case 13:
                    SurfaceTarget surfaceChange = (SurfaceTarget) obj;
                    AidlService aidlService5 = this.service;
                    // The old view is paused before the service drops its reference to it.
                    SurfaceGLView surfaceGLView = aidlService5.mapView;
                    if (surfaceGLView != null) {
                        surfaceGLView.onPause();
                        // The replaced view is never attached to a window nor used again, so its
                        // surface is released here.
                        surfaceGLView.releaseSurface();
                    }
                    aidlService5.mapView = null;
                    Context applicationContext = aidlService5.getApplicationContext();
                    Surface surface = surfaceChange.surface;
                    Rect rect = surfaceChange.bounds;
                    int width = rect.width();
                    int height = rect.height();
                    // The new view is drawn from the origin at the target's size; bounds (100, 50,
                    // 900, 650) give an 800 by 600 rectangle at (0, 0).
                    Rect rect2 = new Rect(0, 0, width, height);
                    FrameRenderer surfaceRenderer = (FrameRenderer) aidlService5.lazyMapState.get();
                    SurfaceGLView surfaceGLView2 = new SurfaceGLView(applicationContext, surface, rect2, surfaceRenderer);
                    aidlService5.mapView = surfaceGLView2;
                    // The new view is driven through a created, changed and resumed sequence by
                    // direct calls, since the surface is passed in rather than coming from a
                    // window.
                    surfaceGLView2.surfaceCreated(surfaceGLView2.getHolder());
                    surfaceGLView2.surfaceChanged(surfaceGLView2.getHolder(), 3, rect.width(), rect.height());
                    surfaceGLView2.onResume();
                    // Signalled only after the new view is running, so the client is told again.
                    aidlService5.disposables.onNext(Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 14:
                    NaviStateProviderProxy naviStateProxy8 = (NaviStateProviderProxy) obj;
                    // Map screen state is forwarded through consumer mode 4.
                    return ObservableFactory.map(this.service.inMapScreenState, new NaviStateConsumer(naviStateProxy8, 4));
                case 15:
                    NaviStateProviderProxy naviStateProxy9 = (NaviStateProviderProxy) obj;
                    // Following-camera state is forwarded through consumer mode 5.
                    return ObservableFactory.map(this.service.followingCameraState, new NaviStateConsumer(naviStateProxy9, 5));
                case 16:
                    Pair2 valuePair2 = (Pair2) obj;
                    Boolean bool3 = (Boolean) valuePair2.first;
                    NaviStateProviderProxy naviStateProxy10 = (NaviStateProviderProxy) valuePair2.second;
                    Logger4 checkFieldAdapter3 = this.service.log;
                    checkFieldAdapter3.getClass();
                    boolean booleanValue = bool3.booleanValue();
                    naviStateProxy10.getClass();
                    Parcel obtain7 = Parcel.obtain();
                    Parcel obtain8 = Parcel.obtain();
                    try {
                        obtain7.writeInterfaceToken("com.sysator.common.services.aidl.INaviStateProvider");
                        // The boolean goes over as 1 or 0 with transaction code 17.
                        obtain7.writeInt(booleanValue ? 1 : 0);
                        naviStateProxy10.remote.transact(17, obtain7, obtain8, 0);
                        obtain8.readException();
                        obtain8.recycle();
                        obtain7.recycle();
                        return Unit.INSTANCE;
                    } catch (Throwable th4) {
                        obtain8.recycle();
                        obtain7.recycle();
                        throw th4;
                    }
                case 17:
                    Boolean bool4 = (Boolean) obj;
                    // The boolean value is not read; any emission just makes the service sync its
                    // map screen flags.
                    AidlService.syncMapScreenFlags(this.service);
                    return Unit.INSTANCE;
                case 18:
                    NaviStateProviderProxy naviStateProxy11 = (NaviStateProviderProxy) obj;
                    GpsSettings gpsSettings3 = this.service.preferences;
                    StateSubject networkClient23 = (gpsSettings3 != null ? gpsSettings3 : null).destinationSubject;
                    TaggedFunction taggedFunction = new TaggedFunction(new AidlServiceTask(this.service, 10), 20);
                    networkClient23.getClass();
                    // Each destination is turned into a JSON string by an id 10 instance, observed
                    // on the shared scheduler, and then sent through consumer mode 3.
                    ReactiveOperator reactiveOperator2 = new ReactiveOperator(networkClient23, taggedFunction, 1);
                    Scheduler4 scheduler44 = CursorUtil.scheduler;
                    return ObservableFactory.map(new ResultObservable(reactiveOperator2, scheduler44), new NaviStateConsumer(naviStateProxy11, 3));
                case 19:
                    NaviStateProviderProxy naviStateProxy12 = (NaviStateProviderProxy) obj;
                    GpsSettings gpsSettings4 = this.service.preferences;
                    StateSubject networkClient24 = (gpsSettings4 != null ? gpsSettings4 : null).instructionSubject;
                    MultiFunction multiFunction = new MultiFunction(13);
                    networkClient24.getClass();
                    // The instruction subject is transformed by MultiFunction 13 and then sent
                    // through consumer mode 7; id 20 repeats this with function 14 and mode 8.
                    ReactiveOperator reactiveOperator3 = ObservableFactory.map(new ReactiveOperator(networkClient24, multiFunction::apply, 1), new NaviStateConsumer(naviStateProxy12, 7));
                    Scheduler4 scheduler45 = CursorUtil.scheduler;
                    return new ResultObservable(reactiveOperator3, scheduler45);
                case 20:
                    NaviStateProviderProxy naviStateProxy13 = (NaviStateProviderProxy) obj;
                    GpsSettings gpsSettings5 = this.service.preferences;
                    StateSubject networkClient25 = (gpsSettings5 != null ? gpsSettings5 : null).instructionSubject;
                    MultiFunction multiFunction2 = new MultiFunction(14);
                    networkClient25.getClass();
                    ReactiveOperator reactiveOperator4 = ObservableFactory.map(new ReactiveOperator(networkClient25, multiFunction2::apply, 1), new NaviStateConsumer(naviStateProxy13, 8));
                    Scheduler4 scheduler46 = CursorUtil.scheduler;
                    return new ResultObservable(reactiveOperator4, scheduler46);
                default:
                    NaviStateProviderProxy naviStateProxy14 = (NaviStateProviderProxy) obj;
                    StreamPipeline streamPipeline = this.service.dataCache;
                    // The data cache pipeline is built with a null argument and its values are
                    // sent through consumer mode 9.
                    return ObservableFactory.map((streamPipeline != null ? streamPipeline : null).buildPipeline(null), new NaviStateConsumer(naviStateProxy14, 9));
            }
        } catch (Throwable undeclared) {
            // Any failure, including a binder RemoteException, is thrown on unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as binder failures) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
