/*
 * Builds search requests for a Cor3RequestBuilder engine client and turns the engine's
 * SearchResult values into the result objects the rest of the program shows. The search methods
 * (full, nearby, around a selection, reverse geocoding, by keys) build an engine call and hand it
 * to requestWithPosition. That method first runs output-format, position and locale setup, behind
 * a fresh createSignal completable, and only then the call. When the shared TicketLine is passed,
 * the setup is queued on it and the request is guarded so that cancelling sends "Stop". Streamed
 * answers are mapped by ResolutionSession mode 1 and folded by a ScanOrDistinctStream seeded with
 * an empty list, while convertResult picks a conversion by the runtime type of each result.
 */
package ndrive;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements SearchEngine; getSourceMode reports the COR3 source fixed in the constructor, and
 * fetchPoiDetails and searchAround are the overridden entry points shown here.
 */
public final class SearchRepository implements SearchEngine {
    public static final int DEFAULT_MODE = 0;

    /**
     * The shared request line: requestWithDefaults passes it when flag bit 8 is set, and
     * fetchByKeys always passes it, so those requests queue their setup on it and send "Stop" when
     * cancelled; reverseGeocode and searchAround run without it.
     */
    public final TicketLine logger;

    /**
     * The engine client; every engine call in this class (Geocoding, ReverseGeocoding,
     * StartFullSearch, StartNearBySearch, Get, GetPoiDetails, UpdatePosition, SetLocale, Stop) is
     * built through it.
     */
    public final Cor3RequestBuilder api;
    public final Session2 session;

    public final ItemCatalog store;
    public final ConfigManager settings;
    public final LocaleService localeClient;

    public final LinkedHashMap resultCache;
    /**
     * Shared by every completable from createSignal, so all setup chains of this repository go
     * through the same counter.
     */
    public final SequenceCounter sequence;
    /**
     * Set once to COR3 and only read by getSourceMode.
     */
    public final PoiSource sourceMode;

    /**
     * Used both for setOutputFormat and for requestWith in searchAround, reverseGeocode and
     * startFullSearch, so the format set during setup matches the one the request is read with.
     */
    public final List providers;
    /** Gets a value once the engine booted and search can run. */
    public final StateSubject ready = StateSubject.create();

    public SearchRepository(Cor3RequestBuilder api, Session2 session, ItemCatalog store, ConfigManager settings, LocaleService localeClient) {
        this.api = api;
        this.session = session;
        this.store = store;
        this.settings = settings;
        this.localeClient = localeClient;
        // 100 is only the initial capacity; a LinkedHashMap does not limit its own size.
        this.resultCache = new LinkedHashMap<>(100);
        // The output formats asked for, one per kind of place; this order is the order handed to
        // prepare and execute for every search except the nearby search, which uses only the POI
        // format (TrackingDefaults).
        this.providers = Arrays.asList(new FormatEntry[]{CountryDescriptor.INSTANCE, ChildResultFactory.INSTANCE, CityDescriptor.INSTANCE, NeighborhoodDescriptor.INSTANCE, StateDescriptor.INSTANCE, PostalCodeDescriptor.INSTANCE, CoordinateConfig.config, StreetIdDescriptor.INSTANCE, DistrictDescriptor.INSTANCE, TrackingDefaults.DEFAULT_LOG});
        // The line is named after this class's simple name, "SearchRepository".
        this.logger = new TicketLine(SearchRepository.class.getSimpleName(), 0);
        this.sequence = new SequenceCounter();
        this.sourceMode = PoiSource.COR3;
    }

    /**
     * Chooses a conversion by the runtime type of result and returns a stream of the converted
     * value. Most branches emit a single new item built from the result's fields; IdSearchResult
     * and CategoryLookup instead look items up in the session or the store, and any other type
     * gives an error stream instead of throwing. Every branch then passes through the same
     * DoOnEachStream, so the shared ErrorConsumer also sees the unknown-type error.
     */
    public static final MappedStream convertResult(SearchRepository repository, SearchResult result) {
        Observable2 flowable;
        if (result instanceof AddressSearchResult) {
            String city = ((AddressSearchResult)result).city;
            Long sourceId = ((AddressSearchResult)result).sourceId;
            Coordinate coordinate = ((AddressSearchResult)result).position;
            AddressText position = new AddressText(coordinate);
            String address = ((AddressSearchResult)result).address;
            List tags = ((AddressSearchResult)result).tags;
            String id = ((AddressSearchResult)result).id;
            String name = ((AddressSearchResult)result).name;
            String region = ((AddressSearchResult)result).region;
            Float score = ((AddressSearchResult)result).score;
            // The name fills two constructor slots; address and crossing results give the same
            // SettlementItem shape.
            flowable = Observable2.just(new SettlementItem(id, name, name, address, tags, city, region, sourceId, position, score));
        } else if (result instanceof CrossingSearchResult) {
            String city = ((CrossingSearchResult)result).city;
            Long sourceId = ((CrossingSearchResult)result).sourceId;
            Coordinate coordinate = ((CrossingSearchResult)result).position;
            AddressText position = new AddressText(coordinate);
            String address = ((CrossingSearchResult)result).address;
            List tags = ((CrossingSearchResult)result).tags;
            String id = ((CrossingSearchResult)result).id;
            String name = ((CrossingSearchResult)result).name;
            String region = ((CrossingSearchResult)result).region;
            Float score = ((CrossingSearchResult)result).score;
            flowable = Observable2.just(new SettlementItem(id, name, name, address, tags, city, region, sourceId, position, score));
        } else if (result instanceof CoordinateSearchResult) {
            // Builds a "latitude, longitude" label with exactly six fraction digits each; for
            // example 52.5 and 13.25 give "52.500000, 13.250000".
            float latitude = ((CoordinateSearchResult)result).position.latitude;
            DecimalFormat format = new DecimalFormat("0.000000");
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            // The default locale's symbols are kept except the decimal separator, which is forced
            // to '.' so a comma-decimal locale cannot turn the label into "52,500000".
            symbols.setDecimalSeparator('.');
            format.setDecimalFormatSymbols(symbols);
            String label = CommonUtils.formatLocale("%s, %s", format.format(latitude), format.format(((CoordinateSearchResult)result).position.longitude));
            Long sourceId = ((CoordinateSearchResult)result).sourceId;
            AddressText position = new AddressText(((CoordinateSearchResult)result).position);
            AddressType type = AddressType.COORDINATE;
            Float score = ((CoordinateSearchResult)result).score;
            // Unlike the other ResponseData branches, the third slot gets the formatted label
            // rather than a second copy of the name.
            flowable = Observable2.just(new ResponseData(((CoordinateSearchResult)result).id, ((CoordinateSearchResult)result).name, label, type, ((CoordinateSearchResult)result).address, ((CoordinateSearchResult)result).tags, ((CoordinateSearchResult)result).city, ((CoordinateSearchResult)result).region, null, sourceId, 9, null, position, score, 4864));
        } else if (result instanceof CountrySearchResult) {
            String city = ((CountrySearchResult)result).city;
            Long sourceId = ((CountrySearchResult)result).sourceId;
            Coordinate coordinate = ((CountrySearchResult)result).position;
            AddressText position = new AddressText(coordinate);
            AddressType type = AddressType.COUNTRY;
            Float score = ((CountrySearchResult)result).score;
            String id = ((CountrySearchResult)result).id;
            String name = ((CountrySearchResult)result).name;
            String region = ((CountrySearchResult)result).region;
            // Country results carry no address and no tags: both slots are passed as null.
            flowable = Observable2.just(new ResponseData(id, name, name, type, null, null, city, region, null, sourceId, 7, null, position, score, 4912));
        } else if (result instanceof HouseNumberSearchResult) {
            String city = ((HouseNumberSearchResult)result).city;
            Long sourceId = ((HouseNumberSearchResult)result).sourceId;
            Coordinate coordinate = ((HouseNumberSearchResult)result).position;
            AddressText position = new AddressText(coordinate);
            List tags = ((HouseNumberSearchResult)result).tags;
            String region = ((HouseNumberSearchResult)result).region;
            String id = ((HouseNumberSearchResult)result).id;
            String name = ((HouseNumberSearchResult)result).name;
            String address = ((HouseNumberSearchResult)result).address;
            Float score = ((HouseNumberSearchResult)result).score;
            String houseNumber = ((HouseNumberSearchResult)result).houseNumber;
            // The only branch that keeps the house number, as the last constructor argument.
            flowable = Observable2.just(new HouseItem(id, name, name, address, tags, city, region, sourceId, position, score, houseNumber));
        } else if (result instanceof PoiSearchResult) {
            String city = ((PoiSearchResult)result).city;
            Long sourceId = ((PoiSearchResult)result).sourceId;
            Coordinate coordinate = ((PoiSearchResult)result).position;
            AddressText position = new AddressText(coordinate);
            String region = ((PoiSearchResult)result).region;
            String address = ((PoiSearchResult)result).address;
            String id = ((PoiSearchResult)result).id;
            String name = ((PoiSearchResult)result).name;
            Float score = ((PoiSearchResult)result).score;
            String info = ((PoiSearchResult)result).info;
            // POI results keep their info text but not their tags, and pass region before city.
            flowable = Observable2.just(new ItemResult(id, name, region, city, address, sourceId, position, score, info));
        } else if (result instanceof AreaSearchResult) {
            String city = ((AreaSearchResult)result).city;
            Coordinate coordinate = ((AreaSearchResult)result).position;
            AddressText position = new AddressText(coordinate);
            Long sourceId = ((AreaSearchResult)result).sourceId;
            String id = ((AreaSearchResult)result).id;
            String name = ((AreaSearchResult)result).name;
            String address = ((AreaSearchResult)result).address;
            List tags = ((AreaSearchResult)result).tags;
            String region = ((AreaSearchResult)result).region;
            Float score = ((AreaSearchResult)result).score;
            String kind = ((AreaSearchResult)result).kind;
            // Area results become PoiDetailItem, the only type fetchPoiDetails will load details
            // for.
            flowable = Observable2.just(new PoiDetailItem(id, name, name, address, tags, city, region, sourceId, position, score, null, null, kind));
        } else if (result instanceof CityIdSearchResult) {
            String id = ((CityIdSearchResult)result).id;
            boolean primary = ((CityIdSearchResult)result).primary;
            boolean visible = ((CityIdSearchResult)result).visible;
            String title = ((CityIdSearchResult)result).title;
            // The title fills both name slots, next to the primary and visible flags.
            flowable = Observable2.just(new CategoryResult(id, title, title, primary, visible));
        } else if (result instanceof ListSearchResult) {
            String id = ((ListSearchResult)result).id;
            String name = ((ListSearchResult)result).name;
            List items = ((ListSearchResult)result).items;
            // List results use the ItemResult constructor that takes the contained items instead
            // of a position.
            flowable = Observable2.just(new ItemResult(id, name, name, items));
        } else if (result instanceof ZipCodeSearchResult) {
            String region = ((ZipCodeSearchResult)result).region;
            Long sourceId = ((ZipCodeSearchResult)result).sourceId;
            Coordinate coordinate = ((ZipCodeSearchResult)result).position;
            AddressText position = new AddressText(coordinate);
            AddressType type = AddressType.ZIP_CODE;
            Float score = ((ZipCodeSearchResult)result).score;
            String id = ((ZipCodeSearchResult)result).id;
            String name = ((ZipCodeSearchResult)result).name;
            String address = ((ZipCodeSearchResult)result).address;
            List tags = ((ZipCodeSearchResult)result).tags;
            String city = ((ZipCodeSearchResult)result).city;
            flowable = Observable2.just(new ResponseData(id, name, name, type, address, tags, city, region, null, sourceId, 8, null, position, score, 4864));
        } else if (result instanceof StateSearchResult) {
            Long sourceId = ((StateSearchResult)result).sourceId;
            Coordinate coordinate = ((StateSearchResult)result).position;
            AddressText position = new AddressText(coordinate);
            AddressType type = AddressType.STATE;
            Float score = ((StateSearchResult)result).score;
            String id = ((StateSearchResult)result).id;
            String name = ((StateSearchResult)result).name;
            List tags = ((StateSearchResult)result).tags;
            String city = ((StateSearchResult)result).city;
            String region = ((StateSearchResult)result).region;
            flowable = Observable2.just(new ResponseData(id, name, name, type, null, tags, city, region, null, sourceId, 10, null, position, score, 4880));
        } else if (result instanceof RoadSearchResult) {
            String city = ((RoadSearchResult)result).city;
            Long sourceId = ((RoadSearchResult)result).sourceId;
            Coordinate coordinate = ((RoadSearchResult)result).position;
            AddressText position = new AddressText(coordinate);
            AddressType type = AddressType.ROAD;
            Float score = ((RoadSearchResult)result).score;
            String id = ((RoadSearchResult)result).id;
            String name = ((RoadSearchResult)result).name;
            String address = ((RoadSearchResult)result).address;
            List tags = ((RoadSearchResult)result).tags;
            String roadNumber = ((RoadSearchResult)result).roadNumber;
            String roadName = ((RoadSearchResult)result).roadName;
            // Road results put roadNumber where the other ResponseData branches put region, and
            // roadName in the slot they leave null.
            flowable = Observable2.just(new ResponseData(id, name, name, type, address, tags, city, roadNumber, roadName, sourceId, 2, null, position, score, 4608));
        } else if (result instanceof IdSearchResult) {
            String id = ((IdSearchResult)result).id;
            // Filters the session's items by an IdPredicate on this id and converts the matches
            // with ResolutionSession in mode 0, so no engine call is made for id results.
            IterableSource items = Observable2.fromIterable(repository.session.items);
            IdPredicate predicate = new IdPredicate(id, 3);
            FunctionAdapter filter = new FunctionAdapter(predicate, 7);
            flowable = new MappedStream(items, filter, 1).n(new FunctionAdapter(new ResolutionSession(repository, 0), 0)).u();
        } else if (result instanceof CategoryLookup) {
            String id = ((CategoryLookup)result).id;
            // Category contents come from the item store for this id rather than from the engine.
            flowable = Observable2.wrap(Pipeline.toCore(repository.store.fetchItems(id)));
        } else {
            String message = "Unknown SearchResult " + result;
            // An unknown type yields an error stream carrying the result's string form; the caller
            // sees it only on subscription.
            flowable = Observable2.error(new Exception(message));
        }

        ErrorConsumer onError = new ErrorConsumer(17);
        // Next and complete are no-op handlers; only the error handler is specific to this stream.
        Acceptor onNext = RxFunctions.EMPTY_CONSUMER;
        Action onComplete = RxFunctions.EMPTY_ACTION;
        return new MappedStream(new DoOnEachStream(flowable, onNext, onError, onComplete), null, 0);
    }

    // Bit 8 of flags selects the shared request guard.
    public static Observable2 requestWithDefaults(SearchRepository repository, AddressText position, DispatchTask2 task, Observable2 request, int flags) {
        // For example the full and nearby searches pass 24, and 24 & 8 is 8, so they are guarded;
        // searchAround passes 16, and 16 & 8 is 0, so it gets no "Stop" on cancel. No locale is
        // given here, so the settings locale is used.
        if ((flags & 8) != 0) {
            return repository.requestWithPosition(position, task, request, repository.logger, null);
        }
        return repository.requestWithPosition(position, task, request, null, null);
    }

    @Override
    public final Observable2 fetchPoiDetails(SearchResult2 selected) {
        Observable2 result;
        // Only PoiDetailItem selections can load details. Any other selection gets an empty stream.
        if (selected instanceof PoiDetailItem) {
            PoiDetailItem item = (PoiDetailItem) selected;
            Observable2 details;
            // Details already present are not fetched again and nothing is emitted for them.
            if (item.details != null) {
                details = Observable2.empty();
            } else {
                CompletableSourceAdapter signal = createSignal();
                // The locale setup runs behind a fresh signal before the details request, as
                // requestWithPosition does for searches; no output format or position is set here.
                DispatchTask2 localeTask = this.buildLocaleRequest(null);
                DispatchTask2 task = new DispatchTask2(signal, 0, localeTask);

                MultiTaskCallable loader = new MultiTaskCallable(this, 2, item.detailsSource);
                // Deferred, so the loader for detailsSource runs only when the stream is
                // subscribed.
                Observable2 cached = Observable2.defer(loader);

                Cor3RequestBuilder client = this.api;
                // The engine is asked for details by the selected item's id alone.
                Pipeline query = client.observeMaybe("GetPoiDetails", new Cor3Value(item.id));
                DetailsMapper mapper = new DetailsMapper(29);
                LH0 parsed = new LH0(query, mapper, 1);

                // Combines the cached details with the freshly requested ones.
                DetailsMerger merger = DetailsMerger.MERGE;
                ZipFunction zipper = new ZipFunction(merger, 18);
                Observable2[] sources = {cached, parsed};
                // DetailsMerger.MERGE combines one value from the cached source with one from the
                // engine's answer.
                ZipStream zipped = new ZipStream(sources, 2, zipper);

                // The merged details are handed to DetailsAttach together with the selected item.
                Invoker invoker = new DetailsAttach(item, 25);
                FunctionAdapter wrapper = new FunctionAdapter(invoker, 5);
                MappedStream request = new MappedStream(new LH0(zipped, wrapper, 1).m(), null, 0);
                details = new PublisherOperator(task, 0, request);
            }
            // Only SearchResult2 emissions reach the caller.
            result = details.ofType(SearchResult2.class);
        } else {
            result = Observable2.empty();
        }
        return result;
    }

    @Override
    public final PoiSource getSourceMode() {
        return this.sourceMode;
    }

    @Override
    public final Observable2 searchAround(SearchResult2 selected) {
        // Maps the selection's kind ordinal to the components to search for; for example ordinal 4
        // searches both AREA and SETTLEMENT. Ordinal 8 and any ordinal above 9 have no mapping and
        // end in the default branch, which returns an error stream naming the kind instead of
        // searching.
        List components;
        switch (EnumUtil.ordinal(selected.getKind())) {
            case 1:
                components = Collections.singletonList(AddressComponent.STREET);
                break;
            case 2:
                components = Collections.singletonList(AddressComponent.CROSSING);
                break;
            case 3:
                components = Collections.singletonList(AddressComponent.HOUSE_NUMBER);
                break;
            case 4:
                components = Arrays.asList(new AddressComponent[]{AddressComponent.AREA, AddressComponent.SETTLEMENT});
                break;
            case 5:
                components = Collections.singletonList(AddressComponent.POI);
                break;
            case 6:
               components = Collections.singletonList(AddressComponent.COUNTRY);
               break;
            case 7:
               components = Collections.singletonList(AddressComponent.POSTAL_CODE);
               break;
            case 9:
                components = Collections.singletonList(AddressComponent.STATE);
                break;
            default:
                String typeName;
                switch (selected.getKind()) {
                    case 1:
                        typeName = "UNKNOWN";
                        break;
                    case 2:
                        typeName = "STREET";
                        break;
                    case 3:
                        typeName = "CROSSING";
                        break;
                    case 4:
                        typeName = "HOUSE_NUMBER";
                        break;
                    case 5:
                        typeName = "CITY";
                        break;
                    case 6:
                        typeName = "POI";
                        break;
                    case 7:
                        typeName = "COUNTRY";
                        break;
                    case 8:
                        typeName = "POSTAL_CODE";
                        break;
                    case 9:
                        typeName = "COORDINATE";
                        break;
                    case 10:
                        typeName = "STATE";
                        break;
                    case 11:
                        typeName = "FOURSQUARE";
                        break;
                    case 12:
                        typeName = "YELP";
                        break;
                    case 13:
                        typeName = "GOOGLE";
                        break;
                    case 14:
                        typeName = "ONLINE";
                        break;
                    case 15:
                        typeName = "CONTACT";
                        break;
                    case 16:
                        typeName = "ONLINE_GAS_STATION";
                        break;
                    case 17:
                        typeName = "CUSTOM_POI";
                        break;
                    case 18:
                        typeName = "ADS_POI";
                        break;
                    default:
                        typeName = "null";
                }

                String message = "Don't know how to pick around type " + typeName;
                return Observable2.error(new RuntimeException(message));
        }

        Observable2 search;
        if (selected.getKind() == 4) {
            String houseNumber = selected.getHouseNumber();
            String street;
            // Both the house number and the street must be non-null and non-empty; otherwise an
            // error stream is returned before any engine call.
            if (houseNumber == null || houseNumber.length() == 0 || (street = selected.getStreet()) == null || street.length() == 0) {
                return Observable2.error(new RuntimeException("Cannot find original for HOUSE_NUMBER without street or number information"));
            }

            Coordinate coordinate = selected.getLocation().getCoordinate();
            String number = selected.getHouseNumber();
            String streetName = selected.getStreet();
            List providerList = this.providers;
            // With a house number, search sends record_type, radius 1000, primary_name set to the
            // street, poi_address_house_number and house_number_radius 1000, but no category_id.
            search = search(this.api, coordinate, 1000, 1000, components, streetName, number, null, providerList, 64);
        } else {
            Coordinate coordinate = selected.getLocation().getCoordinate();
            String name = selected.getName();

            int kind = EnumUtil.ordinal(selected.getKind());
            // Ordinals 0, 4, 6, 7, 9 and 14 keep the wide radius of 50000; every other mapped
            // kind, such as ordinal 1, searches with radius 25.
            int radius = 50000;
            if (kind != 0 && kind != 4 && kind != 9 && kind != 14 && kind != 6 && kind != 7) {
                radius = 25;
            }

            String categoryId = selected.getCategoryId();
            List providerList = this.providers;
            // No house number is passed here, so search leaves out house_number_radius and the 0
            // passed for it is never sent.
            search = search(this.api, coordinate, radius, 0, components, name, null, categoryId, providerList, 36);
        }

        // No position is sent, and flags 16 carry no guard bit, so this request runs without the
        // shared line.
        Observable2 request = requestWithDefaults(this, null, this.api.setOutputFormat(this.providers), search, 16);
        ResolutionSession handler = new ResolutionSession(this, 1);
        Observable2 mapped = request.map(new FunctionAdapter(handler, 8));
        List initial = Collections.emptyList();
        ResultMerger merger = new ResultMerger(2, 14);
        // Each mapped emission is folded by ResultMerger into the list built so far, starting from
        // the empty list.
        ScanOrDistinctStream merged = new ScanOrDistinctStream(mapped, initial, new FunctionAdapter(merger, 10));
        return new MappedStreamWithFilter(Pipeline.toCore(new iO(merged, 0)), null, 0).u();
    }

    // Runs position, provider and locale setup before the request; with a guard, a "Stop" call is sent on cancel.
    public final Observable2 requestWithPosition(AddressText position, DispatchTask2 providersTask, Observable2 request, TicketLine logger, String locale) {
        // With no position, a task that completes at once takes the position slot and
        // UpdatePosition is not sent.
        AbstractFlowable positionTask = new CompletableSourceAdapter(RxFunctions.EMPTY_ACTION, 1);
        Cor3RequestBuilder client = this.api;
        if (position != null) {
            CompletableSourceAdapter positionSignal = this.createSignal();
            DispatchTask2 update = client.observeSingle("UpdatePosition", position.getCoordinate());
            positionTask = new DispatchTask2(positionSignal, 0, update);
        }

        CompletableSourceAdapter signal = this.createSignal();
        // The providers task, the position task and the locale task are combined into one setup
        // step behind a fresh signal; a null locale makes buildLocaleRequest fall back to the
        // settings locale.
        AbstractFlowable[] tasks = new AbstractFlowable[]{providersTask, positionTask, this.buildLocaleRequest(locale)};
        CompletableSourceAdapter setup = new CompletableSourceAdapter(tasks, 3);
        AbstractFlowable prepared = new DispatchTask2(signal, 0, setup);
        // The same line both runs setup in its turn and, below, guards the whole request. Passing null
        // skips both.
        if (logger != null) {
            Observable2 pending = logger.submit(prepared.h());
            prepared = new IgnoreValuesStream(pending);
        }

        Observable2 result = new PublisherOperator(prepared, 0, request);
        if (logger != null) {
            // The search is stopped with a "Stop" call to the engine.
            Observable3 created = client.observeCall("Stop");
            iO completion = new iO(created, 0);
            // The Stop call is built here, but it is the guard that decides when it is sent.
            result = logger.guard(result, new CompletableSourceAdapter(completion, 2));
        }

        return result;
    }

    /**
     * Each call returns a new completable, but all of them share this repository's sequence
     * counter, so no signal is reused between requests.
     */
    public final CompletableSourceAdapter createSignal() {
        SequenceCounter counter = this.sequence;
        SequenceAction action = new SequenceAction(counter);
        return new CompletableSourceAdapter(action, 1);
    }

    /**
     * Loads POI category resources: with no category the top-level set is requested, otherwise the
     * children of categoryResult.id. Only a signal precedes the request; no output format,
     * position or locale setup is run and no guard is used.
     */
    public final PublisherOperator getDetails(CategoryResult categoryResult) {
        Observable2 result;
        if (categoryResult != null) {
            result = this.api.getPoiCategoryResources(4, 1, categoryResult.id);
        } else {
            result = this.api.getPoiCategoryResources(3, 1, null);
        }

        Observable2 request = wrapResult(result).filterListByType(CategoryResult.class);
        // The answer's status line parses to an empty batch: it replaces no list, unless no list came.
        request = request.filter(list -> !((List) list).isEmpty()).defaultIfEmpty(new ArrayList());
        CompletableSourceAdapter signal = createSignal();
        PublisherOperator operator = new PublisherOperator(signal, 0, request);
        return operator;
    }

    /**
     * Fetches records for the given keys with a Get call, using the shared line as guard and the
     * given locale, or the settings locale when it is null.
     */
    public final Observable2 fetchByKeys(String locale, List keys, List providerList) {
        Cor3RequestBuilder builder = this.api;
        DispatchTask2 providersTask = builder.setOutputFormat(providerList);
        Iterable iterable = (Iterable) keys;
        // keys must not be null, since its size is read first; each element is cast to String in
        // the loop, so a non-String key throws ClassCastException.
        ArrayList values = new ArrayList<>(keys.size());
        for (String key : (Iterable<String>) iterable) {
            values.add(new Cor3Value(key));
        }
        // An empty key list still sends a Get call, with no arguments.
        Observable2 call = builder.requestWith(providerList, Observable2.wrap(builder.observeCall("Get", values.toArray())));
        Observable2 request = this.requestWithPosition(null, providersTask, call, this.logger, locale);
        request = this.wrapResult(request);
        return request;
    }

    /**
     * Used by getDetails and fetchByKeys, whose answers are mapped whole, not folded like the
     * streamed searches.
     */
    public final Observable2 wrapResult(Observable2 request) {
        Cor3RequestBuilder builder = this.api;
        // The builder's consumer sees each emission before ResultHandler in mode 0 maps it. The
        // streamed searches use mode 1 through FunctionAdapter kind 8 instead.
        Observable2 tracked = request.doOnNext(new FunctionAdapter(builder, 13));
        ResolutionSession handler = new ResolutionSession(this, 0);
        return tracked.map(new FunctionAdapter(handler, 2));
    }

    public final MappedStreamWithFilter reverseGeocode(AddressText position, List components, String locale) {
        Cor3RequestBuilder builder = this.api;
        List providerList = this.providers;
        DispatchTask2 providersTask = builder.setOutputFormat(providerList);
        Coordinate coordinate = position.getCoordinate();
        HashMap params = new HashMap<>();
        // The same record_type key as in search, filled with the components joined by joinValues.
        params.put("record_type", Cor3RequestBuilder.joinValues(components));
        // No position and no guard: the coordinate travels only as an argument of
        // ReverseGeocoding, and a cancelled request sends no "Stop".
        Observable2 request = this.requestWithPosition(null, providersTask, builder.requestWith(providerList, Observable2.wrap(builder.observeCall("ReverseGeocoding", coordinate, params))), null, locale);
        ResolutionSession handler = new ResolutionSession(this, 1);
        Observable2 mapped = request.map(new FunctionAdapter(handler, 8));
        List initial = Collections.emptyList();
        ResultMerger merger = new ResultMerger(2, 17);
        ScanOrDistinctStream merged = new ScanOrDistinctStream(mapped, initial, new FunctionAdapter(merger, 10));
        // The scan emits its empty seed first; the engine's answer is the value after it, its
        // results converted as the screens take them (ResolutionSession kind 0).
        Observable2 answer = merged.skip(1).map(new FunctionAdapter(new ResolutionSession(this, 0), 2));
        return new MappedStreamWithFilter(Pipeline.toCore(new iO(answer, 0)), null, 0);
    }

    /**
     * The components serve twice, as the record_type of the engine call and to build the
     * TypeFilter for its answer; the locale is null, so the settings locale is used.
     * PositionFallback is built from the same position that was geocoded.
     */
    public final LH0 reverseGeocodeAll(AddressText position, final List components) {
        LH0 filtered = reverseGeocode(position, components, null).T(new TypeFilter(components));
        ResultSelector selector = new ResultSelector(12);
        Observable2 first = new MappedStreamWithFilter(filtered, selector, 1).u();
        PositionFallback fallback = new PositionFallback(position, 2);
        FunctionAdapter wrapper = new FunctionAdapter(fallback, 3);
        return new LH0(first, wrapper, 1);
    }

    public final ScanOrDistinctStream startFullSearch(AddressText position, String query, int radiusMeters, int poiCount) {
        // Asks for two groups in one call: these eight address components, keyed to radiusMeters,
        // and POI alone, keyed to poiCount.
        List addressComponents = Arrays.asList(new AddressComponent[]{AddressComponent.COUNTRY, AddressComponent.STREET, AddressComponent.AREA, AddressComponent.SETTLEMENT, AddressComponent.STATE, AddressComponent.POSTAL_CODE, AddressComponent.COORDINATE, AddressComponent.HOUSE_NUMBER});
        Integer addressValue = radiusMeters;
        Pair2 addressEntry = new Pair2(addressComponents, addressValue);
        List poiComponents = Collections.singletonList(AddressComponent.POI);
        Integer poiValue = poiCount;
        // A LinkedHashMap keeps the address group ahead of the POI group when the options are
        // built.
        Map map = new LinkedHashMap();
        map.put(addressEntry.first, addressEntry.second);
        map.put(poiComponents, poiValue);
        Cor3RequestBuilder builder = this.api;
        List providerList = this.providers;
        DispatchTask2 providersTask = builder.setOutputFormat(providerList);
        PoiQueryOptions options = new PoiQueryOptions(null, map, null, null, 28);
        // A null query is sent as "". Flags 24 include bit 8, so the request is guarded, and a
        // non-null position is first sent with UpdatePosition.
        Observable2 result = requestWithDefaults(this, position, providersTask, builder.requestWith(providerList, Observable2.wrap(builder.observeCall("StartFullSearch", query == null ? "" : query, Cor3RequestBuilder.buildParams(options)))), 24);
        ResolutionSession handler = new ResolutionSession(this, 1);
        Observable2 mapped = result.map(new FunctionAdapter(handler, 8));
        List initial = Collections.emptyList();
        ResultMerger merger = new ResultMerger(2, 18);
        return new ScanOrDistinctStream(mapped, initial, new FunctionAdapter(merger, 10));
    }

    public final ScanOrDistinctStream startNearbySearch(AddressText position, List categoryNames, String query, int poiCount, Integer limit, Set filters) {
        // Only the POI group is requested, keyed to poiCount.
        Map map = Collections.singletonMap(Collections.singletonList(AddressComponent.POI), poiCount);
        // Nearby results use only the POI output format, both for setup and for reading the
        // answer.
        List providerList = Collections.singletonList(TrackingDefaults.DEFAULT_LOG);
        Cor3RequestBuilder builder = this.api;
        DispatchTask2 providersTask = builder.setOutputFormat(providerList);
        PoiQueryOptions options = new PoiQueryOptions(limit, map, categoryNames, filters, 16);
        // As in startFullSearch, a null query becomes "" and flags 24 turn on the guard.
        Observable2 request = requestWithDefaults(this, position, providersTask, builder.requestWith(providerList, Observable2.wrap(builder.observeCall("StartNearBySearch", query == null ? "" : query, Cor3RequestBuilder.buildParams(options)))), 24);
        ResolutionSession handler = new ResolutionSession(this, 1);
        Observable2 mapped = request.map(new FunctionAdapter(handler, 8));
        List initial = Collections.emptyList();
        ResultMerger merger = new ResultMerger(2, 20);
        return new ScanOrDistinctStream(mapped, initial, new FunctionAdapter(merger, 10));
    }

    /**
     * The engine search around coordinate for the given components (a Geocoding call): the name,
     * house number and category narrow it when given. The last argument marks which arguments the
     * caller left at their defaults (passed as null).
     */
    static Observable2 search(Cor3RequestBuilder api, Coordinate coordinate, int radius, int houseNumberRadius, List components, String name, String houseNumber, String categoryId, List providers, int defaults) {
        HashMap params = new HashMap<>();
        params.put("record_type", Cor3RequestBuilder.joinValues(components));
        // The radius is always sent; the name, house number and category are added only when they
        // are non-null.
        params.put("radius", radius);
        if (name != null) {
            params.put("primary_name", name);
        }
        if (houseNumber != null) {
            params.put("poi_address_house_number", houseNumber);
            // house_number_radius is sent only together with a house number, so a radius given
            // without one has no effect.
            params.put("house_number_radius", houseNumberRadius);
        }
        if (categoryId != null) {
            params.put("category_id", categoryId);
        }
        return api.requestWith(providers, Observable2.wrap(api.observeCall("Geocoding", coordinate, params)));
    }

    public final DispatchTask2 buildLocaleRequest(String localeTag) {
        ConfigManager config = this.settings;
        // A null tag falls back to the settings locale as it is when the request is built, since
        // the value is read here and not at subscription.
        String value = localeTag == null ? (String) config.locale.getValue() : localeTag;
        DispatchTask2 update = this.api.observeSingle("SetLocale", value);
        Object[] args = {localeTag == null ? (String) config.locale.getValue() : localeTag};
        // The same locale is sent both to the engine and to the locale service, and the two calls
        // are combined into one task.
        DispatchTask2 localeUpdate = this.localeClient.send("SetLocale", args);
        return new DispatchTask2(update, 0, localeUpdate);
    }
}
