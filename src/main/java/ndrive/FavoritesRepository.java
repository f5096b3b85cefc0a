/*
 * Keeps favourite places as JSON records in an index store and exposes them as reactive streams.
 * Most operations start from the store subject through new Pipeline2(store, 0) and chain action
 * objects such as QueryAction, SaveAction, DeleteAction and SyncAction onto it. Favourites become
 * records through toJsonObject and come back through fromJson, with the id and coordinates held
 * outside the JSON. queryPoints is the shared search path behind searchByName and observeAll.
 * saveAction, deletePoint and sync build on searchByName and syncPoints, and initialize loads and
 * creates the index file and follows updates from the scheduler source.
 */
package ndrive;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class FavoritesRepository implements FavouriteRepository {
    /**
     * Fields that observeAll passes to queryPoints as its field list.
     */
    public static final List editableFields = kotlin.collections.CollectionsKt.listOf(new String[]{"name", "original_name", "description", "address", "detailed_address", "notes"});
    /** The favourites' index, which its searches are filed under. */
    public static final String INDEX_ID = "favorites";
    public String sessionToken;
    public SessionQuery sessionQuery;
    public final ItemCatalog downloader;
    public final MapPresenter network;
    public final AppConfig storage;
    public final ConfigSource scheduler;
    public final ProfileSource clock;
    public final StateSubject store;
    public final Logger4 disposables;

    public FavoritesRepository(ItemCatalog downloader, MapPresenter network, AppConfig storage, ConfigSource scheduler, ProfileSource clock) {
        this.downloader = downloader;
        this.network = network;
        this.storage = storage;
        this.scheduler = scheduler;
        this.clock = clock;
        // The store subject is created here, and the store-based operations below read it through
        // Pipeline2(store, 0).
        this.store = new StateSubject();
        this.disposables = LoggerFactory.create(this).build();
    }

    /**
     * Writes a favourite's properties under the keys fromJson reads, and turns the three lists
     * into JSON arrays. The id, location and distance are not written, because fromRecord takes
     * the id and coordinate from the index record and recomputes the distance.
     */
    public static final JSONObject toJsonObject(FavoritesRepository repository, Favourite favourite) {
        // Throws NullPointerException when repository is null. The repository is not otherwise used.
        repository.getClass();
        JSONObject json = new JSONObject();
        try {
            json.put("original_name", favourite.originalName);
            json.put("original_id", favourite.originalId);
            json.put("name", favourite.name);
            json.put("street_name", favourite.streetName);
            json.put("house_number", favourite.houseNumber);
            json.put("parent_name", favourite.parentName);
            json.put("original_id_source", favourite.source.value);
            json.put("description", favourite.getDescription());
            json.put("address", favourite.getAddress());
            json.put("detailed_address", favourite.getDetailedAddress());
            json.put("telephones", new org.json.JSONArray(favourite.getTelephones()));
            json.put("websites", new org.json.JSONArray(favourite.getWebsites()));
            json.put("emails", new org.json.JSONArray(favourite.getEmails()));
            // Types other than HOME and WORK are written as NORMAL, so each record holds one of
            // the three names fromJson accepts.
            json.put("type", favourite.type == Favourite.HOME ? "HOME" : favourite.type == Favourite.WORK ? "WORK" : "NORMAL");
            json.put("is_deleted", favourite.isDeleted);
            json.put("category", favourite.category);
            json.put("poi_category", favourite.poiCategory);
            json.put("notes", favourite.notes);
            json.put("last_update", favourite.lastUpdate);
            json.put("persistent_key", favourite.persistentKey);
            json.put("gas_brand", favourite.gasBrand);
        } catch (JSONException e) {}
        return json;
    }

    /**
     * Copies a search result into a new Favourite with the given type, id, name, update time and
     * key. isDeleted starts false and notes starts null.
     */
    public static final Favourite fromPoint(FavoritesRepository repository, SearchResult2 place, int type, String id, String name, Long lastUpdate, String persistentKey) {
        repository.getClass();
        return new Favourite(id, place.getOriginalId(), place.getSource(), type, place.getLocation(), place.distance, place.getOriginalName(), name, place.getParentName(),
                place.getStreetName(), place.getHouseNumber(), place.getAddress(), place.getDetailedAddress(),
                place.getDescription(), place.getTelephones(), place.getWebsites(), place.getEmails(),
                place.getCategory(), place.getPoiCategory(), false, null, lastUpdate, persistentKey, place.getGasBrand());
    }

    /**
     * Builds a 40-character id in which each character is drawn on its own from 26 uppercase
     * letters and 10 digits, joined with no separator.
     */
    public static final String generateRandomId(FavoritesRepository repository) {
        repository.getClass();
        kotlin.ranges.IntRange iRange = new kotlin.ranges.IntRange(1, 40);
        ArrayList list = new ArrayList(40);
        kotlin.collections.IntIterator progressionIterator = iRange.iterator();
        while (progressionIterator.hasNext()) {
            progressionIterator.nextInt();
            list.add(Character.valueOf("QWERTYUIOPASDFGHJKLZXCVBNM1234567890".charAt(kotlin.random.Random.Default.nextInt(36))));
        }
        return CollectionUtils2.joinToString(list, "", null, null, null, 62);
    }

    /**
     * Rebuilds a favourite from an index record. The distance is measured from the record's
     * coordinate to area.
     */
    public static final Favourite fromRecord(FavoritesRepository repository, IndexedItem record, AddressText area) {
        repository.getClass();
        String id = record.id;
        Coordinate coordinates = record.coordinate;
        return fromJson(id, record.data, coordinates.latitude, coordinates.longitude, area, null);
    }

    /**
     * Rebuilds a Favourite from a record's JSON, with the id, coordinates and distance passed in
     * separately. A missing string key reads as null, a missing array as an empty list and a
     * missing is_deleted as false.
     */
    public static Favourite fromJson(String id, JSONObject json, Float latitude, Float longitude, AddressText area, Float distance) {
        AddressText location;
        if (latitude == null || longitude == null) {
            location = null;
        } else {
            // AddressText takes longitude first, then latitude.
            location = new AddressText(longitude, latitude);
        }
        // A supplied distance is kept. Otherwise it is computed only when both this point and area
        // are known.
        if (distance == null && location != null && area != null) {
            distance = CommonUtils.distanceBetween(location, area);
        }
        String originalId = json.optString("original_id", null);
        PoiSource source = PoiSource.fromValue(json.optString("original_id_source"));
        // optString returns an empty string for a missing type, which fails like any unknown name.
        String typeName = json.optString("type");
        if (typeName == null) { throw new NullPointerException("Name is null"); }
        int type;
        // HOME maps to type 1, WORK to 2 and NORMAL to 3.
        if (typeName.equals("HOME")) { type = 1; }
        else if (typeName.equals("WORK")) { type = 2; }
        else {
            if (!typeName.equals("NORMAL")) {
                throw new IllegalArgumentException("No enum constant com.sysator.common.services.favorites.FavouritePoint.PointType.".concat(typeName));
            }
            type = 3;
        }
        String originalName = json.optString("original_name", null);
        String name = json.optString("name", null);
        String streetName = json.optString("street_name", null);
        String houseNumber = json.optString("house_number", null);
        String parentName = json.optString("parent_name", null);
        String address = json.optString("address", null);
        String detailedAddress = json.optString("detailed_address", null);
        String description = json.optString("description", null);
        ArrayList telephones = stringList(json.optJSONArray("telephones"));
        ArrayList websites = stringList(json.optJSONArray("websites"));
        ArrayList emails = stringList(json.optJSONArray("emails"));
        String category = json.optString("category", null);
        String poiCategory = json.optString("poi_category", null);
        boolean deleted = json.optBoolean("is_deleted", false);
        String notes = json.optString("notes", null);
        // isNull is true for a missing key as well as for JSON null, so either case leaves
        // lastUpdate null rather than taking optLong's 0.
        Long lastUpdate = json.isNull("last_update") ? null : json.optLong("last_update");
        String persistentKey = json.optString("persistent_key", null);
        String gasBrand = json.optString("gas_brand", null);
        return new Favourite(id, originalId, source, type, location, distance, originalName, name, parentName,
                streetName, houseNumber, address, detailedAddress, description, telephones,
                websites, emails, category, poiCategory, deleted, notes,
                lastUpdate, persistentKey, gasBrand);
    }

    /** The strings of a stored JSON array; a missing array gives an empty list. */
    static ArrayList stringList(org.json.JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            // optString turns each element into its string form.
            list.add(array.optString(i));
        }
        return list;
    }

    /**
     * Always returns an empty stream, whatever p is.
     */
    @Override
    public final Observable2 getFavouriteInfo(SearchResult2 p) {
        int capacity = Observable2.BUFFER_SIZE;
        return Observable2.empty();
    }

    @Override
    public final PoiSource getSourceType() {
        return PoiSource.FAVORITES;
    }

    /**
     * A Favourite is returned as it is. Any other place is looked up on the store by its original
     * id through AreaSearchFunction, and a place without an original id gives an error handle.
     */
    @Override
    public final Handle findByOriginalId(SearchResult2 place) {
        if (place instanceof Favourite) {
            return Handle.of(place);
        }
        String originalId = place.getOriginalId();
        Handle handle;
        if (originalId != null) {
            Handle base = new Pipeline2(this.store, 0);
            AreaSearchFunction function = new AreaSearchFunction(this, originalId);
            FunctionAdapter mapper = new FunctionAdapter(function, 14);
            handle = new Pipeline(base, mapper, 1);
        } else {
            handle = Handle.error(new RuntimeException("No original id"));
        }
        return handle;
    }

    /**
     * A favourite without a location is refused. Otherwise AreaSearchFunction runs on the store
     * with the favourite's id, and its result is passed to a FavouriteInserter bound to the
     * favourite.
     */
    public final Handle insertPoint(Favourite favourite) {
        if (favourite.location == null) {
            return Handle.error(new RuntimeException("Unable to insert point without coordinates"));
        }
        Handle openStore = new Pipeline2(this.store, 0);
        AreaSearchFunction function = new AreaSearchFunction(favourite.id, this);
        FunctionAdapter mapper = new FunctionAdapter(function, 10);
        Observable2 idCheck = Observable2.wrap(new PipelineSource(openStore, mapper, 1));
        FavouriteInserter inserter = new FavouriteInserter(favourite, this);
        FunctionAdapter insertMapper = new FunctionAdapter(inserter, 17);
        return new Pipeline(idCheck, insertMapper, 1);
    }

    /** The favourite a place was saved as, found as saving finds it (searchByName), unless it is marked deleted. */
    public final Observable3 observeFavourite(SearchResult2 p) {
        return ObservableConverter.toObservable(searchByName(p)).filter(favourite -> !((Favourite) favourite).isDeleted);
    }

    /**
     * Searches original_name for up to 5 points matching the place's original name, with its
     * location as the area, whole-word matching on and deleted points kept. The found list is then
     * mapped through PointQuery kind 2 bound to the place, and observeFavourite removes deleted
     * ones afterwards.
     */
    public final PipelineSource searchByName(SearchResult2 place) {
        ReactiveOperator nearbyByName = queryPoints(place.getOriginalName(), place.getLocation(), Collections.singletonList("original_name"), true, false, 5);
        Pipeline2 foundList = new Pipeline2(nearbyByName, 1);
        PointQuery pointQuery = new PointQuery(2, place);
        FunctionAdapter mapper = new FunctionAdapter(pointQuery, 16);
        return new PipelineSource(foundList, mapper, 1);
    }

    /**
     * The home (fromServer) or work favourite once synced (SyncAction).
     * fromServer selects mode 1, otherwise mode 2. The same mode goes to both the save step and
     * the sync step.
     */
    public final Observable2 syncPoints(boolean fromServer, boolean overwrite, AddressText area) {
        int mode;
        if (fromServer) { mode = 1; } else { mode = 2; }
        Handle openStore = new Pipeline2(this.store, 0);
        SaveAction localSync = new SaveAction(mode, this, area);
        FunctionAdapter mapper = new FunctionAdapter(localSync, 22);
        PipelineSource localSide = new PipelineSource(openStore, mapper, 1);
        // Only the first result of the local step is used.
        Observable2 localOnce = ObservableFactory.create(localSide, null, false, 15).take(1);
        ConstantFilter b = new ConstantFilter(1);
        ReactiveOperator localStep = new ReactiveOperator(localOnce, b, 1);
        DefaultScheduler ea = new DefaultScheduler(6);
        ReactiveOperator operator = new ReactiveOperator(localStep, ea, 3);
        SyncAction remoteSync = new SyncAction(overwrite, this, fromServer, area, mode);
        // combine joins the local step with SyncAction, and only the second value of each pair is
        // passed on.
        Observable2 combined = ObservableFactory.combine(operator, remoteSync);
        return combined.map(synced -> ((Pair2) synced).second);
    }

    /**
     * Applies RepositoryCall kind 1 to each favourite in list one after another through concatMap,
     * then joins the store step and the flattened updates in one DispatchTask2. An empty list
     * makes no update calls.
     */
    public final DispatchTask2 updateAll(List list) {
        Handle openStore = new Pipeline2(this.store, 0);
        CompletableSourceAdapter storeStep = new CompletableSourceAdapter(openStore, 2);
        Observable2 items = Observable2.fromIterable((Iterable) list);
        RepositoryCall updateCall = new RepositoryCall(this, 1);
        FunctionAdapter mapper = new FunctionAdapter(updateCall, 23);
        Observable2 updates = items.concatMap(mapper);
        Flattener allUpdated = new Flattener(updates);
        return new DispatchTask2(storeStep, 0, allUpdated);
    }

    /** Syncs the favourites both ways, from the server and to it, as one completable. */
    public final Flattener sync() {
        return new Flattener(Observable2.merge(syncPoints(true, false, null), syncPoints(false, false, null)));
    }

    /**
     * Reads every point that is not deleted over editableFields, with no query text, area or
     * limit. Each result is expanded into favourites through RepositoryCall kind 2.
     */
    public final Observable2 observeAll() {
        Observable2 points = queryPoints(null, null, editableFields, true, true, null);
        RepositoryCall toFavourites = new RepositoryCall(this, 2);
        FunctionAdapter mapper = new FunctionAdapter(toFavourites, 21);
        return points.flatMap(mapper);
    }

    /** The stored favourites whose ids are in the list, in the order observeAll gives them. */
    public final Observable2 findFavorites(List ids) {
        return observeAll().map(all -> {
            List found = new ArrayList();
            for (Object item : (List) all) {
                // Matching is by id only, so ids with no stored favourite are skipped and the list
                // can be shorter than ids.
                if (ids.contains(((Favourite) item).id)) {
                    found.add(item);
                }
            }
            return found;
        });
    }

    /**
     * Ordinal 0 (home) goes to deletePoint with true, ordinal 1 (work) with false, and ordinal 2
     * saves. Any other value throws ExceptionWithCode(14).
     */
    public final Pipeline saveAction(SearchResult2 place, String name, int type) {
        int ordinal = EnumUtil.ordinal(type);
        Pipeline saved;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new ExceptionWithCode(14);
                }
                ObservableCore existing;
                if (place instanceof Favourite) {
                    Checks.requireNonNull(place, "item is null");
                    existing = Observable2.just(place);
                } else {
                    existing = searchByName(place);
                }
                // A place saved as no favourite yet is saved as itself.
                Observable2 existingOrPlace = Observable2.wrap(existing).defaultIfEmpty(place);
                // SaveAction gets the existing favourite, or the place itself, together with the
                // requested type and name.
                SaveAction saveStep = new SaveAction(this, place, type, name);
                FunctionAdapter mapper = new FunctionAdapter(saveStep, 9);
                saved = new Pipeline(existingOrPlace, mapper, 1);
            } else {
                saved = deletePoint(place, false);
            }
        } else {
            saved = deletePoint(place, true);
        }
        return saved;
    }

    /**
     * Resolves the point the same way as saveAction, then passes home to both the filter step and
     * syncPoints: saves the point as home (home true) or work, its other favourite dropped, in the
     * earlier home's (or work's) stead.
     */
    public final Pipeline deletePoint(SearchResult2 place, boolean home) {
        ObservableCore existing;
        if (place instanceof Favourite) {
            Checks.requireNonNull(place, "item is null");
            existing = Observable2.just(place);
        } else {
            existing = searchByName(place);
        }
        // FilterFunction2 kind 0, given home, decides which found points go on to RepositoryCall
        // kind 4.
        FilterFunction2 stateFilter = new FilterFunction2(0, home);
        FunctionAdapter mapper = new FunctionAdapter(stateFilter, 18);
        Observable2 kept = Observable2.wrap(existing).filter(mapper);
        RepositoryCall markDeleted = new RepositoryCall(this, 4);
        FunctionAdapter markDeletedMapper = new FunctionAdapter(markDeleted, 19);
        DispatchTask2 markedDeleted = new DispatchTask2(kept, 3, markDeletedMapper);
        Observable2 synced = syncPoints(home, false, null);
        PublisherOperator deletedThenSynced = new PublisherOperator(markedDeleted, 0, synced);
        Observable2 syncedOrPlace = Observable2.wrap(deletedThenSynced);
        // The sync gives no points of its own (see syncPoints): the save goes on once it completes.
        syncedOrPlace = syncedOrPlace.defaultIfEmpty(place);
        DeleteAction deleteAction = new DeleteAction(this, place, home);
        FunctionAdapter deleteMapper = new FunctionAdapter(deleteAction, 20);
        return new Pipeline(syncedOrPlace, deleteMapper, 1);
    }

    /**
     * Runs a QueryAction built from all the arguments against the store. A null query, area,
     * fields or limit is passed on as given.
     */
    public final ReactiveOperator queryPoints(String query, AddressText area, List fields, boolean wordFullMatch, boolean hideDeleted, Integer limit) {
        Handle openStore = new Pipeline2(this.store, 0);
        // hideDeleted is passed before wordFullMatch. Keep this order if either signature changes.
        QueryAction queryAction = new QueryAction(this, query, area, fields, limit, hideDeleted, wordFullMatch);
        FunctionAdapter mapper = new FunctionAdapter(queryAction, 24);
        PipelineSource querySource = new PipelineSource(openStore, mapper, 1);
        return ObservableFactory.create(querySource, null, false, 15);
    }

    public final void initialize() {
        // The index path is favorites.db in the favorites subdirectory of the storage root, for
        // example root/favorites/favorites.db.
        String indexPath = CommonUtils.ensureSubDirectory(this.storage.rootDir, "favorites")+"/favorites.db";
        File file = new File(indexPath);
        // The backend's LoadIndex call gets the path, and its result passes through ValueMapper2
        // kind 8 and then RepositoryCall kind 9.
        Pipeline loadCall = this.downloader.backend.invoke("LoadIndex", new Object[]{indexPath});
        ValueMapper2 passThrough = new ValueMapper2(8);
        Pipeline loaded = new Pipeline(loadCall, passThrough, 1);
        RepositoryCall onLoaded = new RepositoryCall(this, 9);
        FunctionAdapter mapper = new FunctionAdapter(onLoaded, 11);
        Observable3 loadStream = Pipeline.toStream(new Pipeline(loaded, mapper, 0));
        // The load stream is wrapped in a ProtectedSource together with the error consumer and a
        // CaseDispatchFunction bound to the index file.
        CaseDispatchFunction deleteFile = new CaseDispatchFunction(file, 28);
        FunctionAdapter deleteOnError = new FunctionAdapter(deleteFile, 24);
        Acceptor reporter = RxFunctions.ERROR_CONSUMER;
        Action run = RxFunctions.EMPTY_ACTION;
        ReactiveOperator protectedLoad = ObservableFactory.wrap(new ProtectedSource(loadStream, reporter, deleteOnError, run));
        // The index is created for the same path, and the result goes to RepositoryCall kind 10.
        Pipeline createCall = this.downloader.createIndex(indexPath);
        RepositoryCall onCreated = new RepositoryCall(this, 10);
        FunctionAdapter createdMapper = new FunctionAdapter(onCreated, 12);
        Observable3 createStream = Pipeline.toStream(new Pipeline(createCall, createdMapper, 0));
        // The load and create streams are merged, and their result reaches RepositoryCall kind 7
        // through Pipeline2 kind 1.
        Handle bothDone = new Pipeline2(Observable2.merge(protectedLoad, createStream), 1);
        RepositoryCall openStoreCall = new RepositoryCall(this, 7);
        FunctionAdapter openStoreMapper = new FunctionAdapter(openStoreCall, 25);
        new HandleSubscriber(bothDone, openStoreMapper, 3).subscribe();
        // Updates from the scheduler source are observed on the main thread and handled by
        // RepositoryCall kind 8, and errors go to ERROR_CONSUMER.
        Observable2 configUpdates = Observable2.wrap(this.scheduler.observe()).observeOn(MainThreadScheduler.INSTANCE);
        RepositoryCall keepSession = new RepositoryCall(this, 8);
        configUpdates.subscribe(
                new FunctionAdapter(keepSession, 26),
                RxFunctions.ERROR_CONSUMER,
                run);
    }

}
