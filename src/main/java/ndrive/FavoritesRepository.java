package ndrive;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Repository of favourite points stored in a local index file. Most operations connect to the
 * store and chain asynchronous steps onto that connection.
 */
public final class FavoritesRepository implements FavouriteRepository {
    /**
     * Field names used by observeAll for its query. Each matches a key that toJsonObject writes.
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
        this.store = new StateSubject();
        this.disposables = LoggerFactory.create(this).build();
    }

    /**
     * Writes each favourite field under the key that fromJson reads back. A JSONException is
     * swallowed, so the result may lack every key after the one that failed. With org.json,
     * putting a null value removes the key, so a null lastUpdate is read back as null.
     */
    public static final JSONObject toJsonObject(FavoritesRepository k, Favourite k1) {
        // Throws NullPointerException when k is null. The repository is not otherwise used.
        k.getClass();
        JSONObject d = new JSONObject();
        try {
            d.put("original_name", k1.originalName);
            d.put("original_id", k1.originalId);
            d.put("name", k1.name);
            d.put("street_name", k1.streetName);
            d.put("house_number", k1.houseNumber);
            d.put("parent_name", k1.parentName);
            d.put("original_id_source", k1.source.value);
            d.put("description", k1.getDescription());
            d.put("address", k1.getAddress());
            d.put("detailed_address", k1.getDetailedAddress());
            d.put("telephones", new org.json.JSONArray(k1.getTelephones()));
            d.put("websites", new org.json.JSONArray(k1.getWebsites()));
            d.put("emails", new org.json.JSONArray(k1.getEmails()));
            d.put("type", k1.type == Favourite.HOME ? "HOME" : k1.type == Favourite.WORK ? "WORK" : "NORMAL");
            d.put("is_deleted", k1.isDeleted);
            d.put("category", k1.category);
            d.put("poi_category", k1.poiCategory);
            d.put("notes", k1.notes);
            d.put("last_update", k1.lastUpdate);
            d.put("persistent_key", k1.persistentKey);
            d.put("gas_brand", k1.gasBrand);
        } catch (JSONException e) {}
        return d;
    }

    /**
     * Builds an unsaved favourite from a search result. It is never marked deleted and has no
     * notes; coordinate and distance come from the point.
     */
    public static final Favourite fromPoint(FavoritesRepository k, SearchResult2 p, int i, String id, String name, Long lastUpdate, String persistentKey) {
        k.getClass();
        return new Favourite(id, p.getOriginalId(), p.getSource(), i, p.getLocation(), p.distance, p.getOriginalName(), name, p.getParentName(),
                p.getStreetName(), p.getHouseNumber(), p.getAddress(), p.getDetailedAddress(),
                p.getDescription(), p.getTelephones(), p.getWebsites(), p.getEmails(),
                p.getCategory(), p.getPoiCategory(), false, null, lastUpdate, persistentKey, p.getGasBrand());
    }

    /**
     * Builds a 40-character id, each character drawn from 36 letters and digits, giving 36^40
     * possible ids.
     */
    public static final String generateRandomId(FavoritesRepository k) {
        k.getClass();
        kotlin.ranges.IntRange iRange = new kotlin.ranges.IntRange(1, 40);
        ArrayList list = new ArrayList(40);
        kotlin.collections.IntIterator progressionIterator = iRange.iterator();
        // Runs once per value in the range 1..40 and appends one random character each time.
        while (progressionIterator.hasNext()) {
            progressionIterator.nextInt();
            list.add(Character.valueOf("QWERTYUIOPASDFGHJKLZXCVBNM1234567890".charAt(kotlin.random.Random.Default.nextInt(36))));
        }
        // Joins the characters with an empty separator, so the id contains only the drawn
        // characters.
        return CollectionUtils2.joinToString(list, "", null, null, null, 62);
    }

    /**
     * Rebuilds a favourite from an index record. The distance is measured from the record's
     * coordinate to y.
     */
    public static final Favourite fromRecord(FavoritesRepository k, IndexedItem vz, AddressText y) {
        k.getClass();
        String id = vz.id;
        Coordinate coordinates = vz.coordinate;
        return fromJson(id, vz.data, coordinates.latitude, coordinates.longitude, y, null);
    }

    /**
     * Rebuilds a favourite from stored JSON. Missing string keys become null, not empty strings.
     */
    public static Favourite fromJson(String id, JSONObject d, Float latitude, Float longitude, AddressText y, Float distance) {
        AddressText y1;
        // The coordinate is set only when both latitude and longitude are given.
        if (latitude == null || longitude == null) {
            y1 = null;
        } else {
            y1 = new AddressText(longitude, latitude);
        }
        // A supplied distance is kept. Otherwise it is computed only when both this point and y
        // are known.
        if (distance == null && y1 != null && y != null) {
            distance = CommonUtils.distanceBetween(y1, y);
        }
        String originalId = d.optString("original_id", null);
        PoiSource source = PoiSource.fromValue(d.optString("original_id_source"));
        String typeName = d.optString("type");
        if (typeName == null) { throw new NullPointerException("Name is null"); }
        int type;
        if (typeName.equals("HOME")) { type = 1; }
        else if (typeName.equals("WORK")) { type = 2; }
        else {
            // Only HOME, WORK and NORMAL map to 1, 2 and 3. A missing type reads as an empty
            // string and is rejected here like any other unknown name.
            if (!typeName.equals("NORMAL")) {
                throw new IllegalArgumentException("No enum constant com.sysator.common.services.favorites.FavouritePoint.PointType.".concat(typeName));
            }
            type = 3;
        }
        String originalName = d.optString("original_name", null);
        String name = d.optString("name", null);
        String streetName = d.optString("street_name", null);
        String houseNumber = d.optString("house_number", null);
        String parentName = d.optString("parent_name", null);
        String address = d.optString("address", null);
        String detailedAddress = d.optString("detailed_address", null);
        String description = d.optString("description", null);
        ArrayList telephones = stringList(d.optJSONArray("telephones"));
        ArrayList websites = stringList(d.optJSONArray("websites"));
        ArrayList emails = stringList(d.optJSONArray("emails"));
        String category = d.optString("category", null);
        String poiCategory = d.optString("poi_category", null);
        boolean deleted = d.optBoolean("is_deleted", false);
        String notes = d.optString("notes", null);
        // A missing or null last_update yields null rather than 0.
        Long lastUpdate = d.isNull("last_update") ? null : d.optLong("last_update");
        String persistentKey = d.optString("persistent_key", null);
        String gasBrand = d.optString("gas_brand", null);
        return new Favourite(id, originalId, source, type, y1, distance, originalName, name, parentName,
                streetName, houseNumber, address, detailedAddress, description, telephones,
                websites, emails, category, poiCategory, deleted, notes,
                lastUpdate, persistentKey, gasBrand);
    }

    /** The strings of a stored JSON array; a missing array gives an empty list. */
    static ArrayList stringList(org.json.JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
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
     * A Favourite is returned as it is. Any other point is looked up by its original id, and a
     * point without one yields an error handle instead of throwing.
     */
    @Override
    public final Handle findByOriginalId(SearchResult2 p) {
        if (p instanceof Favourite) {
            return Handle.of(p);
        }
        String s = p.getOriginalId();
        Handle handle;
        if (s != null) {
            Handle base = new Pipeline2(this.store, 0);
            AreaSearchFunction function = new AreaSearchFunction(this, s);
            FunctionAdapter mapper = new FunctionAdapter(function, 14);
            handle = new Pipeline(base, mapper, 1);
        } else {
            handle = Handle.error(new RuntimeException("No original id"));
        }
        return handle;
    }

    /**
     * A favourite without a coordinate is rejected with an error handle before the store is
     * touched.
     */
    public final Handle insertPoint(Favourite k) {
        if (k.location == null) {
            return Handle.error(new RuntimeException("Unable to insert point without coordinates"));
        }
        Handle dh = new Pipeline2(this.store, 0);
        AreaSearchFunction function = new AreaSearchFunction(k.id, this);
        FunctionAdapter mapper = new FunctionAdapter(function, 10);
        Observable2 gm = Observable2.wrap(new PipelineSource(dh, mapper, 1));
        FavouriteInserter inserter = new FavouriteInserter(k, this);
        FunctionAdapter mapper2 = new FunctionAdapter(inserter, 17);
        return new Pipeline(gm, mapper2, 1);
    }

    /** The favourite a place was saved as, found as saving finds it (searchByName), unless it is marked deleted. */
    public final Observable3 observeFavourite(SearchResult2 p) {
        return ObservableConverter.toObservable(searchByName(p)).filter(favourite -> !((Favourite) favourite).isDeleted);
    }

    /**
     * Matches up to 5 points on original_name near the given point's coordinate.
     */
    public final PipelineSource searchByName(SearchResult2 p) {
        ReactiveOperator n = queryPoints(p.getOriginalName(), p.getLocation(), Collections.singletonList("original_name"), true, false, 5);
        Pipeline2 wo = new Pipeline2(n, 1);
        PointQuery vs = new PointQuery(2, p);
        FunctionAdapter mapper = new FunctionAdapter(vs, 16);
        return new PipelineSource(wo, mapper, 1);
    }

    /**
     * The home (fromServer) or work favourite once synced (SyncAction).
     * fromServer selects mode 1, otherwise mode 2. The same mode goes to both the save step and
     * the sync step.
     */
    public final Observable2 syncPoints(boolean fromServer, boolean overwrite, AddressText y) {
        int mode;
        if (fromServer) { mode = 1; } else { mode = 2; }
        Handle dh = new Pipeline2(this.store, 0);
        SaveAction k = new SaveAction(mode, this, y);
        FunctionAdapter mapper = new FunctionAdapter(k, 22);
        PipelineSource nh = new PipelineSource(dh, mapper, 1);
        Observable2 gm = ObservableFactory.create(nh, null, false, 15).take(1);
        ConstantFilter b = new ConstantFilter(1);
        ReactiveOperator n = new ReactiveOperator(gm, b, 1);
        DefaultScheduler ea = new DefaultScheduler(6);
        ReactiveOperator operator = new ReactiveOperator(n, ea, 3);
        SyncAction k2 = new SyncAction(overwrite, this, fromServer, y, mode);
        Observable2 combined = ObservableFactory.combine(operator, k2);
        return combined.map(synced -> ((Pair2) synced).second);
    }

    public final DispatchTask2 updateAll(List list) {
        Handle dh = new Pipeline2(this.store, 0);
        CompletableSourceAdapter zq = new CompletableSourceAdapter(dh, 2);
        Observable2 gm = Observable2.fromIterable((Iterable) list);
        RepositoryCall k = new RepositoryCall(this, 1);
        FunctionAdapter mapper = new FunctionAdapter(k, 23);
        // concatMap handles the list items one at a time, in list order.
        Observable2 ln = gm.concatMap(mapper);
        Flattener yn = new Flattener(ln);
        return new DispatchTask2(zq, 0, yn);
    }

    /** Syncs the favourites both ways, from the server and to it, as one completable. */
    public final Flattener sync() {
        return new Flattener(Observable2.merge(syncPoints(true, false, null), syncPoints(false, false, null)));
    }

    public final Observable2 observeAll() {
        // No query text, area or limit, so every point is queried on the editable fields.
        Observable2 gm = queryPoints(null, null, editableFields, true, true, null);
        RepositoryCall k = new RepositoryCall(this, 2);
        FunctionAdapter mapper = new FunctionAdapter(k, 21);
        return gm.flatMap(mapper);
    }

    /** The stored favourites whose ids are in the list, in the order observeAll gives them. */
    public final Observable2 findFavorites(List ids) {
        return observeAll().map(all -> {
            List found = new ArrayList();
            for (Object item : (List) all) {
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
    public final Pipeline saveAction(SearchResult2 p, String s, int i) {
        int u = EnumUtil.ordinal(i);
        Pipeline lh;
        if (u != 0) {
            if (u != 1) {
                if (u != 2) {
                    throw new ExceptionWithCode(14);
                }
                ObservableCore na;
                // A Favourite is used directly. Other points are first resolved through
                // searchByName.
                if (p instanceof Favourite) {
                    Checks.requireNonNull(p, "item is null");
                    na = Observable2.just(p);
                } else {
                    PipelineSource nh = searchByName(p);
                    na = nh;
                }
                // A place saved as no favourite yet is saved as itself.
                Observable2 gm = Observable2.wrap(na).defaultIfEmpty(p);
                SaveAction k = new SaveAction(this, p, i, s);
                FunctionAdapter mapper = new FunctionAdapter(k, 9);
                lh = new Pipeline(gm, mapper, 1);
            } else {
                lh = deletePoint(p, false);
            }
        } else {
            lh = deletePoint(p, true);
        }
        return lh;
    }

    /**
     * Resolves the point the same way as saveAction, then passes z to both the filter step and
     * syncPoints: saves the point as home (z true) or work, its other favourite dropped, in the
     * earlier home's (or work's) stead.
     */
    public final Pipeline deletePoint(SearchResult2 p, boolean z) {
        ObservableCore na;
        if (p instanceof Favourite) {
            Checks.requireNonNull(p, "item is null");
            na = Observable2.just(p);
        } else {
            PipelineSource nh = searchByName(p);
            na = nh;
        }
        FilterFunction2 k = new FilterFunction2(0, z);
        FunctionAdapter mapper = new FunctionAdapter(k, 18);
        Observable2 ra = Observable2.wrap(na).filter(mapper);
        RepositoryCall k2 = new RepositoryCall(this, 4);
        FunctionAdapter mapper2 = new FunctionAdapter(k2, 19);
        DispatchTask2 sq = new DispatchTask2(ra, 3, mapper2);
        Observable2 gm = syncPoints(z, false, null);
        PublisherOperator uq = new PublisherOperator(sq, 0, gm);
        Observable2 gm2 = Observable2.wrap(uq);
        // The sync gives no points of its own (see syncPoints): the save goes on once it completes.
        gm2 = gm2.defaultIfEmpty(p);
        DeleteAction k3 = new DeleteAction(this, p, z);
        FunctionAdapter mapper3 = new FunctionAdapter(k3, 20);
        return new Pipeline(gm2, mapper3, 1);
    }

    public final ReactiveOperator queryPoints(String query, AddressText area, List fields, boolean flagA, boolean flagB, Integer limit) {
        Handle dh = new Pipeline2(this.store, 0);
        // flagB is passed before flagA. Keep this order if either signature changes.
        QueryAction k = new QueryAction(this, query, area, fields, limit, flagB, flagA);
        FunctionAdapter mapper = new FunctionAdapter(k, 24);
        PipelineSource nh = new PipelineSource(dh, mapper, 1);
        ReactiveOperator gm = ObservableFactory.create(nh, null, false, 15);
        return gm;
    }

    public final void initialize() {
        // The index lives at <rootDir>/favorites/favorites.db.
        String indexPath = CommonUtils.ensureSubDirectory(this.storage.rootDir, "favorites")+"/favorites.db";
        File file = new File(indexPath);
        Object[] localVars = new Object[]{indexPath};
        Pipeline lh = this.downloader.backend.invoke("LoadIndex", localVars);
        ValueMapper2 d = new ValueMapper2(8);
        Pipeline lh2 = new Pipeline(lh, d, 1);
        RepositoryCall k = new RepositoryCall(this, 9);
        FunctionAdapter mapper = new FunctionAdapter(k, 11);
        Observable3 gm3 = Pipeline.toStream(new Pipeline(lh2, mapper, 0));
        CaseDispatchFunction g = new CaseDispatchFunction(file, 28);
        FunctionAdapter lg = new FunctionAdapter(g, 24);
        Acceptor h = RxFunctions.ERROR_CONSUMER;
        Action run = RxFunctions.EMPTY_ACTION;
        ReactiveOperator wrapped2 = ObservableFactory.wrap(new ProtectedSource(gm3, h, lg, run));
        Pipeline lh3 = this.downloader.createIndex(indexPath);
        RepositoryCall k2 = new RepositoryCall(this, 10);
        FunctionAdapter mapper2 = new FunctionAdapter(k2, 12);
        Observable3 gm4 = Pipeline.toStream(new Pipeline(lh3, mapper2, 0));
        // Loading the existing index and creating the index run as one merged stream.
        Handle dh = new Pipeline2(Observable2.merge(wrapped2, gm4), 1);
        RepositoryCall k3 = new RepositoryCall(this, 7);
        FunctionAdapter lg2 = new FunctionAdapter(k3, 25);
        HandleSubscriber op = new HandleSubscriber(dh, lg2, 3);
        op.subscribe();
        // Config results are delivered on the main scheduler.
        Observable2 gm5 = Observable2.wrap(this.scheduler.observe()).observeOn(MainThreadScheduler.INSTANCE);
        RepositoryCall k5 = new RepositoryCall(this, 8);
        gm5.subscribe(
                new FunctionAdapter(k5, 26),
                RxFunctions.ERROR_CONSUMER,
                run);
    }

}
