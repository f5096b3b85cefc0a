/*
 * Holds a set of place providers and fans queries out to them, merging each provider's results
 * into one observable stream. The constructor keys the available providers by source and
 * separately lists the sources that are both available and selectable. queryProviders does the
 * fan-out for searchPlaces and, in most cases, fetchPlaces. When no sources are requested and some
 * are selectable, fetchPlaces instead builds a session-driven pipeline. A provider whose call
 * throws is logged and skipped, and each provider stream is resumed on error with EMPTY_ON_ERROR.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;

public final class ProviderCoordinator {
    public final NetworkMonitor scheduler;
    public final RoutingSource routingSource;
    public final SearchSession session;

    public final Logger4 errorHandler;
    public final Map providersByKey;
    public final ArrayList sourceKeys;

    public ProviderCoordinator(NetworkMonitor scheduler,
                               RoutingSource routingSource,
                               SearchSession session,
                               PlaceProvider... providers) {
        this.scheduler = scheduler;
        this.routingSource = routingSource;
        this.session = session;

        LoggerBuilder loggerBuilder = LoggerFactory.create(this);
        loggerBuilder.enabled = false;
        this.errorHandler = loggerBuilder.build();

        ArrayList availableProviders = new ArrayList();
        // The providers array is scanned twice, so isAvailable is called once per provider in each
        // pass.
        for (PlaceProvider provider : providers) {
            if (provider.isAvailable()) {
                availableProviders.add(provider);
            }
        }

        // Map providers by their source key
        ArrayList providerEntries = new ArrayList(CollectionUtils3.collectionSizeOrDefault(availableProviders));
        Iterator providerIter = availableProviders.iterator();
        while (providerIter.hasNext()) {
            PlaceProvider provider = (PlaceProvider) providerIter.next();
            PoiSource sourceKey = provider.getSource();
            providerEntries.add(new Pair2(sourceKey, provider));
        }
        // Only available providers enter providersByKey, so queryProviders can never reach an
        // unavailable one.
        this.providersByKey = MapUtils.toMap(providerEntries);

        // Keys of the available providers that are also selectable
        ArrayList selectableProviders = new ArrayList();
        for (PlaceProvider provider : providers) {
            if (provider.isAvailable() && provider.isSelectable()) {
                selectableProviders.add(provider);
            }
        }

        // sourceKeys keeps the order of the constructor's providers array. An empty list means
        // nothing is selectable, which changes the fetchPlaces path.
        ArrayList keysList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(selectableProviders));
        for (PlaceProvider provider : (ArrayList<PlaceProvider>) selectableProviders) {
            keysList.add(provider.getSource());
        }
        this.sourceKeys = keysList;
    }

    /**
     * Builds a place-only query for the discover category, with the single option from
     * discoverData and the result's area. It runs the query in search mode, then maps each result
     * through an OtherPlaceFilter tied to searchResult.
     */
    public final Observable2 searchPlaces(DiscoverData discoverData, SearchResult2 searchResult, String query, Integer limit) {
        Map providerOptions = Collections.singletonMap(discoverData.optionKey, discoverData.optionValue);
        EnumSet placeTags = EnumSet.of(discoverData.category);
        EnumSet types = EnumSet.of(EntityType.PLACE);

        AddressText boundingBox = searchResult.getArea();
        AddressText boundingBox2 = searchResult.getArea();

        SearchQuery searchQuery = new SearchQuery(query, types, boundingBox, null, limit, placeTags, discoverData.filters, providerOptions, 264);
        Observable2 results = queryProviders(searchQuery, boundingBox2, true);

        OtherPlaceFilter transformer = new OtherPlaceFilter(0, searchResult);
        FunctionAdapter mapFunc = new FunctionAdapter(transformer, 22);

        return new ActionDispatcher(results, mapFunc, 0)
                .transformWith(new IndexedOperator(1))
                .hide();
    }

    public final Observable2 fetchPlaces(SearchQuery searchQuery, AddressText boundingBox) {
        // Explicitly requested sources skip every other path and go straight to the provider
        // fan-out.
        if (searchQuery.sources != null) {
            return queryProviders(searchQuery, boundingBox, false);
        }

        // With nothing selectable, all available provider keys become the query's sources, or the
        // query is used unchanged when there are none.
        if (this.sourceKeys.isEmpty()) {
            SearchQuery providerQuery = this.providersByKey.isEmpty()
                    ? searchQuery
                    : SearchQuery.withSources(searchQuery, EnumSet.copyOf((Collection) this.providersByKey.keySet()));
            return queryProviders(providerQuery, boundingBox, false);
        }

        SearchSession session = this.session;
        // Otherwise the query follows the session: its settings source, passed through the
        // session's source filter, decides what the upstream emits.
        SingleTask settings = session.settingsSource.observe().firstOrError().flatMap(new SessionFunction(session, 0));
        SingleTask filtered = session.sourceFilter.apply(settings)
                .flatMap(new CapturingFunction(session, 13, boundingBox));
        Observable2 upstream = Observable2.wrap(Pipeline.toCore(new SubscribeDispatcher(filtered, 4)));
        SwitchedFunction switchFunc = new SwitchedFunction(2);
        int limit = Observable2.BUFFER_SIZE;
        Observable2 downStreamObservable = upstream.flatMap(switchFunc, false, limit, limit);
        Pipeline2 errorHandling = new Pipeline2(downStreamObservable, 1);

        EnumSetMapper cmMapper2 = new EnumSetMapper(this, searchQuery, boundingBox);
        FunctionAdapter mapFunc2 = new FunctionAdapter(cmMapper2, 23);
        MappedStage mappedFirst = new MappedStage(errorHandling, mapFunc2, 1);

        TaskRunner trAfter = new TaskRunner(this, 6);
        CH0 errorHandling2 = new CH0(trAfter);
        EnumSetMapper cmMapper = new EnumSetMapper(searchQuery, this, boundingBox);
        FunctionAdapter mapFunc = new FunctionAdapter(cmMapper, 24);
        MappedStage mappedSecond = new MappedStage(errorHandling2, mapFunc, 1);

        // mappedSecond is listed before mappedFirst. Both are flattened into one stream with true
        // and a limit of 2, unlike the false and BUFFER_SIZE used in queryProviders.
        return Observable2.fromArray(new MappedStage[]{mappedSecond, mappedFirst})
                .flatMap(RxFunctions.IDENTITY, true, 2, limit);
    }

    public final Observable2 queryProviders(SearchQuery searchQuery,
                                            AddressText boundingBox,
                                            boolean searchOnly) {
        Map providerMap = this.providersByKey;
        Collection allProviders = providerMap.values();

        // With no available providers the result is an empty stream, whatever the query asks.
        if (allProviders.isEmpty()) {
            int limit = Observable2.BUFFER_SIZE;
            return Observable2.empty();
        }

        Collection selectedProviders;
        ArrayList selectedList;
        Iterable sources = searchQuery.sources;
        selectedProviders = allProviders;

        // Requested sources pick providers by key. Keys with no available provider are dropped
        // silently, and a repeated key selects its provider again.
        if (sources != null) {
            selectedList = new ArrayList();
            Iterator iter = sources.iterator();
            while (iter.hasNext()) {
                PoiSource sourceKey = (PoiSource) iter.next();
                PlaceProvider provider = (PlaceProvider) providerMap.get(sourceKey);

                if (provider != null) {
                    selectedList.add(provider);
                }
            }

            selectedProviders = selectedList;
        }

        selectedList = new ArrayList();

        for (PlaceProvider provider : (Collection<PlaceProvider>) selectedProviders) {
            EnumSet entityTypes = searchQuery.types;
            // A provider is queried only when the query names at least one entity type, and the
            // provider works offline or the monitor reports online. The break after the first
            // supported type means each selected provider is queried at most once.
            if (!entityTypes.isEmpty()
                    && (provider.isOfflineCapable() || this.scheduler.isOnline())) {

                Iterator typeIter = entityTypes.iterator();
                while (typeIter.hasNext()) {
                    if (provider.supports((EntityType) typeIter.next())) {
                        try {
                            // searchOnly picks the provider's search call; otherwise fetch is
                            // used.
                            Observable2 source = searchOnly
                                    ? provider.search(searchQuery, boundingBox)
                                    : provider.fetch(searchQuery, boundingBox);

                            provider.toString();
                            entityTypes.toString();

                            Operation tagFn = Operation.LOG_ERROR;
                            ConsumerAdapter2 cmHolder = new ConsumerAdapter2(tagFn, 13);
                            Acceptor errorConsumer = RxFunctions.EMPTY_CONSUMER;
                            Action completeAction = RxFunctions.EMPTY_ACTION;
                            // The stream is wrapped with side-effect hooks, one built from
                            // Operation.LOG_ERROR, before errors are resumed with EMPTY_ON_ERROR.
                            PeekObservable tapped = new PeekObservable(source, errorConsumer, cmHolder, completeAction);
                            selectedList.add(Observable3.wrap(tapped).onErrorResumeNext(Operation.EMPTY_ON_ERROR));
                        } catch (Throwable t) {
                            this.errorHandler.error(t);
                        }
                        break;
                    }
                }
            }
        }

        // All collected streams are merged with BUFFER_SIZE as both limits. If no provider
        // qualified, the list is empty and so is the merged stream.
        Observable2 merged = Observable2.fromIterable(selectedList);
        IdentityFunction mainThreadScheduler = RxFunctions.IDENTITY;
        int limit = Observable2.BUFFER_SIZE;
        return merged.flatMap(mainThreadScheduler, false, limit, limit);
    }
}
