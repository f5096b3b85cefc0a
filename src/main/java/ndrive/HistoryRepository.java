/*
 * Stores recently used places as JSON records and reads them back for search. A save serializes a
 * Candidate with toJson, stamped with the current time, and hands it to the ItemCatalog once
 * dbSubject has emitted; other place types are first looked up among existing records. Reads go
 * through query, which composes dbSubject with a QueryFunction, and are then mapped and either
 * sorted for observeAll or capped at maxEntries for queryByName. fromRecord turns a stored record
 * back into a Candidate, reading the keys toJson writes and falling back to defaults for missing
 * ones.
 */
package ndrive;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryRepository implements HistorySource {

    /** The index the recents are searched in. */
    public static final String INDEX_ID = "history";
    /**
     * Field subset requested by the list queries; the lookup that save runs for non-Candidate
     * places asks only for name.
     */
    public static final List<String> DETAIL_FIELDS = Arrays.asList("name", "description", "address", "detailed_address");
    /**
     * Upper bound on the emissions queryByName lets through.
     */
    public final int maxEntries;
    public final ItemCatalog remoteService;
    public final AppConfig database;
    public final String dbName;
    /**
     * Null from construction; passed as it stands to each updateItem call in syncEntry.
     */
    public Category cachedRows;
    public String lastQuery;
    /**
     * query, resolve and syncEntry all start from this subject; resolve and syncEntry use only its
     * first emission.
     */
    public final StateSubject dbSubject;

    public HistoryRepository(AppConfig appConfig, ItemCatalog itemCatalog, int maxEntries) {
        this.lastQuery = null;
        this.cachedRows = null;
        this.dbSubject = StateSubject.create(null, false);
        this.database = appConfig;
        this.remoteService = itemCatalog;
        this.maxEntries = maxEntries;
        this.dbName = "history.db";
    }

    /**
     * Any JSONException stops filling, and the object built so far is returned, so a failure
     * yields a partial record rather than an exception. Lists become JSON arrays; type, category
     * and favorite type are written as names through the formatting helpers.
     */
    public static JSONObject toJson(Candidate candidate) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("original_name", candidate.originalName);
            jSONObject.put("name", candidate.name);
            jSONObject.put("street_name", candidate.streetName);
            jSONObject.put("house_number", candidate.houseNumber);
            jSONObject.put("parent_name", candidate.parentName);
            jSONObject.put("original_id", candidate.originalId);
            jSONObject.put("original_id_source", candidate.originalIdSource.value);
            jSONObject.put("description", candidate.getDescription());
            jSONObject.put("address", candidate.address);
            jSONObject.put("detailed_address", candidate.getDetailedAddress());
            jSONObject.put("telephones", new org.json.JSONArray(candidate.getTelephones()));
            jSONObject.put("websites", new org.json.JSONArray(candidate.getWebsites()));
            jSONObject.put("emails", new org.json.JSONArray(candidate.getEmails()));
            jSONObject.put("type", FormatUtil.typeName(candidate.kind));
            jSONObject.put("icon_url", candidate.iconUrl);
            jSONObject.put("details_sub", candidate.detailsSub);
            jSONObject.put("last_update", candidate.lastUpdate);
            jSONObject.put("is_deleted", candidate.isDeleted);
            jSONObject.put("category", FormatUtil.categoryName(candidate.category));
            jSONObject.put("poi_category", candidate.poiCategory);
            jSONObject.put("favorite_type", FragmentTransactions.favoriteTypeName(candidate.favoriteType));
            jSONObject.put("gas_brand", candidate.gasBrand);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    /** A recent read back from its index record: the fields toJson writes, at the record's position. */
    public static Candidate fromRecord(IndexedItem item, AddressText reference) {
        // Missing keys fall back to defaults: last_update 0, is_deleted false, category 0, strings
        // null, and favorite_type NORMAL, which like any value other than HOME (1) or WORK (2)
        // maps to 3.
        JSONObject d = item.data;
        // The location is null when the record has no coordinate.
        AddressText location = item.coordinate == null ? null : new AddressText(item.coordinate.longitude, item.coordinate.latitude);
        Float distance = item.distance;
        String favoriteType = d.optString("favorite_type", "NORMAL");
        long lastUpdate = d.optLong("last_update", 0L);
        return new Candidate(item.id, d.optString("original_id", null), PoiSource.fromValue(d.optString("original_id_source", "")),
                FormatUtil.typeCode(d.optString("type", null)), location, distance, d.optString("original_name", null),
                d.optString("name", null), d.optString("parent_name", null), d.optString("street_name", null),
                d.optString("house_number", null), d.optString("address", null), d.optString("detailed_address", null),
                d.optString("description", null), strings(d.optJSONArray("telephones")), strings(d.optJSONArray("websites")),
                strings(d.optJSONArray("emails")), d.optString("icon_url", null), d.optString("details_sub", null),
                Long.valueOf(lastUpdate), d.optBoolean("is_deleted", false), d.optInt("category", 0), d.optString("poi_category", null),
                "HOME".equals(favoriteType) ? 1 : "WORK".equals(favoriteType) ? 2 : 3, d.optString("gas_brand", null), null, null);
    }

    /**
     * Copies a JSON array into a list of strings; a missing array gives an empty list, never null.
     */
    private static List strings(org.json.JSONArray array) {
        List list = new java.util.ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /**
     * History supplies no priority data: the result is always an empty observable.
     */
    @Override
    public final Observable2 getPriority(SearchResult2 place) {
        int bufferSize = Observable2.BUFFER_SIZE;
        return Observable2.empty();
    }

    @Override
    public final PoiSource getType() {
        return PoiSource.HISTORY;
    }

    /**
     * A Candidate already carries its data and is returned as is. Any other place needs an
     * original id; without one an error handle is returned, otherwise it is looked up once
     * dbSubject first emits.
     */
    @Override
    public final Handle resolve(SearchResult2 place) {
        if (place instanceof Candidate) {
            return Handle.of((Candidate) place);
        }
        if (place.getOriginalId() == null) {
            return Handle.error(new RuntimeException("No original id"));
        }
        return new SubscribeDispatcher(this.dbSubject.take(1).flatMap(new HistoryLookup(this, place, 1)), 4);
    }
    
    /**
     * Reads every record, with no text and no area, fetching the detail fields, then orders them
     * with HistorySorter before wrapping the stream in a Chain.
     */
    public final Chain observeAll() {
        Observable3 entries = query(null, null, DETAIL_FIELDS, null).map(new ValueMapper2(1));
        HistorySorter sorter = new HistorySorter(this, 0);
        Observable3 sortedEntries = Observable3.wrap(new ReactiveOperator(entries, sorter, 1));
        return Chain.of(new ChainStep(sortedEntries, 0));
    }

    /**
     * The location serves as both search area and reference point. Query work is subscribed on the
     * IO scheduler, results pass through CacheWriter, and take stops the stream after maxEntries
     * emissions; for example, with 20 it completes after the 20th.
     */
    public final Observable3 queryByName(String query, AddressText location) {
        return query(query, location, DETAIL_FIELDS, location).map(new ValueMapper2(3)).subscribeOn(IoSchedulers.get()).flatMap(new CacheWriter(this, 1)).flatMap(new SwitchedFunction(6)).take(this.maxEntries);
    }

    /**
     * EmptyWaypoint is never recorded. A Candidate is copied with the current time as its last
     * update and written directly. Any other place is first searched for by its id near its
     * location, fetching only name, and the match is resolved through HistoryLookup with the
     * outcome handed to ResultDispatcher. The chain is subscribed here, so save returns without
     * waiting for the write.
     */
    public final void save(SearchResult2 place) {
        Chain chain;
        if (place instanceof EmptyWaypoint) {
            return;
        }
        if (place instanceof Candidate) {
            Candidate candidate = (Candidate) place;
            long currentTimeMillis = System.currentTimeMillis();
            chain = syncEntry(candidate, toJson(new Candidate(candidate, candidate.parent, currentTimeMillis, candidate.isDeleted, candidate.address, candidate.subtitle)));
        } else {
            chain = Chain.of(new ChainStep(Single2.of(query(place.id, place.getLocation(), Arrays.asList("name"), null).subscribeOn(IoSchedulers.get()).flatMap(new ListLookup(1, place)).materialize()).onError(new ConstantFilter(19)).flatMap(new HistoryLookup(this, place, 0)).map(new ValueMapper2(2)).materialize().subscribe(new ResultDispatcher(this, 0, place)), 1));
        }
        ((Observable3) LogConfig.of(null).apply(chain.toObservable())).subscribe();
    }

    /**
     * Every read goes through dbSubject and a QueryFunction; observeAll passes null text and area,
     * while queryByName passes the same location as both area and reference.
     */
    public final Observable3 query(String query, AddressText area, List fields, AddressText reference) {
        return (Observable3) LogConfig.of(null).apply(this.dbSubject.compose(new QueryFunction(this, query, area, fields, reference)));
    }

    /**
     * The write is keyed by the candidate id, uses cachedRows as it stands at call time along with
     * the candidate's location, and sends the given JSON as the record body.
     */
    public final Chain syncEntry(Candidate candidate, JSONObject json) {
        // The index once open (a signal), then the write.
        Observable3 indexOpen = this.dbSubject.take(1);
        return Chain.of(new ChainStep(new Chain[]{
                Chain.of(new ChainStep(indexOpen, 0)),
                Chain.of(new ChainStep(this.remoteService.updateItem(candidate.id, this.cachedRows, candidate.getLocation(), json, null), 3))
        }, 2));
    }
}
