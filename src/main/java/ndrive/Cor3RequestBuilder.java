/*
 * Builds argument payloads for named cor3 calls and turns their replies into commands and typed
 * search results. applyOperation reads one operation and appends Delete, Add or Update commands to
 * the caller's list. For Add, it decodes a one-character object type into the matching
 * SearchResult subclass. buildParams, getPoiCategoryResources and setOutputFormat convert options
 * into Cor3Value and JsonObjectWrapper arguments and send them through observeCall or
 * observeSingle, and requestWith attaches the two response-mapping steps. The Add decoding follows
 * the ordinal order of AddressComponent, so that enum and the switch must stay aligned.
 */
package ndrive;

import com.sysator.cor3sdk.objects.search.AmenityFilter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Cor3RequestBuilder extends PathNode implements RequestNode {
    /**
     * Concatenates the items, each converted by ItemTransforms.TO_STRING, with an empty separator
     * and wraps the text in one Cor3Value. Three items rendered as "a", "b" and "1" give "ab1".
     */
    public static Cor3Value joinValues(List items) {
        String joined = CollectionUtils2.joinToString((Iterable) items, "", null, null, ItemTransforms.TO_STRING, 30);
        return new Cor3Value(joined);
    }

    /**
     * Appends the commands for one operation to commands. type is the object-type code and is read
     * only by Add; records is passed along with the type and arguments to FormatEntry.parseRecord.
     * The hash-code tests only guard the string comparisons, so any op other than Delete, Add or
     * Update leaves commands unchanged.
     */
    public static void applyOperation(String op, char type, List records, ArgList argList, ArrayList commands) {
        int hashCode = op.hashCode();
        if (hashCode != -1754979095) {
            if (hashCode != 65665) {
                if (hashCode == 2043376075 && op.equals("Delete")) {
                    // Each String argument becomes one DeleteCommand. Non-String items are
                    // skipped, and an empty list adds nothing.
                    for (Object next : argList.items) {
                        if (next instanceof String) {
                            commands.add(new DeleteCommand((String) next));
                        }
                    }
                }
            } else if (op.equals("Add")) {
                String associationId = argList.getString(0);
                // The first item is the association id and the rest become the record's arguments.
                // Because they are copied into a new list first, the slice is not backed by
                // argList.items. Slicing from index 1 assumes at least one item.
                ArgList args = new ArgList(new ArrayList(argList.items).subList(1, argList.items.size()));
                AddressComponent.Companion.getClass();
                // A type code with no MapObjectType mapping throws IllegalArgumentException before
                // any command is added.
                MapObjectType mapObjectType = MapObjectType.byCode.get(Character.valueOf(type));
                if (mapObjectType == null) {
                    throw new IllegalArgumentException("Unknown cor3 type for " + type);
                }
                AddressComponent forResultType = AddressComponent.forType(mapObjectType);
                // The branch is chosen by the enum ordinal, so reordering or inserting
                // AddressComponent constants sends records to the wrong constructor.
                int ordinal = forResultType.ordinal();
                List emptyList = MainThreadScheduler.EMPTY;
                SearchResult searchResult;
                switch (ordinal) {
                    case 0: {
                        FormatEntry format = CountryDescriptor.INSTANCE;
                        JsonObjectWrapper fields = FormatEntry.parseRecord(forResultType, records, args);
                        // A record without a rank gets Long.MAX_VALUE here and in every other
                        // branch that reads a rank. The other fields are looked up by key in the
                        // parsed record.
                        searchResult = new CountrySearchResult(associationId, fields.getRankOrDefault(Long.MAX_VALUE), fields.getString("primary_name"), fields.getBoolean("have_states"), fields.getBoolean("have_postalcodes"), fields.getDistance(), fields.getPoint("point"), fields.getString("formatted_address"), fields.getString("formated_area_address"), fields.getString("formatted_address_without_postalcode_and_country"));
                        break;
                    }
                    case 1: {
                        FormatEntry format = StateDescriptor.INSTANCE;
                        JsonObjectWrapper fields = FormatEntry.parseRecord(forResultType, records, args);
                        long rank = fields.getRankOrDefault(Long.MAX_VALUE);
                        String primaryName = fields.getString("primary_name");
                        String abbreviation = fields.getString("abbreviation");
                        GeoPoint point = fields.getPoint("point");
                        Float distance = fields.getDistance();
                        ArgList areaAddress = fields.getArray("area_address");
                        // A missing area_address array becomes the static EMPTY list rather than
                        // null, and the later branches do the same.
                        List areaList = areaAddress != null ? areaAddress.toList() : emptyList;
                        searchResult = new StateSearchResult(rank, distance, associationId, primaryName, abbreviation, fields.getString("formated_area_address"), fields.getString("formatted_address"), fields.getString("formatted_address_without_postalcode_and_country"), areaList, SearchResult.coordinate(point));
                        break;
                    }
                    case 2: {
                        FormatEntry format = CityDescriptor.INSTANCE;
                        JsonObjectWrapper fields = FormatEntry.parseRecord(forResultType, records, args);
                        long rank = fields.getRankOrDefault(Long.MAX_VALUE);
                        String primaryName = fields.getString("primary_name");
                        GeoPoint point = fields.getPoint("point");
                        Float distance = fields.getDistance();
                        String areaId = fields.getString("area_id");
                        ArgList areaAddress = fields.getArray("area_address");
                        List areaList = areaAddress != null ? areaAddress.toList() : emptyList;
                        searchResult = new AddressSearchResult(associationId, rank, primaryName, point, distance, areaId, areaList, fields.getString("formatted_address"), fields.getString("formated_area_address"), fields.getString("formatted_area_address_without_country"), fields.getString("formatted_address_without_postalcode_and_country"));
                        break;
                    }
                    case 3: {
                        FormatEntry format = DistrictDescriptor.INSTANCE;
                        JsonObjectWrapper fields = FormatEntry.parseRecord(forResultType, records, args);
                        String primaryName = fields.getString("primary_name");
                        long rank = fields.getRankOrDefault(Long.MAX_VALUE);
                        GeoPoint point = fields.getPoint("point");
                        Float distance = fields.getDistance();
                        String areaId = fields.getString("area_id");
                        ArgList areaAddress = fields.getArray("area_address");
                        List areaList = areaAddress != null ? areaAddress.toList() : emptyList;
                        searchResult = new PoiSearchResult(rank, distance, associationId, primaryName, areaId, fields.getString("formatted_address"), fields.getString("formated_area_address"), fields.getString("formatted_address_without_postalcode_and_country"), areaList, point);
                        break;
                    }
                    case 4: {
                        FormatEntry format = ChildResultFactory.INSTANCE;
                        // Parsing and construction go to ChildResultFactory with null as the last
                        // argument; case 11 passes the association id there instead.
                        searchResult = ChildResultFactory.create(associationId, FormatEntry.parseRecord(forResultType, records, args), null);
                        break;
                    }
                    case 5: {
                        FormatEntry format = PostalCodeDescriptor.INSTANCE;
                        JsonObjectWrapper fields = FormatEntry.parseRecord(forResultType, records, args);
                        String primaryName = fields.getString("primary_name");
                        long rank = fields.getRankOrDefault(Long.MAX_VALUE);
                        GeoPoint point = fields.getPoint("point");
                        Float distance = fields.getDistance();
                        // Postal-code records read no area_address list and no area_id, but they
                        // add the postal-code, street and street-name strings.
                        String areaAddress = fields.getString("formated_area_address");
                        String areaPostalCode = fields.getString("formatted_area_address_postalcode");
                        String addressWithoutPostalCode = fields.getString("formatted_address_without_postalcode_and_country");
                        String address = fields.getString("formatted_address");
                        String areaWithoutCountry = fields.getString("formatted_area_address_without_country");
                        String street = fields.getString("formatted_street");
                        String streetName = fields.getString("street_name");
                        searchResult = new ZipCodeSearchResult(associationId, rank, primaryName, point, distance, areaAddress, areaPostalCode, address, street, addressWithoutPostalCode, areaWithoutCountry, streetName);
                        break;
                    }
                    case 6: {
                        FormatEntry format = NeighborhoodDescriptor.INSTANCE;
                        JsonObjectWrapper fields = FormatEntry.parseRecord(forResultType, records, args);
                        String primaryName = fields.getString("primary_name");
                        long rank = fields.getRankOrDefault(Long.MAX_VALUE);
                        GeoPoint point = fields.getPoint("point");
                        Float distance = fields.getDistance();
                        String areaId = fields.getString("area_id");
                        ArgList areaAddress = fields.getArray("area_address");
                        List areaList = areaAddress != null ? areaAddress.toList() : emptyList;
                        searchResult = new CrossingSearchResult(rank, distance, associationId, primaryName, areaId, fields.getString("formated_area_address"), fields.getString("formatted_address"), fields.getString("formatted_address_without_postalcode_and_country"), areaList, point);
                        break;
                    }
                    case 7: {
                        FormatEntry format = StreetIdDescriptor.INSTANCE;
                        JsonObjectWrapper fields = FormatEntry.parseRecord(forResultType, records, args);
                        String primaryName = fields.getString("primary_name");
                        long rank = fields.getRankOrDefault(Long.MAX_VALUE);
                        GeoPoint point = fields.getPoint("point");
                        Float distance = fields.getDistance();
                        String areaId = fields.getString("area_id");
                        ArgList areaAddress = fields.getArray("area_address");
                        List areaList = areaAddress != null ? areaAddress.toList() : emptyList;
                        searchResult = new HouseNumberSearchResult(associationId, rank, primaryName, point, distance, areaId, areaList, fields.getString("formatted_address"), fields.getString("formated_area_address"), fields.getString("formatted_area_address_postalcode"), fields.getString("formatted_address_without_postalcode_and_country"), fields.getString("formatted_area_address_without_country"), fields.getString("street_id"));
                        break;
                    }
                    case 8: {
                        FormatEntry format = TrackingDefaults.DEFAULT_LOG;
                        JsonObjectWrapper fields = FormatEntry.parseRecord(forResultType, records, args);
                        String primaryName = fields.getString("primary_name");
                        long rank = fields.getRankOrDefault(Long.MAX_VALUE);
                        GeoPoint point = fields.getPoint("point");
                        Float distance = fields.getDistance();
                        String areaId = fields.getString("area_id");
                        ArgList areaAddress = fields.getArray("area_address");
                        List areaList = areaAddress != null ? areaAddress.toList() : emptyList;
                        searchResult = new AreaSearchResult(associationId, rank, primaryName, point, distance, areaId, areaList, fields.getString("formated_area_address"), fields.getString("formatted_address"), fields.getString("formatted_address_without_postalcode_and_country"), fields.getString("category_id"), fields.getString("poi_address_country"), fields.getString("poi_address_state"), fields.getString("poi_address_city"), fields.getString("poi_address_street"), fields.getString("poi_address_house_number"), fields.getString("poi_address_postal_code"), fields.getString("address_short_description"));
                        break;
                    }
                    case 9: {
                        FormatEntry format = CoordinateConfig.config;
                        JsonObjectWrapper fields = FormatEntry.parseRecord(forResultType, records, args);
                        long rank = fields.getRankOrDefault(Long.MAX_VALUE);
                        String primaryName = fields.getString("primary_name");
                        GeoPoint point = fields.getPoint("point");
                        Float distance = fields.getDistance();
                        String areaId = fields.getString("area_id");
                        ArgList areaAddress = fields.getArray("area_address");
                        List areaList = areaAddress != null ? areaAddress.toList() : emptyList;
                        searchResult = new CoordinateSearchResult(rank, distance, associationId, primaryName, areaId, fields.getString("formated_area_address"), fields.getString("formatted_address"), fields.getString("formatted_address_without_postalcode_and_country"), areaList, point);
                        break;
                    }
                    case 10:
                        // Category records skip parseRecord, and PoiCategoryFactory reads the raw
                        // arguments directly. This is the same factory that
                        // getPoiCategoryResources names as its expected result type.
                        searchResult = PoiCategoryFactory.create(associationId, args);
                        break;
                    case 11: {
                        // Nested street record: its first value is the street's own id, the rest are its fields.
                        ArgList street = args.getList(0).getList(0);
                        String streetId = street.getString(0);
                        ArgList streetArgs = new ArgList(new ArrayList(street.items).subList(1, street.items.size()));
                        FormatEntry format = ChildResultFactory.INSTANCE;
                        // The nested record is parsed with the STREET layout rather than
                        // forResultType. The result is keyed by the street's own id, and the outer
                        // association id goes in as the last argument.
                        searchResult = ChildResultFactory.create(streetId, FormatEntry.parseRecord(AddressComponent.STREET, records, streetArgs), associationId);
                        break;
                    }
                    case 12: {
                        AmenityType amenityDefault = AmenityType.DEFAULT;
                        String name = args.getString(0);
                        DecimalFormat numberFormat = ValueConverter.numberFormat;
                        Object rawType = args.get(1);
                        // Only an Integer 0 or 1 is accepted: 0 maps to amenity type 1 and 1 maps
                        // to 2. Any other value, including a non-Integer such as the string "0",
                        // throws RuntimeException.
                        int amenityValue = rawType instanceof Integer ? (Integer) rawType : -1;
                        int amenityType;
                        if (amenityValue != 0) {
                            if (amenityValue != 1) {
                                throw new RuntimeException("Unknown POI Amenity type " + rawType);
                            }
                            amenityType = 2;
                        } else {
                            amenityType = 1;
                        }
                        ArgList entries = args.getList(2);
                        // The output list is presized to the entry count, and the first two
                        // strings of each inner list form one AmenityEntry.
                        ArrayList amenities = new ArrayList(CollectionUtils3.collectionSizeOrDefault(entries));
                        for (ArgList entry : (List<ArgList>) entries.items) {
                            amenities.add(new AmenityEntry(entry.getString(0), entry.getString(1)));
                        }
                        // This result takes no rank from the record and is always built with
                        // Long.MAX_VALUE.
                        searchResult = new ListSearchResult(associationId, name, amenityType, amenities, Long.MAX_VALUE);
                        break;
                    }
                    case 13:
                        // Route and unknown records keep only the association id and the maximum
                        // rank.
                        searchResult = new RouteSearchResult(associationId, Long.MAX_VALUE);
                        break;
                    case 14:
                        searchResult = new UnknownResult(associationId, Long.MAX_VALUE);
                        break;
                    default:
                        // Ordinals past 14 throw ExceptionWithCode, so a new AddressComponent
                        // constant needs its own branch here.
                        throw new ExceptionWithCode(14);
                }
                // Each Add appends exactly one command, and only after its result is fully built,
                // so a failure above leaves commands unchanged.
                commands.add(new AddCommand(searchResult));
            }
        } else if (op.equals("Update")) {
            // Update items are read in strides of four: the id at index, its value at index + 1,
            // and the two items after them skipped. With eight items the pairs (0,1) and (4,5) are
            // read. With five items only (0,1) is read, because the loop ends once index + 1
            // reaches the size.
            int index = 0;
            while (true) {
                int next = index + 1;
                if (next < argList.items.size()) {
                    String id = argList.getString(index);
                    DecimalFormat numberFormat = ValueConverter.numberFormat;
                    Long value = ValueConverter.toLong(argList.get(next));
                    // A null id or a null from ValueConverter.toLong skips that pair without
                    // stopping the loop.
                    if (id != null && value != null) {
                        commands.add(new UpdateCommand(id, value.longValue()));
                    }
                    index += 4;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Builds the JSON parameter object for a POI query and adds each key only when its option is
     * set, so with every option null the result wraps an empty map. The HashMap gives the keys no
     * fixed order.
     */
    public static JsonObjectWrapper buildParams(PoiQueryOptions options) {
        HashMap map = new HashMap();
        Map typeCounts = options.typeCounts;
        if (typeCounts != null) {
            ArrayList recordTypes = new ArrayList();
            // Each entry maps a list of address components to a count and becomes a two-item list.
            // The first item is the components' type codes concatenated into one Cor3Value, the
            // second is the count, so components with codes x and y and count 5 give ["xy", 5].
            for (Object obj : typeCounts.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                List<AddressComponent> components = (List) entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                ArrayList recordType = new ArrayList(2);
                StringBuilder sb = new StringBuilder();
                for (AddressComponent addressComponent : components) {
                    sb.append(addressComponent.mapObjectType.code);
                }
                recordType.add(new Cor3Value(sb.toString()));
                recordType.add(Integer.valueOf(count));
                recordTypes.add(recordType);
            }
            map.put("record_types", recordTypes);
        }
        List ids = options.ids;
        if (ids != null) {
            List<String> idList = ids;
            ArrayList idValues = new ArrayList(CollectionUtils3.collectionSizeOrDefault(idList));
            for (String id : idList) {
                idValues.add(new Cor3Value(id));
            }
            map.put("ids", idValues);
        }
        Integer max_distance = options.maxDistance;
        // A zero or negative max_distance is left out, whereas poi_on_route_max_distance below is
        // sent whenever it is non-null.
        if (max_distance != null && max_distance.intValue() > 0) {
            map.put("max_distance", max_distance);
        }
        Set set = options.amenities;
        if (set != null && !set.isEmpty()) {
            // A LinkedHashMap keeps the amenities in the set's iteration order.
            LinkedHashMap amenityMap = new LinkedHashMap();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                AmenityFilter amenityFilter = (AmenityFilter) iterator.next();
                String key = amenityFilter.a;
                String value = amenityFilter.b;
                // A filter without a value is sent as "yes". When two filters share a key, only
                // the later value is kept.
                if (value == null) {
                    value = "yes";
                }
                amenityMap.put(key, value);
            }
            map.put("amenities", amenityMap);
        }
        Integer poi_on_route_max_distance = options.onRouteMaxDistance;
        if (poi_on_route_max_distance != null) {
            map.put("poi_on_route_max_distance", poi_on_route_max_distance);
        }
        return new JsonObjectWrapper(map);
    }

    /**
     * Maps the response through ResponseMapper first and then through ResultParser, which is given
     * list as the result types expected in the reply.
     */
    public final Observable2 requestWith(List list, Observable2 request) {
        ResponseMapper responseMapper = new ResponseMapper(this, 29);
        Observable2 mapped = request.map(new FunctionAdapter(responseMapper, 9));
        ResultParser resultParser = new ResultParser(this, 4, list);
        return mapped.map(new FunctionAdapter(resultParser, 10));
    }

    public final Observable2 getPoiCategoryResources(int resourceType, int visibility, String categoryId) {
        String value;
        ArrayList arrayList = new ArrayList();
        // Resource types 1 to 4 map to the call's mode names; any other value reaches throw null,
        // which throws NullPointerException. Visibility 1 to 3 is mapped the same way below.
        if (resourceType == 1) {
            value = "ALL_RESOURCES";
        } else {
            if (resourceType == 2) {
                value = "CATEGORY";
            } else if (resourceType == 3) {
                value = "MAIN_CATEGORIES_IN_MAPS";
            } else {
                if (resourceType != 4) {
                    throw null;
                }
                value = "CHILDREN_IN_MAPS";
            }
        }
        arrayList.add(new Cor3Value(value));
        if (visibility == 1) {
            value = "ALL";
        } else if (visibility == 2) {
            value = "VISIBLE";
        } else {
            if (visibility != 3) {
                throw null;
            }
            value = "INVISIBLE";
        }
        arrayList.add(new Cor3Value(value));
        // The category id is an optional third argument and is left out entirely rather than sent
        // as null.
        if (categoryId != null) {
            arrayList.add(new Cor3Value(categoryId));
        }
        // Sends GetPoiCategoryResources with the collected arguments as an Object array. Replies
        // are parsed with PoiCategoryFactory, the same factory that handles category records in
        // applyOperation.
        return requestWith(Collections.singletonList(PoiCategoryFactory.INSTANCE), Observable2.wrap(observeCall("GetPoiCategoryResources", Arrays.copyOf(arrayList.toArray(new Object[0]), arrayList.size()))));
    }

    /**
     * Builds one map entry per FormatEntry, keyed by the string form of its component's type code
     * and holding its items' values as Cor3Values. The map is then sent as the single
     * SetOutputFormat argument.
     */
    public final DispatchTask2 setOutputFormat(List list) {
        HashMap formats = new HashMap();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            FormatEntry formatEntry = (FormatEntry) iterator.next();
            String key = String.valueOf(formatEntry.component.mapObjectType.code);
            Iterable items = (Iterable) formatEntry.items;
            ArrayList values = new ArrayList(CollectionUtils3.collectionSizeOrDefault(items));
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                values.add(new Cor3Value(((FormatItem) itemIterator.next()).getValue()));
            }
            // Two entries for the same component collapse into one key, and the later entry's list
            // replaces the earlier one.
            formats.put(key, values);
        }
        return observeSingle("SetOutputFormat", new JsonObjectWrapper(formats));
    }

    public Cor3RequestBuilder(RequestNode requestNode, String name, Transport transport) {
        super(requestNode, name, transport);
    }
}
