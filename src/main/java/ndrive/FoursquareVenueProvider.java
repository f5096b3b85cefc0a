/*
 * Searches for places with Foursquare and turns its JSON replies into FoursquareVenue results. The
 * search and fetch methods build a request pipeline through requestVenues or requestPlace, both
 * starting from the FOURSQUARE service info in config, and wrap the resulting stream with a
 * ConstantFilter(false) fallback. parseVenues walks response.venues and passes each object to
 * parseVenue, which gathers location, contact, categories, tips, hours, price and photos.
 * buildQueryParams supplies the credential, version, mode, limit and locale parameters, and
 * buildLocationParams adds coordinates and query text to them.
 */
package ndrive;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FoursquareVenueProvider extends PoiProvider {
    /**
     * Holds 600, which is ten minutes converted to seconds.
     */
    public static final long TEN_MINUTES_IN_SECONDS = TimeUnit.MINUTES.toSeconds(10);

    public static final ProviderCompanion DEFAULT_OPTIONS = new ProviderCompanion(0);

    public final ServiceHolderRef session;
    public final boolean enabled;
    public final String clientId;
    public final String clientSecret;
    public final ServiceConfigProvider config;
    /**
     * Receives the error of any single venue that fails to parse in parseVenues.
     */
    public final Logger4 logger;

    public FoursquareVenueProvider(ServiceHolder sessionHolder, ServiceConfigProvider config, boolean enabled, String clientId, String clientSecret) {
        this.logger = LoggerFactory.create(this).build();
        this.session = new ServiceHolderRef(sessionHolder);
        this.config = config;
        this.enabled = enabled;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    @Override
    public final PoiSource getSource() {
        return PoiSource.FOURSQUARE;
    }

    @Override
    public final boolean supportsType(EntityType type) {
        return type == EntityType.PLACE;
    }

    @Override
    public final boolean supportsDetails() {
        return false;
    }

    @Override
    public final boolean supportsSuggestions() {
        return true;
    }

    /**
     * Requires the enabled flag and a non-empty client secret; the client id is not checked here.
     */
    @Override
    public final boolean isAvailable() {
        if (!enabled || TextUtils.isEmpty(clientSecret)) {
            return false;
        }
        return true;
    }

    @Override
    public final Observable2 fetchDetails(SearchResult2 result) {
        // Only FoursquareVenue results can be fetched again; any other result type yields an empty
        // stream and makes no request.
        if (!(result instanceof FoursquareVenue)) {
            int bufferSize = Observable2.BUFFER_SIZE;
            return Observable2.empty();
        }
        final SearchResult2 venue = (FoursquareVenue) result;
        // Requests the place by the venue's id and passes its known distance along. The output is
        // then mapped to SearchResult2 and wrapped with a ConstantFilter(false) fallback.
        return CommonUtils.wrapSource(Pipeline.toStream(requestPlace(venue.id, venue.distance))
            .mapTo(new FlatMapper(SearchResult2.class, 0))
            .withFallback(new ConstantFilter(false)));
    }

    @Override
    public final Handle buildPhotos(SearchResult2 result) {
        // Requests the place without a distance and hands the pipeline to a SubscribeDispatcher
        // with code 4.
        Pipeline req = requestPlace(result.getId(), null);
        return new SubscribeDispatcher(req, 4);
    }

    @Override
    public final Observable2 searchNearby(SearchQuery query, AddressText location) {
        // Needs both a keyword and a centre; otherwise no request is made and an empty stream is
        // returned.
        if (TextUtils.isEmpty(query.keyword) || query.center == null) {
            int bufferSize = Observable2.BUFFER_SIZE;
            return Observable2.empty();
        }
        ResultHandler listener = new TaggedDispatcher(this, 23, query);
        StreamBuilder venues = requestVenues(query, location, listener);
        return CommonUtils.wrapSource(venues.withFallback(new ConstantFilter(false)));
    }

    @Override
    public final Observable2 fetchPlaceSearch(SearchResult2 venue, AddressText location) {
        // Builds a place-only query from the given result's name and location, with 40 passed as
        // radiusMeters, and sends it through requestVenues with a KeyedStore listener.
        EnumSet types = EnumSet.of(EntityType.PLACE);
        Integer radiusMeters = 40;
        SearchQuery query = new SearchQuery(venue.getName(), types, venue.getLocation(), null, radiusMeters, null, null, null, 456);
        ResultHandler listener = new KeyedStore(5, this, query, false);
        StreamBuilder results = requestVenues(query, location, listener);
        return CommonUtils.wrapSource(results.withFallback(new ConstantFilter(false)));
    }

    @Override
    public final Observable2 searchByQuery(SearchQuery query, AddressText location) {
        // Unlike searchNearby, this needs no keyword, but the query types must include PLACE and a
        // centre must be set.
        if (!query.types.contains(EntityType.PLACE) || query.center == null) {
            int bufferSize = Observable2.BUFFER_SIZE;
            return Observable2.empty();
        }
        ResultHandler listener = new ListItemBuilder(this, 8, query);
        return CommonUtils.wrapSource(requestVenues(query, location, listener)
            .withFallback(new ConstantFilter(false)));
    }

    public final StreamBuilder requestVenues(SearchQuery query, AddressText location, ResultHandler listener) {
        // A null location falls back to the query centre, which searchNearby and searchByQuery
        // have already checked to be non-null.
        if (location == null) {
            location = query.center;
        }
        // Starts from the FOURSQUARE service info and routes errors through an ErrorHandler tied
        // to the listener. It then runs the request step with code 0 and ends in a dispatcher that
        // is given the listener, location and query.
        return StreamBuilder.from(Pipeline.toStream(
            config.getServiceInfo(PoiSource.FOURSQUARE)
            .chain(new ErrorHandler(listener, 2))
            .transform(new FoursquareStep(this, 0))
            .chain(new TaskDispatcher3(listener, location, query, 5))));
    }

    public final Pipeline requestPlace(String venueId, Float distance) {
        // Starts the same way as requestVenues, but adds a place action for venueId, the request
        // step with code 1, and a final action that receives the distance, which may be null.
        return config.getServiceInfo(PoiSource.FOURSQUARE)
            .chain(new ProviderAction(this, 18, venueId))
            .transform(new FoursquareStep(this, 1))
            .chain(new DeviceInfoDispatcher(9))
            .chain(new ProviderAction(this, 19, distance));
    }

    public static ArrayList parseVenues(FoursquareVenueProvider self, AddressText searchCenter, JSONObject root) {
        // Returns null when response.venues is absent, and otherwise a list that may be empty.
        JSONArray venuesJson = JsonPaths.optArray(root, "response", "venues");
        if (venuesJson == null) return null;

        ArrayList results = new ArrayList();
        Iterator iter = JsonPaths.objects(venuesJson).iterator();
        while (iter.hasNext()) {
            JSONObject vobj = (JSONObject) iter.next();
            try {
                // Each venue gets the current list size as its index, so indexes stay consecutive
                // past skipped venues. For example, if the second of three venues parses to null,
                // the third gets index 1.
                FoursquareVenue result = parseVenue(results.size(), vobj, searchCenter, null);
                if (result != null) results.add(result);
            } catch (Throwable thr) {
                // A failure in one venue is logged and skipped, so the rest of the list still
                // parses.
                self.logger.error(thr);
            }
        }
        return results;
    }

    /**
     * Returns null for a null object or for one lacking an id, a name, or numeric lat and lng;
     * every other part is optional.
     */
    public static FoursquareVenue parseVenue(Integer total_index, JSONObject json, AddressText searchCenter, Float distance) {
        if (json == null) return null;

        String pid = json.optString("id", null);
        String pname = json.optString("name", null);
        // Unlike the other text fields, a missing canonicalUrl becomes an empty string rather than
        // null.
        String url = json.optString("canonicalUrl");

        ServiceRegistry locData;
        AddressText location = null;
        String address = null;
        String full_address = null;
        String tmp;
        JSONObject locjs = json.optJSONObject("location");
        if (locjs == null) {
            locData = null;
        } else {
            double loclong = locjs.optDouble("lng", Double.NaN);
            double loclat = locjs.optDouble("lat", Double.NaN);
            // NaN defaults mark missing or non-numeric coordinates. If either one is missing, the
            // location is dropped, which makes the venue null below; AddressText takes longitude
            // first.
            if (Double.isNaN(loclong) || Double.isNaN(loclat))
                locData = null;
            else {
                location = new AddressText(loclong, loclat);
                String city = locjs.optString("city", null);
                String addr = locjs.optString("address", null);
                // Falls back to the location's name when no street address is present.
                if (TextUtils.isEmpty(addr)) addr = locjs.optString("name", null);
                String full_addr = "";
                JSONArray full_arr = locjs.optJSONArray("formattedAddress");
                if (full_arr != null) {
                    // Joins the non-empty formattedAddress lines with newlines, so ["A", "", "B"]
                    // gives "A\nB"; indexes with no element read as null and are skipped.
                    for (int i = 0; i<=full_arr.length(); ++i) {
                        String part = full_arr.optString(i, null);
                        if (!TextUtils.isEmpty(part))
                            if (TextUtils.isEmpty(full_addr))
                                full_addr = FragmentTransactions.concat(full_addr, part);
                            else
                                full_addr = FragmentTransactions.concat(full_addr, "\n", part);
                    }

                }
                locData = new ServiceRegistry();
                locData.storage = location;
                locData.entries = addr;
                locData.settingsProvider = city;
                locData.pending = full_addr;
            }
        }
        if (locData != null) {
            // The address falls back to the city, and the full address falls back to that address
            // when formattedAddress gave nothing.
            address = (String)locData.entries;
            if (address == null) address = (String)locData.settingsProvider;
            full_address = (String)locData.pending;
            if (TextUtils.isEmpty(full_address)) full_address = address;
            location = (AddressText)locData.storage;
        }

        if (location == null || pid == null || pname == null) {
            return null;
        }

        // Distance is computed from the search centre only when none was passed in; with neither,
        // it stays null.
        if (distance == null && searchCenter != null) {
            distance = GeoMath.distance(searchCenter, location);
        }

        String ptel = null;
        String pemail = null;
        JSONObject contactJS = json.optJSONObject("contact");
        if (contactJS != null) {
            pemail = contactJS.optString("email", null);
            ptel = contactJS.optString("phone", null);
        }

        JSONArray catJS = json.optJSONArray("categories");
        ArrayList pcats = new ArrayList();
        JSONObject main_cat = null;
        // Every named category is collected, and the first one flagged primary becomes the main
        // category.
        Iterator iter = JsonPaths.objects(catJS).iterator();
        while (iter.hasNext()) {
            JSONObject catJSData = (JSONObject) iter.next();
            String catName = catJSData.optString("name", null);
            if (catName != null) {
                pcats.add(catName);
                if (main_cat == null && catJSData.optBoolean("primary", false))
                    main_cat = catJSData;
            }
        }
        // Without a primary flag, the first array element is used even if it has no name, which
        // leaves categoryName null.
        if (main_cat == null && catJS != null && catJS.length() > 0) main_cat = catJS.optJSONObject(0);
        String picon = null;
        String categoryName = null;
        if (main_cat != null) {
            categoryName = main_cat.optString("name", null);
            JSONObject icon = main_cat.optJSONObject("icon");
            if (icon != null) {
                String iconsuff = icon.optString("suffix", "");
                // The icon URL is built from the prefix, "88" and the suffix, with missing parts
                // read as empty strings.
                picon = FragmentTransactions.concat(icon.optString("prefix", ""), "88", iconsuff);
            }
        }

        String descr = json.optString("description", null);
        String rating = json.optString("rating", null);
        // reviews holds tips from friends groups and reviews2 holds all others, which are appended
        // after them below.
        ArrayList reviews = new ArrayList();
        ArrayList reviews2 = new ArrayList();
        JSONArray groups = JsonPaths.optArray(json, "tips", "groups");
        iter = JsonPaths.objects(groups).iterator();
        while (iter.hasNext()) {
            JSONObject grp = (JSONObject)iter.next();
            JSONArray items = JsonPaths.optArray(grp, "items");
            Iterator iter2 = JsonPaths.objects(items).iterator();
            while (iter2.hasNext()) {
                JSONObject item = (JSONObject)iter2.next();
                String text = item.optString("text", "");
                String date_str = item.optString("createdAt", "");
                Date date = null;
                if (!TextUtils.isEmpty(date_str)) {
                    try {
                        // createdAt is read as seconds since the epoch and scaled to milliseconds;
                        // a non-numeric value leaves the date null.
                        date = new Date(1000L * Long.parseLong(date_str));
                    } catch (NumberFormatException ex) {

                    }
                }
                JSONObject user = item.optJSONObject("user");
                // Tips without a user object are dropped.
                if (user != null) {
                    // Missing name parts read as empty and the result is trimmed, so a user with
                    // only a first name gets just that name.
                    String userName = ((user.optString("firstName", "")) + ' ' + user.optString("lastName", "")).trim();
                    JSONObject photo = user.optJSONObject("photo");
                    // The photo URL is empty when the user has no photo object and null when the
                    // photo lacks a prefix or suffix. Otherwise it is built from the prefix,
                    // "original" and the suffix.
                    String photoUrl = "";
                    if (photo != null) {
                        String prefix = photo.optString("prefix", null);
                        String poststr = photo.optString("suffix", null);
                        if (prefix != null && poststr != null) {
                            photoUrl = FragmentTransactions.concat(prefix, "original", poststr);
                        } else {
                            photoUrl = null;
                        }
                    }

                    final Review rev = new Review(PoiSource.FOURSQUARE, null, userName, date, text, photoUrl);
                    if (TextUtils.equals(grp.optString("type"), "friends")) {
                        // Each friends tip is inserted at the front, so friends tips F1 then F2,
                        // followed by another tip O1, end up as F2, F1, O1.
                        reviews.add(0, rev);
                    } else {
                        reviews2.add(rev);
                    }
                }
            }
        }

        reviews.addAll(reviews2);

        JSONObject hours_obj = json.optJSONObject("hours");
        OpeningHours hours = null;
        if (hours_obj != null) {
            Boolean isOpen = null;
            groups = JsonPaths.optArray(json, "hours", "timeframes");

            ArrayList hour_array = new ArrayList();
            iter = JsonPaths.objects(groups).iterator();
            while (iter.hasNext()) {
                JSONObject grp = (JSONObject)iter.next();
                // Only the first open time of a timeframe carries its days text and later ones get
                // an empty string, so a timeframe with two open times yields (days, t1) and ("",
                // t2).
                String days = grp.optString("days");
                JSONArray openTimes = JsonPaths.optArray(grp, "open");
                Iterator iterator = JsonPaths.objects(openTimes).iterator();
                while (iterator.hasNext()) {
                    JSONObject time = (JSONObject)iterator.next();
                    String renderedTime = time.optString("renderedTime");
                    hour_array.add(new HourEntry(days, renderedTime));
                    days = "";
                }
            }

            // isOpen stays null unless the hours object has that key.
            if (hours_obj.has("isOpen")) {
                isOpen = (hours_obj.optBoolean("isOpen"));
            }
            hours = new OpeningHours(isOpen, hour_array);
        }

        JSONObject priceJS = json.optJSONObject("price");
        PriceInfo price = null;
        // Without a top-level price object, the first attribute group of type price with a
        // non-empty items array supplies tier and currency, and the search stops there. If no
        // group matches, price stays null.
        if (priceJS == null) {
            JSONArray attributes = JsonPaths.optArray(json, "attributes", "groups");
            iter = JsonPaths.objects(attributes).iterator();
            while (iter.hasNext()) {
                JSONObject group = (JSONObject) iter.next();
                if ("price".equals(group.optString("type", ""))) {
                    if (group.has("items")) {
                        JSONArray items = group.optJSONArray("items");
                        if (items != null && items.length() > 0) {
                            JSONObject item = items.optJSONObject(0);
                            int tier = item.optInt("priceTier");
                            // the first character of the display value is used as the currency
                            String displayValue = item.optString("displayValue");
                            String currency = displayValue.isEmpty() ? "" : displayValue.substring(0, 1);
                            price = new PriceInfo(tier, currency);
                            break;
                        }
                    }
                }
            }
        } else {
            // A missing tier reads as 0 and a missing currency as an empty string.
            int tier = priceJS.optInt("tier");
            String currency = priceJS.optString("currency");
            priceJS.optString("message");
            price = new PriceInfo(tier, currency);
        }

        ArrayList photos = new ArrayList();
        groups = JsonPaths.optArray(json, "photos", "groups");
        iter = JsonPaths.objects(groups).iterator();
        while (iter.hasNext()) {
            JSONObject grp = (JSONObject) iter.next();
            JSONArray items = JsonPaths.optArray(grp, "items");
            Iterator iterPhoto = JsonPaths.objects(items).iterator();
            while (iterPhoto.hasNext()) {
                JSONObject item = (JSONObject)iterPhoto.next();
                if (item != null) {
                    tmp = item.optString("prefix", null);
                    String postfix = item.optString("suffix", null);
                    // Photo items lacking either the prefix or the suffix are skipped.
                    if (tmp != null && postfix != null) {
                        photos.add(new FoursquareTransform(tmp, postfix));
                    }
                }
            }
        }

        // The main image is bestPhoto when it has both prefix and suffix, otherwise the first
        // collected photo, otherwise null.
        DefaultSizeProvider transform = null;
        JSONObject bestPhoto = json.optJSONObject("bestPhoto");
        if (bestPhoto != null) {
            tmp = bestPhoto.optString("prefix", null);
            String postfix = bestPhoto.optString("suffix", null);
            if (tmp != null && postfix != null) transform = new FoursquareTransform(tmp, postfix);
        }

        if (transform == null && !photos.isEmpty()) {
            transform = (DefaultSizeProvider)photos.get(0);
        }

        // Holds the venue's own url, null when absent, kept apart from the canonicalUrl read
        // above.
        String purl = json.optString("url", null);

        return new FoursquareVenue(pid, total_index, url, location, distance, pname, address, full_address, ptel, pemail,
            purl, categoryName, picon, pcats, transform, photos, descr, rating, reviews, hours, price);
    }

    /**
     * Adds the coordinates both as one ll value, latitude then longitude, and as separate
     * parameters, plus the query text; location must not be null. For example, latitude 1.5 and
     * longitude 2.25 give ll "1.5,2.25".
     */
    public static HashMap buildLocationParams(FoursquareVenueProvider self, AddressText location, Integer limit, String query, String locale) {
        HashMap qParams = self.buildQueryParams(locale, limit);
        qParams.put("ll", String.valueOf(location.latitude) + ',' + location.longitude);
        qParams.put("latitude", String.valueOf(location.latitude));
        qParams.put("longitude", String.valueOf(location.longitude));
        qParams.put("query", query);
        return qParams;
    }

    /**
     * Every map gets the client id and secret, a fixed version and the mode. limit is added only
     * when non-null, while locale is put even when null.
     */
    public final HashMap buildQueryParams(String locale, Integer limit) {
        HashMap qParams = new HashMap();
        qParams.put("client_id", clientId);
        qParams.put("client_secret", clientSecret);
        qParams.put("version", "20150715");
        qParams.put("mode", "foursquare");
        if (limit != null) {
            qParams.put("limit", String.valueOf(limit.intValue()));
        }
        qParams.put("locale", locale);
        return qParams;
    }
}
