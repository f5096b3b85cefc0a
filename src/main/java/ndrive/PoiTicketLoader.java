/*
 * Loads ad points of interest for the map and keeps them in step with map movement.
 * buildPoiRequest sends a request keyed by user id and POI id through the API client and maps the
 * reply; create and openHandle both reuse it. When enabled, startPoiPipeline prepares an emptied
 * pinImages folder and registers a cache listener. It then wires map position, zoom and
 * network-state streams into a throttled search chain whose results are paired with the previous
 * list. pinImagesPath stays null until that method runs, and toPinFileName builds on it.
 */
package ndrive;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PoiTicketLoader
implements AdPoiLoader {
    public final ApiClient config;
    public final boolean enabled;
    public final MapPresenter mapComponent;
    public final Session2 cacheComponent;
    public final TicketLine ticketLine;
    public final Dispatchers poiLoader;
    public final ArrayList pois;
    public final LinkedHashSet poiIds;
    public final PoiSource poiType;
    public final int distance;
    public final int radius;
    public final float zoomLevel;
    public final float throttleSeconds;
    public final AppConfig settings;
    public final ServiceHolder scheduler;
    public final Integer minZoomLevel;
    public final Integer maxZoomLevel;
    public final AdsPoisTracker mapView;
    public String pinImagesPath;

    public PoiTicketLoader(ApiClient apiClient, boolean bl, MapPresenter mapPresenter, Session2 cacheComponent, int n, int n2, float f, float f2, AppConfig appConfig, ServiceHolder scheduler, Integer n3, Integer n4, AdsPoisTracker adsPoisTracker) {
        this.config = apiClient;
        this.enabled = bl;
        this.mapComponent = mapPresenter;
        this.cacheComponent = cacheComponent;
        this.distance = n;
        this.radius = n2;
        this.zoomLevel = f;
        this.throttleSeconds = f2;
        this.settings = appConfig;
        this.scheduler = scheduler;
        this.minZoomLevel = n3;
        this.maxZoomLevel = n4;
        this.mapView = adsPoisTracker;
        // Each instance creates its own ticket line, loader and empty POI collections here; none
        // of them is injected.
        this.ticketLine = new TicketLine("AdsPoisTicketLine", 0);
        this.poiLoader = new Dispatchers(2);
        this.pois = new ArrayList();
        this.poiIds = new LinkedHashSet();
        this.poiType = PoiSource.ADS_POIS;
    }

    /* Builds the cached pin image path from the hash of the given key. */
    public static final String toPinFileName(PoiTicketLoader poiLoader, String string) {
        String string2;
        String string3 = string2 = poiLoader.pinImagesPath;
        if (string2 == null) {
            string3 = null;
        }
        // The key's String hash is written in decimal with any minus sign turned into 0, so the
        // name holds only digits: hash -123 gives "0123", and hash 456 gives "456". Keys with
        // equal hashes share one file.
        return CommonUtils.joinPaths(string3, String.valueOf(string.hashCode()).replace('-', '0'));
    }

    @Override
    public Observable2 create(SearchResult2 searchResult2) {
        return this.buildPoiRequest(searchResult2).toObservable();
    }

    @Override
    public PoiSource getConfig() {
        return this.poiType;
    }

    @Override
    public Handle openHandle(SearchResult2 searchResult2) {
        return this.buildPoiRequest(searchResult2);
    }

    public final Pipeline buildPoiRequest(SearchResult2 searchResult2) {
        String string = searchResult2.getProviderId();
        // Uses the result's own id when it has no provider id.
        String string2 = string == null ? searchResult2.id : string;
        ApiClient apiClient = this.config;
        Analytics transport = apiClient.config;
        HashMap hashMap = new HashMap();
        hashMap.put("uid", transport.uid);
        hashMap.put("poi_id", string2);
        // The debug entry is added only for a debug client; otherwise the request carries just uid
        // and poi_id.
        if (apiClient.debug) {
            hashMap.put("debug", Boolean.TRUE);
        }
        Observable2 apiCall = transport.request(33, hashMap);
        SubscribeDispatcher subscribeDispatcher = new SubscribeDispatcher(apiCall, 4);
        PoiResponseMapper poiResponseMapper = new PoiResponseMapper(apiClient, 0);
        Pipeline pipeline = new Pipeline(subscribeDispatcher, new TaggedFunction(poiResponseMapper, 1), 0);
        MappingFunction mappingFunction = new MappingFunction(1, 18);
        // The raw API reply is mapped by PoiResponseMapper and then by a second mapping step
        // before callers see it.
        return new Pipeline(pipeline, new TaggedFunction(mappingFunction, 3), 1);
    }

    public final void startPoiPipeline() {
        // A disabled loader sets nothing up and leaves pinImagesPath null.
        if (!this.enabled) {
            return;
        }
        PinCacheListener pinCacheListener = new PinCacheListener(this);
        Set linkedHashSet = this.cacheComponent.listeners;
        // The contains check avoids adding a listener equal to one already registered on the
        // session.
        if (!linkedHashSet.contains(pinCacheListener)) {
            linkedHashSet.add(pinCacheListener);
        }
        String string = CommonUtils.ensureSubDirectory(this.settings.filesPath, "pinImages");
        this.pinImagesPath = string;
        // Deletes pin images cached by earlier runs, so each start begins with an empty folder.
        CommonUtils.deleteDirectoryContents(new File(string == null ? null : string));
        MapPresenter mapPresenter = this.mapComponent;
        TransformedObservable transformedObservable = new TransformedObservable(new PublisherOperator(mapPresenter.getMainScheduler(), 0, new DeferredSource(new MapPresenterCall(mapPresenter, 2), 0)), new MultiFunction(2), 1);
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(24);
        new Pipeline(new SingleDefer(transformedObservable, taggedDispatcher), new DefaultScheduler(22), 1).subscribe(new FunctionAdapter(new SearchPipeline(this, 3), 1), RxFunctions.ERROR_CONSUMER);
        // The second map stream, subscribed on the IO scheduler, is set up only when a tracker and
        // both zoom bounds were supplied.
        if (this.mapView != null && this.minZoomLevel != null && this.maxZoomLevel != null) {
            Observable2 scheduledObservable = new TransformedObservable(new PublisherOperator(mapPresenter.getMainScheduler(), 0, new DeferredSource(new MapPresenterCall(mapPresenter, 2), 0)).subscribeOn(IoSchedulers.get()), new TaggedFunction(new SearchPipeline(this, 4), 4), 1);
            scheduledObservable.subscribe(new FunctionAdapter(new SearchPipeline(this, 5), 1), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
        }
        StateSubject networkClient2 = (StateSubject)this.poiLoader.client;
        CompletableSourceAdapter completableSourceAdapter = new CompletableSourceAdapter(networkClient2.observe(), 2);
        MapEventObserver eventObserver = mapPresenter.eventObserver;
        Integer n = this.distance;
        Reducer keySelector = RxFunctions.IDENTITY;
        // Position updates pass through a filter built from the configured distance before they
        // are combined with the zoom level stream.
        FilteredObservable filteredObservable = new FilteredObservable(new ResultObservable(eventObserver.observe(MapEventType.POSITION, eventObserver.positionSource), keySelector), new DistanceComparer(n), 1);
        Observable2 observable = ObservableFactory.combine(new ResultObservable(filteredObservable, keySelector), eventObserver.observe(MapEventType.ZOOM_LEVEL, eventObserver.zoomLevelSource));
        // The combined position and zoom stream is built on top of the network client's observed
        // state stream.
        PublisherOperator publisherOperator = new PublisherOperator(completableSourceAdapter, 0, observable);
        SearchPipeline searchPipeline = new SearchPipeline(this, 6);
        ActionDispatcher actionDispatcher = new ActionDispatcher(publisherOperator, new FunctionAdapter(searchPipeline, 5), 0);
        ResultObservable observable2 = new ResultObservable(actionDispatcher, new MultiFunction(3));
        // Converts the throttle from seconds to whole milliseconds, dropping any fraction: 1.5
        // gives 1500 ms, and 0.0004 gives 0.
        long l = (long)(this.throttleSeconds * 1000);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler4 = IoSchedulers.get();
        Checks.requireNonNull(unit, "unit is null");
        Checks.requireNonNull(scheduler4, "scheduler is null");
        Observable2 observable3 = new ThrottledObservable(observable2, l, unit, scheduler4);
        SearchPipeline searchPipeline2 = new SearchPipeline(this, 7);
        // Throttled updates pass through the search steps of searchPipeline2 and then
        // searchPipeline3 before the results are paired and filtered below.
        Observable2 observable4 = observable3.switchMap(new TaggedFunction(searchPipeline2, 6));
        SearchPipeline searchPipeline3 = new SearchPipeline(this, 10);
        Observable2 positionSubscriber = observable4.concatMap(new TaggedFunction(searchPipeline3, 7));
        // Each list is paired with the one before it (an empty list before the first).
        Observable2 resultObservable2 = positionSubscriber.scan(new Pair2(null, java.util.Collections.emptyList()), new DefaultScheduler(19));
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(resultObservable2, new DefaultScheduler(20), 0);
        Observable2 reactiveOperator = new ReactiveOperator(actionDispatcher2, new DefaultScheduler(21), 1);
        SearchPipeline searchPipeline4 = new SearchPipeline(this, 2);
        // The final flatMap sets no limit on concurrent inner streams. subscribe() is called with
        // no consumers, so the chain runs only for the effects of its steps.
        reactiveOperator.flatMap(new TaggedFunction(searchPipeline4, 8), false, Integer.MAX_VALUE, Observable2.BUFFER_SIZE).subscribe();
    }
}
