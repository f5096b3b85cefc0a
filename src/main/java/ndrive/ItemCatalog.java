/*
 * Builds named requests for an item store and hands them to the LocaleService held in backend,
 * which sends them and returns the reply. Writes (AddItem, UpdateItem, RemoveItem, CreateCategory,
 * CreateIndex) send an id plus an argument map. Reads (GetCategories, GetItems, Search) get a
 * stream of reply lines, drop the closing status line with DATA_LINES and map each remaining line
 * to a record through a ResponseHandler.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class ItemCatalog {
    /** Passes the data lines of a reply, not its closing status line. */
    static final Predicate DATA_LINES = new MultiFunction2(20);

    public final LinkedHashMap map;

    public final LocaleService backend;

    public ItemCatalog(LocaleService localeService) {
        this.backend = localeService;
        this.map = new LinkedHashMap();
    }

    /**
     * The AddItem reply is parsed by ValueMapper2 kind 6, then given to a ContinuationLambda that
     * also holds the location, category and JSON data that were sent. data goes out as JSON text,
     * not as an object. category and texture are left out of the map when null, while addressText
     * and jSONObject must not be null.
     */
    public final Pipeline addItem(String str, Category category, AddressText addressText, JSONObject jSONObject, String str2) {
        Coordinate locationReferenceB = addressText.toArgument();
        LocaleService localeService = this.backend;
        // getClass() is called only for its side effect: it throws NullPointerException here when
        // backend is null.
        localeService.getClass();
        HashMap map = new HashMap();
        map.put("location", locationReferenceB);
        map.put("data", jSONObject.toString());
        if (category != null) {
            map.put("category_identifier", new Cor3Value(category.identifier));
        }
        if (str2 != null) {
            map.put("texture", str2);
        }
        Pipeline response = localeService.requestWithArgs("AddItem", new Cor3Value(str), map);
        Pipeline parsed = new Pipeline(response, new ValueMapper2(6), 0);
        return new Pipeline(parsed, new FunctionAdapter(new ContinuationLambda(locationReferenceB, category, jSONObject, 3), 15), 0);
    }

    public final Pipeline createCategory(String str) {
        LocaleService localeService = this.backend;
        localeService.getClass();
        // Sends str with an empty argument map; the reply goes through ValueMapper2 kind 9 and
        // then CategoryRequest.
        Pipeline response = localeService.requestWithArgs("CreateCategory", new Cor3Value(str), new HashMap());
        Pipeline parsed = new Pipeline(response, new ValueMapper2(9), 0);
        return new Pipeline(parsed, new FunctionAdapter(new CategoryRequest(), 16), 0);
    }

    public final Pipeline createIndex(String str) {
        LocaleService localeService = this.backend;
        localeService.getClass();
        // CreateIndex goes out raw, with str as is and an empty JSON object ("{}") as its argument
        // text; ValueMapper2 kind 7 maps the reply.
        return new Pipeline(localeService.requestRaw("CreateIndex", str, new JSONObject().toString()), new ValueMapper2(7), 0);
    }

    public final Observable2 getCategories(String str) {
        List listSingletonList = Collections.singletonList(str);
        LocaleService localeService = this.backend;
        localeService.getClass();
        // The single id is wrapped as a one-element ArgList of Cor3Value, the same shape GetItems
        // uses.
        ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault((Iterable) listSingletonList));
        Iterator it = ((Iterable) listSingletonList).iterator();
        while (it.hasNext()) {
            arrayList.add(new Cor3Value((String) it.next()));
        }
        // Each data line becomes one record via ResponseHandler kind 0, so a reply holding only
        // its status line yields no records.
        return localeService.queryList("GetCategories", new ArgList(arrayList)).filter(DATA_LINES).map(new FunctionAdapter(new ResponseHandler(localeService, 0), 17));
    }

    public final FirstItemSource getItems(String str) {
        List listSingletonList = Collections.singletonList(str);
        LocaleService localeService = this.backend;
        localeService.getClass();
        ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault((Iterable) listSingletonList));
        Iterator it = ((Iterable) listSingletonList).iterator();
        while (it.hasNext()) {
            arrayList.add(new Cor3Value((String) it.next()));
        }
        Observable2 items = localeService.queryList("GetItems", new ArgList(arrayList)).filter(DATA_LINES).map(new FunctionAdapter(new ResponseHandler(localeService, 1), 14));
        // The mapped stream is wrapped in FirstItemSource mode 0, which fetchItems and fetch build
        // on.
        return new FirstItemSource(items, 0);
    }

    public final Pipeline fetchItems(String str) {
        // Runs getItems, then passes its single result through SwitchFunction kind 2 (the item as a favourite).
        return new Pipeline(getItems(str), new FunctionAdapter(new SwitchFunction(this, 2), 13), 1);
    }

    /** The item under the id as a query's result: its record, which select() reads through its client. */
    public final QueryResult fetch(String str) {
        return new QueryResult(getItems(str), this);
    }

    public final DispatchTask2 removeItem(String str) {
        LocaleService localeService = this.backend;
        localeService.getClass();
        // No reply mapping is attached; the caller gets the command's DispatchTask2 directly.
        return localeService.executeCommand("RemoveItem", new Cor3Value(str));
    }

    /**
     * location_reference and search_fields are sent only when given. filter_identifiers starts
     * with indexId and then adds each category's identifier, so it is never empty and is always
     * sent. word_full_match is sent even when bool is null, and max_distance only when num is set.
     * Example: indexId "a" with categories b and c gives filter_identifiers [a, b, c].
     */
    public final Observable2 search(String indexId, String str, AddressText currentLocation, List list, List list2, Boolean bool, Integer num) {
        Coordinate locationReferenceB = currentLocation != null ? currentLocation.toArgument() : null;
        List categories = Collections.singletonList(indexId);
        LocaleService localeService = this.backend;
        localeService.getClass();
        HashMap argMap = new HashMap();
        if (locationReferenceB != null) {
            argMap.put("location_reference", locationReferenceB);
        }
        if (list2 != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault((Iterable) list2));
            Iterator it = ((Iterable) list2).iterator();
            while (it.hasNext()) {
                arrayList.add(new Cor3Value((String) it.next()));
            }
            argMap.put("search_fields", new ArgList(arrayList));
        }
        ArrayList filters = new ArrayList();
        Iterator it2 = ((List<String>) categories).iterator();
        while (it2.hasNext()) {
            filters.add(new Cor3Value((String) it2.next()));
        }
        if (list != null) {
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                String str2 = ((Category) it3.next()).identifier;
                filters.add(new Cor3Value(str2));
            }
        }
        if (!filters.isEmpty()) {
            argMap.put("filter_identifiers", filters);
        }
        argMap.put("word_full_match", bool);
        if (num != null) {
            argMap.put("max_distance", num);
        }
        if (str == null) {
            // A null search text is sent as the empty string, so Search always receives a text
            // argument.
            str = "";
        }
        // Each data line becomes a record via ResponseHandler kind 2, the same mapping stream
        // uses.
        return localeService.queryWithArgs("Search", str, argMap).filter(DATA_LINES).map(new FunctionAdapter(new ResponseHandler(localeService, 2), 12));
    }

    /**
     * The records of every index that hold the text (a search naming no index searches them all), as
     * one list once the reply ends.
     */
    public final Pipeline2 stream(String str) {
        Observable2 items = this.backend.queryWithArgs("Search", str, new HashMap()).filter(DATA_LINES).map(new FunctionAdapter(new ResponseHandler(this.backend, 2), 12));
        // Each step copies the list so far and appends the new record, so a list already passed on
        // is never changed by later records; after records r1 and r2 the running lists are [r1]
        // and [r1, r2].
        return new Pipeline2(items.scan(new ArrayList(), (found, item) -> {
            List next = new ArrayList((List) found);
            next.add(item);
            return next;
        }), 1);
    }

    /**
     * Sends the same argument map as addItem, but as UpdateItem through executeCommandWithArgs,
     * with no reply parsing attached.
     */
    public final DispatchTask2 updateItem(String str, Category category, AddressText addressText, JSONObject jSONObject, String str2) {
        Coordinate locationReferenceB = addressText.toArgument();
        LocaleService localeService = this.backend;
        localeService.getClass();
        HashMap map = new HashMap();
        map.put("location", locationReferenceB);
        map.put("data", jSONObject.toString());
        if (category != null) {
            map.put("category_identifier", new Cor3Value(category.identifier));
        }
        if (str2 != null) {
            map.put("texture", str2);
        }
        return localeService.executeCommandWithArgs("UpdateItem", new Cor3Value(str), map);
    }
}
