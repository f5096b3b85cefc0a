/*
 * Drives the native map engine: it creates the map and its layers, forwards camera commands, and
 * pushes settings, engine state and per-screen layer options into it through reactive
 * subscriptions. Work handed to dispatch joins ticketLine behind an entry that completes only when
 * mapCreated emits, which createMap does as its final step, so queued tasks see a fully wired map.
 * Direct camera calls instead check mapReady and return silently while it is false. Screen size
 * and focus sit in state subjects that are read both by the viewport subscription and by the pixel
 * focal-point helpers.
 */
package ndrive;

import android.graphics.Point;
import android.view.WindowManager;

import com.sysator.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapPresenter implements RouteRenderer, MapZoomProvider, PlacesDataSource {
   public static final int DEFAULT_MODE = 0;
   /**
    * Null until createMap assigns it; methods that call it directly, such as getCameraAttributes
    * and pickItineraries, need createMap to have run.
    */
   public NativeMap nativeMap;
   public MonitorRequest navigationMonitor;
   public LocaleService navigationLayer;
   public LocaleService overlayLayer;
   public LocaleService baseLayer;
   public TrafficPoisLayer trafficPoisLayer;
   public PoiGroup poiLayerGroup;
   public PoiGroup userPoisGroup;
   public boolean backgrounded;
   /**
    * Set partway through createMap, once the navigation layer exists; rotate, tilt and zoom do
    * nothing while it is false.
    */
   public boolean mapReady;
   /** Whether the engine map shows an itinerary overview (ItineraryOverviewAction: then it updates it). */
   public boolean overviewActive;
   public final SessionStore sessionStore;
   public final NavigationService monitorSource;
   public final PreferenceStore preferenceStore;
   public final ZeroArgFunction stateSupplier;
   public final ConfigSource mapSetting;
   public final ConfigSource firstConfig;
   public final ConfigSource secondConfig;
   public final Observable2 stateObservable;
   /** What the engine tells of the map for the debug overlay. */
   public final MapInfoSource infoSource = new MapInfoSource(this);
   /**
    * Camera from an earlier session; createMap restores it only when both latitude and longitude
    * are present, and otherwise shows the world overview.
    */
   public final StoredValue<Float> savedLongitude;
   public final StoredValue<Float> savedLatitude;
   public final StoredValue<Float> savedTilt;
   public final StoredValue<Float> savedZoom;
   public final StoredValue<Float> savedRotation;
   /** The station ids the map's station filter keeps: favourites (primary) and recents (secondary). */
   public final List primaryItems;
   public final List secondaryItems;
   /**
    * Sent at the end of createMap: the first pair and then the second as SetPerspectiveSettings,
    * and the north-up pair as SetNorthUpSettings.
    */
   public final float perspectiveSecondLow;
   public final float perspectiveSecondHigh;
   public final float perspectiveFirstLow;
   public final float perspectiveFirstHigh;
   public final int northUpLow;
   public final int northUpHigh;
   public final StateSubject mapCreated;
   public final MapEventObserver eventObserver;
   public final StateSubject styleTypes;
   public final StateSubject layers;
   public final StateSubject requests;
   /**
    * Queue that dispatch appends to; tasks wait behind the creation gate that the constructor puts
    * first.
    */
   public final TicketLine ticketLine;
   public NavMonitorMode mapMode;
   /**
    * Display size in pixels, read once at construction; createMap sizes the map from it, and zoom
    * and getMapSize place the focal point within it.
    */
   public final StateSubject screenSize;
   public final StateSubject mapFocus;
   /** The camera as the map last reported it. */
   public final StateSubject zoomLevel = StateSubject.create();
   public final StateSubject zoomScale = StateSubject.create();
   public final StateSubject cameraPosition = StateSubject.create();
   public final StateSubject cameraTilt = StateSubject.create();
   public final StateSubject cameraBearing = StateSubject.create();

   public MapPresenter(
      SessionStore sessionStore,
      ServiceContainer services,
      NavigationService monitorSource,
      PreferenceStore preferenceStore,
      ZeroArgFunction stateSupplier,
      ConfigSource mapSetting,
      ConfigSource firstConfig,
      ConfigSource secondConfig,
      ReactiveOperator stateObservable,
      StoredValue<Float> savedLongitude,
      StoredValue<Float> savedLatitude,
      StoredValue<Float> savedTilt,
      StoredValue<Float> savedZoom,
      StoredValue<Float> savedRotation,
      List primaryItems,
      List secondaryItems,
      MapFocus focus,
      float perspectiveSecondLow,
      float perspectiveSecondHigh,
      float perspectiveFirstLow,
      float perspectiveFirstHigh,
      int northUpLow,
      int northUpHigh
   ) {
      this.sessionStore = sessionStore;
      this.monitorSource = monitorSource;
      this.preferenceStore = preferenceStore;
      this.stateSupplier = stateSupplier;
      this.mapSetting = mapSetting;
      this.firstConfig = firstConfig;
      this.secondConfig = secondConfig;
      this.stateObservable = stateObservable;
      this.savedLongitude = savedLongitude;
      this.savedLatitude = savedLatitude;
      this.savedTilt = savedTilt;
      this.savedZoom = savedZoom;
      this.savedRotation = savedRotation;
      this.primaryItems = primaryItems;
      this.secondaryItems = secondaryItems;
      this.perspectiveSecondLow = perspectiveSecondLow;
      this.perspectiveSecondHigh = perspectiveSecondHigh;
      this.perspectiveFirstLow = perspectiveFirstLow;
      this.perspectiveFirstHigh = perspectiveFirstHigh;
      this.northUpLow = northUpLow;
      this.northUpHigh = northUpHigh;
      this.mapCreated = new StateSubject();
      this.eventObserver = new MapEventObserver();
      this.styleTypes = new StateSubject();
      this.layers = new StateSubject();
      this.requests = new StateSubject();
      this.ticketLine = new TicketLine("MapObjectTicketLine", 0);
      this.mapMode = NavMonitorMode.DEFAULT;
      Point point = new Point();
      ((WindowManager) Application.instance.getSystemService("window")).getDefaultDisplay().getSize(point);
      int width = point.x;
      int height = point.y;
      this.screenSize = StateSubject.create(new MapBounds(width, height), true);
      this.mapFocus = StateSubject.create(focus, true);
      // Every queued map operation waits until the native map has been created
      this.ticketLine.enqueue(this.getMainScheduler()).start();
      Observable2 stateSource = Observable2.wrap(services.stateSource.observe());
      IdentityFunction identity = RxFunctions.IDENTITY;
      // Engine states pass through DistinctObservable and are handled by MapStyleFunction kind 0
      // on the IoSchedulers scheduler, off the caller's thread.
      Observable2 states = new DistinctObservable(stateSource, identity).observeOn(IoSchedulers.get());
      MapStyleFunction onState = new MapStyleFunction(this, 0);
      states.subscribe(new FunctionConsumer(onState, 16), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
      // The Application holds these callbacks, and through them this presenter, for as long as
      // they stay registered.
      Application.instance.registerActivityLifecycleCallbacks(new ActivityCallbacks(this, 9));
   }

   /**
    * Queued, so a mode set before createMap applies once the map exists.
    */
   public final void setCameraMode(NavMonitorMode mode) {
      this.dispatch(new DispatchTask3(this, 2, mode));
   }

   /**
    * Queries the engine at once, so nativeMap must already exist; the reply's map is parsed into
    * camera attributes, and the result is also held until mapCreated has emitted.
    */
   public final DeferredResult getCameraAttributes() {
      CompletableSourceAdapter ready = this.getMainScheduler();
      Pipeline query = this.nativeMap.query("GetCameraAttributes");
      // The reply's map becomes the camera attributes.
      Pipeline mapped = new Pipeline(query, reply -> ((ConfigParser) reply).getMap(), 0);
      Pipeline converted = new Pipeline(mapped, Operation.PARSE_CAMERA_ATTRIBUTES::invoke, 0);
      return new DeferredResult(converted, 1, ready);
   }

   public final Point getMapSize() {
      MapBounds bounds = (MapBounds)this.screenSize.getValue();
      MapFocus focus = (MapFocus)this.mapFocus.getValue();
      // The focal point lies at width times focus.horizontalRatio across and 70% of the height
      // down, each truncated; e.g. 1080x1920 with ratio 0.5 gives (540, 1344).
      return new Point((int)(bounds.width * focus.horizontalRatio), (int)(bounds.height * 0.7F));
   }

   /**
    * Completes once mapCreated emits, so anything chained on it waits for createMap to finish.
    */
   public final CompletableSourceAdapter getMainScheduler() {
      Pipeline created = new Pipeline(this.mapCreated, RxFunctions.IDENTITY, 0);
      return new CompletableSourceAdapter(created, 2);
   }

   /** The map's camera events (centre, zoom level, rotation) as the engine reports them, while subscribed. */
   public final Observable2 observeCameraEvents() {
      MapEventObserver observer = this.eventObserver;
      Reducer event = value -> value;
      return Observable2.merge(observer.observe(MapEventType.POSITION, event), observer.observe(MapEventType.ZOOM_LEVEL, event), observer.observe(MapEventType.ROTATION, event));
   }

   /**
    * The places in the map's view change as its camera moves (the bound client's map, AidlService):
    * a Boolean each time, as AidlServiceTask kind 1 reads it.
    */
   @Override
   public final Observable2 observeChanges() {
      return observeCameraEvents().map(event -> Boolean.TRUE);
   }

   /**
    * Selects, with invoker, the part of each layer-options value that one handler in createMap
    * needs; invoker runs twice per value, once to filter and once to map, so it must give the same
    * answer both times.
    */
   public final DistinctObservable observeLayer(Invoker invoker) {
      StateSubject layerSubject = this.layers;
      // A field left null keeps what the map has: nothing is sent for it.
      ReactiveOperator mapped = new ReactiveOperator(layerSubject.filter(options -> invoker.invoke(options) != null), invoker::invoke, 1);
      IdentityFunction identity = RxFunctions.IDENTITY;
      return new DistinctObservable(mapped, identity);
   }

   public final PublisherOperator pickItineraries(int x, int y) {
      CompletableSourceAdapter ready = this.getMainScheduler();
      // nativeMap is used at once, so createMap must have run; the point is sent as a two-element
      // list.
      Pipeline query = this.nativeMap.query("PickItineraries", Arrays.asList(x, y));
      // The reply lists the identifiers of the itineraries under the point.
      Pipeline mapped = new Pipeline(query, reply -> ((ConfigParser) reply).getList(), 0);
      return new PublisherOperator(ready, 0, mapped);
   }

   public final void rotate(float angle, AnimationCurve curve, float duration) {
      if (!this.mapReady) {
         return;
      }
      // Any duration that is not above zero, NaN included, forces AnimationCurve.NONE, so the
      // engine moves at once rather than animating.
      AnimationCurve effectiveCurve = !(duration > 0.0F) ? AnimationCurve.NONE : curve;
      this.nativeMap.tryCall("Rotate", angle, effectiveCurve.labelName, duration);
   }

   /** Turns the map back north up. */
   public final void resetRotation() {
      this.rotate(0.0F, AnimationCurve.QUADRATIC_EASE_OUT, 0.5F);
   }

   /**
    * Like rotate, but turns about the given point.
    */
   public final void rotateOn(float angle, int x, int y, AnimationCurve curve, float duration) {
      if (!this.mapReady) {
         return;
      }
      AnimationCurve effectiveCurve = !(duration > 0.0F) ? AnimationCurve.NONE : curve;
      this.nativeMap.tryCall("RotateOn", angle, Arrays.asList(x, y), effectiveCurve.labelName, duration);
   }

   /**
    * Wraps the task in a completable and appends it to ticketLine, so it runs behind the creation
    * gate and behind any tasks queued before it.
    */
   public final void dispatch(ZeroArgFunction task) {
      Action invoke = task::invoke;
      CompletableSourceAdapter completable = new CompletableSourceAdapter(invoke, 1);
      this.ticketLine.enqueue(completable).start();
   }

   public final void applyCameraAttributes(CameraAttributes attributes, boolean animated) {
      this.dispatch(new CameraUpdateTask(animated, this, attributes));
   }

   public final void createMap() {
      MapBounds bounds = (MapBounds)this.screenSize.getValue();
      SessionStore store = this.sessionStore;
      int width = bounds.width;
      int height = bounds.height;
      PathNode root = store.root;
      // The engine map fills the whole screen rectangle, from (0, 0) to width by height.
      root.executeOrThrow("CreateMap", new Cor3Value("Map"), Arrays.asList(0, 0, width, height));
      this.nativeMap = new NativeMap(root, root.transport);
      // The monitor is read once here; the navigation layer and StartFollowingNavigationMonitor
      // both get this same instance.
      MonitorRequest monitor = this.navigationMonitor = this.monitorSource.monitor;
      NativeMap map = this.nativeMap;
      this.overlayLayer = map.overlayLayer;
      this.baseLayer = map.baseLayer;
      map.executeOrThrow("CreateNavigationLayer", new Cor3Value("navigation_layer"), monitor);
      LocaleService layer = new LocaleService(map, "navigation_layer", map.transport);
      // The navigation layer starts hidden.
      layer.callAndCheck("Set", Collections.singletonMap("visible", Boolean.FALSE));
      this.navigationLayer = layer;
      // Set before the rest of setup, so direct camera calls work from here on even though
      // mapCreated has not yet emitted.
      this.mapReady = true;
      this.nativeMap.tryCall("StartFollowingNavigationMonitor", this.navigationMonitor);
      // preferenceStore.products needs an entry for MapLayer.STYLE; without one, reading product
      // throws NullPointerException.
      this.nativeMap.callAndCheck("SelectStyleProduct", ((ProductEntry)this.preferenceStore.products.get(MapLayer.STYLE)).product.sku);

      MapEventObserver observer = this.eventObserver;
      NativeMap eventMap = this.nativeMap;
      // The counts lock is held from creating the native observer until its events are enabled, so
      // the replay reads the counts together with created being set.
      synchronized (observer.counts) {
         eventMap.executeOrThrow("CreateMapEventObserver", new Cor3Value("events_observer"));
         LocaleService events = observer.nativeObserver = new LocaleService(eventMap, "events_observer", eventMap.transport);
         observer.created = true;
         Observable3 stream = CommonUtils.fromSource(events.events());
         stream.subscribe(observer::dispatch);
         // Re-enable the events that already had listeners before the observer existed. An event
         // type counts as enabled while its listener count is above zero.
         Map enabledEvents = new HashMap();
         for (MapEventType type : MapEventType.values()) {
            if (observer.counts.get(type.ordinal()) > 0) {
               enabledEvents.put(type.label, Boolean.TRUE);
            }
         }
         // With no listeners yet, nothing is sent rather than an empty map; e.g. counts of 0 for
         // every type skip the call.
         if (enabledEvents.isEmpty()) {
            enabledEvents = null;
         }

         if (enabledEvents != null) {
            observer.nativeObserver.setEnabledEvents(enabledEvents);
         }
      }

      NativeMap poisMap = this.nativeMap;
      Transport context = poisMap.transport;
      TrafficPoisLayer poisLayer = new TrafficPoisLayer(poisMap, context);
      poisLayer.tryCall("Set", Collections.singletonMap("depth_scaling_mode", new Cor3Value("linear_attenuated")));
      this.trafficPoisLayer = poisLayer;
      this.poiLayerGroup = (PoiGroup)poisLayer.layerGroup;
      // The user POI group exists only when the engine's CreateUserGroup call succeeds; otherwise
      // userPoisGroup is null, and code that uses it must check.
      this.userPoisGroup = !Checks.areEqual("UserPoisGroup", "StaticPoisGroup")
            && poisLayer.tryCall("CreateUserGroup", new Cor3Value("UserPoisGroup"), Integer.valueOf(254))
         ? new PoiGroup(poisLayer, "UserPoisGroup", context)
         : null;

      // The map setting, engine state, both configs and the viewport drive MapStyleFunction kinds
      // 7 to 11; only the state and the two configs are moved to the main thread.
      this.mapSetting.observe().subscribe(new FunctionConsumer(new MapStyleFunction(this, 7), 17));
      Scheduler mainThread = MainThreadScheduler.INSTANCE;
      ((Observable2)this.stateSupplier.invoke())
         .observeOn(mainThread)
         .subscribe(new FunctionConsumer(new MapStyleFunction(this, 8), 11), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
      this.firstConfig
         .observe()
         .observeOn(mainThread)
         .subscribe(new FunctionConsumer(new MapStyleFunction(this, 9), 12));
      this.secondConfig
         .observe()
         .observeOn(mainThread)
         .subscribe(new FunctionConsumer(new MapStyleFunction(this, 10), 13));
      MapEventObserver styleObserver = this.eventObserver;
      styleObserver.observe(MapEventType.STYLE_TYPE, styleObserver.styleTypeParser).subscribe(this.styleTypes);
      IdentityFunction identity = RxFunctions.IDENTITY;
      DistinctObservable sizes = new DistinctObservable(this.screenSize, identity);
      // combineLatest pairs each new size or focus with the latest of the other, so kind 11 always
      // gets the whole viewport.
      Observable2 viewport = Observable2.combineLatest(sizes, new DistinctObservable(this.mapFocus, identity), Pair2::new);
      viewport.subscribe(new FunctionConsumer(new MapStyleFunction(this, 11), 14), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
      Float latitude = this.savedLatitude.get();
      Float longitude = this.savedLongitude.get();
      // Both coordinates must be stored to restore the camera; zoom, tilt and rotation go as read.
      // The restore is dispatched, so it runs only after mapCreated emits at the end of this
      // method, while the world overview below happens at once.
      if (latitude != null && longitude != null) {
         this.applyCameraAttributes(
            new CameraAttributes(new Coordinate(latitude, longitude), this.savedZoom.get(), this.savedTilt.get(), this.savedRotation.get()),
            false
         );
      } else {
         this.nativeMap.tryCall("ZoomToWorldOverview", AnimationCurve.NONE.labelName, 0.0F);
      }

      // The map options of the screen shown last: its stream's values.
      Observable2 requestStream = Observable2.wrap(this.requests).switchMap(new MultiFunction2(22));
      Observable2 accumulated = new DistinctObservable(requestStream, identity)
         .scan(new ServicesHolder(null, null, null, null), new MultiFunction2(23));
      Observable2 distinctAccumulated = new DistinctObservable(accumulated, identity);
      distinctAccumulated.subscribe(new FunctionConsumer(new MapStyleFunction(this, 2), 15), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
      // Four slices of the layer options each feed a handler: the first goes through
      // MultiFunction2 24 into kind 3, the second is joined with the latest state into kind 4, the
      // third goes on the main thread into kind 5, and the fourth into kind 6.
      DistinctObservable firstLayer = this.observeLayer(Operation.FIRST_SERVICE);
      Observable2 firstLayerItems = new ReactiveOperator(firstLayer, new MultiFunction2(24), 1);
      firstLayerItems.subscribe(new FunctionConsumer(new MapStyleFunction(this, 3), 18), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
      DistinctObservable secondLayer = this.observeLayer(Operation.SECOND_SERVICE);
      Observable2 states = this.stateObservable;
      Observable2 combined = Observable2.combineLatest(secondLayer, states, Pair2::new);
      FunctionAdapter combinedMapper = new FunctionAdapter(new MapStyleFunction(this, 4), 9);
      Observable2 combinedItems = new ReactiveOperator(combined, combinedMapper, 1);
      // The set, starting empty, is threaded through StateReducer kind 4 from one value to the
      // next; the bare subscribe only keeps the chain active.
      combinedItems.scan(Collections.emptySet(), new BinaryOperatorAdapter(new StateReducer(this, 4), 2)::select).subscribe();
      Observable2 thirdLayer = this.observeLayer(Operation.THIRD_SERVICE).observeOn(mainThread);
      thirdLayer.subscribe(new FunctionConsumer(new MapStyleFunction(this, 5), 19), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
      Observable2 fourthLayer = this.observeLayer(Operation.FOURTH_SERVICE);
      fourthLayer.subscribe(new FunctionConsumer(new MapStyleFunction(this, 6), 10), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
      this.nativeMap.tryCall(
         "SetPerspectiveSettings",
         Arrays.asList(this.perspectiveFirstLow, this.perspectiveFirstHigh),
         Arrays.asList(this.perspectiveSecondLow, this.perspectiveSecondHigh),
         AnimationCurve.QUADRATIC_EASE_IN.labelName.value
      );
      this.nativeMap.tryCall(
         "SetNorthUpSettings",
         Arrays.asList(this.northUpLow, this.northUpHigh),
         AnimationCurve.LINEAR.labelName.value
      );
      // Emitting true opens the gate at the head of ticketLine, so queued tasks, the camera
      // restore above included, start running only now.
      this.mapCreated.onNext(Boolean.TRUE);
   }

   public final void tilt(float angle, AnimationCurve curve, float duration) {
      if (!this.mapReady) {
         return;
      }
      // Same duration rule as rotate.
      AnimationCurve effectiveCurve = !(duration > 0.0F) ? AnimationCurve.NONE : curve;
      this.nativeMap.tryCall("Tilt", angle, effectiveCurve.labelName, duration);
   }

   public final void zoom(float level) {
      if (!this.mapReady) {
         return;
      }
      MapBounds bounds = (MapBounds)this.screenSize.getValue();
      MapFocus focus = (MapFocus)this.mapFocus.getValue();
      // Uses the same focal point as getMapSize but unrounded, with no animation; e.g. 1080x1920
      // at ratio 0.5 zooms about (540.0, 1344.0), which zoomOn truncates.
      this.zoomOn(level, bounds.width * focus.horizontalRatio, bounds.height * 0.7F, AnimationCurve.NONE, 0.0F);
   }

   public final void zoomOn(float level, float x, float y, AnimationCurve curve, float duration) {
      if (!this.mapReady) {
         return;
      }
      // Casts truncate toward zero, e.g. 539.9 becomes 539.
      int pixelX = (int)x;
      int pixelY = (int)y;
      AnimationCurve effectiveCurve = !(duration > 0.0F) ? AnimationCurve.NONE : curve;
      this.nativeMap.tryCall("ZoomOn", level, pixelX, pixelY, effectiveCurve.labelName, duration);
   }
}
