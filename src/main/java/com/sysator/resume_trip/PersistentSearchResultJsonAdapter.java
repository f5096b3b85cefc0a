/*
 * Converts a PersistentSearchResult to and from a JSON object with the 25 keys in options, reusing
 * one Moshi adapter per value type. Reading stores each known key in a local and skips unknown
 * keys. It rejects null for source_code, kind_code, the three lists and my_location, and clears
 * one bit of mask0 for each other key it sees. With all those keys present it calls the plain
 * constructor; otherwise it reflectively finds, caches in constructorCache and calls a constructor
 * that also takes the mask. Writing emits all 25 fields in options order.
 */
package com.sysator.resume_trip;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PersistentSearchResultJsonAdapter extends JsonAdapter {

    /**
     * A key's position here is the index selectName returns and, for keys that clear a bit, the
     * mask0 bit it clears: id is 0, source_code 2, kind_code 19, notes 24.
     */
    public final JsonReader.Options options =
            JsonReader.Options.of("id", "original_id", "source_code", "original_source_code",
                    "map_coordinate", "routing_coordinate", "distance", "name", "street_name",
                    "house_number", "original_name", "parent_name", "address", "detailed_address",
                    "description", "direction", "phones", "websites", "emails", "kind_code",
                    "poi_category", "icon_url", "my_location", "lastUpdate", "notes");

    public final JsonAdapter stringAdapter;

    public final JsonAdapter sourceCodeAdapter;

    public final JsonAdapter locationAdapter;

    public final JsonAdapter distanceAdapter;

    public final JsonAdapter stringListAdapter;

    public final JsonAdapter myLocationAdapter;

    public final JsonAdapter lastUpdateAdapter;

    /**
     * Filled on the first read that lacks an optional key; volatile so other threads see the
     * stored constructor. Two threads may both look it up, and either result serves.
     */
    public volatile Constructor constructorCache;

    public PersistentSearchResultJsonAdapter(final Moshi moshi) {
        // The last argument names the property in Moshi's messages; this one adapter serves every
        // string property except source_code and kind_code.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
        // A separate String adapter used only for source_code and kind_code, whose values are then
        // checked to be non-null.
        this.sourceCodeAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "sourceCode");
        this.locationAdapter = moshi.adapter(PersistentLocation.class, Util.NO_ANNOTATIONS, "mapCoordinate");
        // Boxed Float adapter shared by distance and direction, neither of which is null-checked.
        this.distanceAdapter = moshi.adapter(Float.class, Util.NO_ANNOTATIONS, "distance");
        // List<String> adapter shared by phones, websites and emails.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "phones");
        // Primitive boolean for my_location, while lastUpdate below uses boxed Long and may be
        // null.
        this.myLocationAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isMyLocation");
        this.lastUpdateAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "lastUpdate");
    }

    @Override public final Object fromJson(final JsonReader reader) throws IOException {
        try {
            // Starts as FALSE, not null, because the reflective constructor takes a primitive
            // boolean in this position and reflection cannot pass null into a primitive parameter;
            // when my_location is absent, bit 22 stays set.
            Boolean isMyLocation = Boolean.FALSE;
            reader.beginObject();
            String id = null;
            String originalId = null;
            String sourceCode = null;
            String originalSourceCode = null;
            PersistentLocation mapCoordinate = null;
            PersistentLocation routingCoordinate = null;
            Float distance = null;
            String name = null;

            String streetName = null;
            String houseNumber = null;
            String originalName = null;
            String parentName = null;
            String address = null;
            String detailedAddress = null;
            String description = null;
            Float direction = null;
            List phones = null;
            List websites = null;
            List emails = null;
            String kindCode = null;
            String poiCategory = null;
            String iconUrl = null;
            Long lastUpdate = null;
            String notes = null;
            // A cleared bit marks a field that was present in the JSON.
            int mask0 = -1;
            // Bit i of mask0 follows option index i. Bits 2 and 19 are never cleared because
            // source_code and kind_code clear no bit, and bits 25 to 31 are never touched.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1: reader.skipName();
                        reader.skipValue();
                        break;
                    case 0: id = (String) this.stringAdapter.fromJson(reader);
                        // -2 is ~1, clearing bit 0; each later constant is ~(1 << index), for
                        // example -1048577 for index 20.
                        mask0 &= -2;
                        break;
                    case 1: originalId = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -3;
                        break;
                    case 2: sourceCode = (String) this.sourceCodeAdapter.fromJson(reader);
                        // A present but null source_code fails at once; an absent one fails after
                        // the loop.
                        if (sourceCode == null) {
                            throw Util.unexpectedNull("sourceCode", "source_code", reader);
                        }
                        break;
                    case 3: originalSourceCode = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -9;
                        break;
                    case 4: mapCoordinate =
                            (PersistentLocation) this.locationAdapter.fromJson(reader);
                        mask0 &= -17;
                        break;
                    case 5: routingCoordinate =
                            (PersistentLocation) this.locationAdapter.fromJson(reader);
                        mask0 &= -33;
                        break;
                    case 6: distance = (Float) this.distanceAdapter.fromJson(reader);
                        mask0 &= -65;
                        break;
                    case 7: name = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -129;
                        break;
                    case 8: streetName = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -257;
                        break;
                    case 9: houseNumber = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -513;
                        break;
                    case 10: originalName = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -1025;
                        break;
                    case 11: parentName = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -2049;
                        break;
                    case 12: address = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -4097;
                        break;
                    case 13: detailedAddress = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -8193;
                        break;
                    case 14: description = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -16385;
                        break;
                    case 15: direction = (Float) this.distanceAdapter.fromJson(reader);
                        mask0 &= -32769;
                        break;
                    case 16: phones = (List) this.stringListAdapter.fromJson(reader);
                        // The lists may be absent, which leaves their bit set, but an explicit
                        // null is rejected.
                        if (phones == null) {
                            throw Util.unexpectedNull("phones", "phones", reader);
                        }
                        mask0 &= -65537;
                        break;
                    case 17: websites = (List) this.stringListAdapter.fromJson(reader);
                        if (websites == null) {
                            throw Util.unexpectedNull("websites", "websites", reader);
                        }
                        mask0 &= -131073;
                        break;
                    case 18: emails = (List) this.stringListAdapter.fromJson(reader);
                        if (emails == null) {
                            throw Util.unexpectedNull("emails", "emails", reader);
                        }
                        mask0 &= -262145;
                        break;
                    case 19: kindCode = (String) this.sourceCodeAdapter.fromJson(reader);
                        if (kindCode == null) {
                            throw Util.unexpectedNull("kindCode", "kind_code", reader);
                        }
                        break;
                    case 20: poiCategory = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -1048577;
                        break;
                    case 21: iconUrl = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -2097153;
                        break;
                    case 22: isMyLocation = (Boolean) this.myLocationAdapter.fromJson(reader);
                        // An explicit null is rejected; the placeholder FALSE covers only the
                        // absent case.
                        if (isMyLocation == null) {
                            throw Util.unexpectedNull("isMyLocation", "my_location", reader);
                        }
                        mask0 &= -4194305;
                        break;
                    case 23: lastUpdate = (Long) this.lastUpdateAdapter.fromJson(reader);
                        mask0 &= -8388609;
                        break;
                    case 24: notes = (String) this.stringAdapter.fromJson(reader);
                        mask0 &= -16777217;
                        break;
                }
            }
            // Consumes the closing brace; any key order is accepted, since presence is judged only
            // after this.
            reader.endObject();
            // Every optional field was present: no defaults are needed.
            if (mask0 == -33030140) {
                // Reaching here means mask0 equals 0xFE080004, with bits 25 to 31 and bits 2 and
                // 19 set and the bits of the other 23 keys cleared. A JSON object missing only
                // notes leaves bit 24 set, giving 0xFF080004, and takes the reflective path
                // instead.
                if (sourceCode == null) {
                    throw Util.missingProperty("sourceCode", "source_code", reader);
                }
                if (kindCode == null) {
                    throw Util.missingProperty("kindCode", "kind_code", reader);
                }
                // Arguments follow the key order of options, 25 in all.
                return new PersistentSearchResult(id,originalId,sourceCode,originalSourceCode,mapCoordinate,
                        routingCoordinate,
                        distance,
                        name,
                        streetName,
                        houseNumber,
                        originalName,
                        parentName,
                        address,
                        detailedAddress,
                        description,
                        direction,
                        phones,
                        websites,
                        emails,
                        kindCode,
                        poiCategory,
                        iconUrl,
                        isMyLocation,
                        lastUpdate,
                        notes);
            }
            // Otherwise the defaults constructor fills in the fields whose mask bit is still set.
            Constructor localConstructor = this.constructorCache;
            // Looked up only while the cache is empty; later reads reuse it.
            if (localConstructor == null) {
                Class maskType = Integer.TYPE;
                // Must list the 25 field types in declaration order, then the int mask and the
                // marker class; getDeclaredConstructor throws NoSuchMethodException on any
                // mismatch.
                Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class,
                        PersistentLocation.class, PersistentLocation.class, Float.class,
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, Float.class, List.class,
                        List.class, List.class, String.class, String.class, String.class,
                        Boolean.TYPE, Long.class, String.class, maskType, Util.DEFAULT_CONSTRUCTOR_MARKER};
                localConstructor =
                        PersistentSearchResult.class.getDeclaredConstructor(parameterTypes);
                this.constructorCache = localConstructor;
            }
            // Checked again on this path, after the constructor lookup, so a first read missing
            // source_code still fills the cache before failing.
            if (sourceCode == null) {
                throw Util.missingProperty("sourceCode", "source_code", reader);
            }
            if (kindCode == null) {
                throw Util.missingProperty("kindCode", "kind_code", reader);
            }
            // The mask goes in after the 25 field values and the marker argument is null. JSON
            // holding only id, source_code and kind_code clears just bit 0, so mask0 is -2.
            return (PersistentSearchResult) localConstructor.newInstance(id, originalId, sourceCode,
                    originalSourceCode, mapCoordinate, routingCoordinate, distance, name, streetName,
                    houseNumber, originalName, parentName, address, detailedAddress, description,
                    direction, phones, websites, emails, kindCode, poiCategory, iconUrl, isMyLocation,
                    lastUpdate, notes, mask0, null);
        } catch (Throwable thrown) {
            // Rethrows reflection failures unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Writes every field, null or not, under the same keys fromJson reads; with serializeNulls
     * off, Moshi's writer drops a name whose value is null, so that field reads back as absent.
     */
    @Override public final void toJson(final JsonWriter writer, final Object value_) throws IOException {
        PersistentSearchResult value = (PersistentSearchResult) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write "
                + "nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value.id);
        writer.name("original_id");
        this.stringAdapter.toJson(writer, value.originalId);
        writer.name("source_code");
        this.sourceCodeAdapter.toJson(writer, value.sourceCode);
        writer.name("original_source_code");
        this.stringAdapter.toJson(writer, value.originalSourceCode);
        writer.name("map_coordinate");
        this.locationAdapter.toJson(writer, value.mapCoordinate);
        writer.name("routing_coordinate");
        this.locationAdapter.toJson(writer, value.routingCoordinate);
        writer.name("distance");
        this.distanceAdapter.toJson(writer, value.distance);
        writer.name("name");
        this.stringAdapter.toJson(writer, value.name);
        writer.name("street_name");
        this.stringAdapter.toJson(writer, value.streetName);
        writer.name("house_number");
        this.stringAdapter.toJson(writer, value.houseNumber);
        writer.name("original_name");
        this.stringAdapter.toJson(writer, value.originalName);
        writer.name("parent_name");
        this.stringAdapter.toJson(writer, value.parentName);
        writer.name("address");
        this.stringAdapter.toJson(writer, value.address);
        writer.name("detailed_address");
        this.stringAdapter.toJson(writer, value.detailedAddress);
        writer.name("description");
        this.stringAdapter.toJson(writer, value.description);
        writer.name("direction");
        this.distanceAdapter.toJson(writer, value.direction);
        writer.name("phones");
        this.stringListAdapter.toJson(writer, value.phones);
        writer.name("websites");
        this.stringListAdapter.toJson(writer, value.websites);
        writer.name("emails");
        this.stringListAdapter.toJson(writer, value.emails);
        writer.name("kind_code");
        this.sourceCodeAdapter.toJson(writer, value.kindCode);
        writer.name("poi_category");
        this.stringAdapter.toJson(writer, value.poiCategory);
        writer.name("icon_url");
        this.stringAdapter.toJson(writer, value.iconUrl);
        writer.name("my_location");
        this.myLocationAdapter.toJson(writer, value.isMyLocation);
        // This key alone is camelCase, matching its entry in options so the field round-trips.
        writer.name("lastUpdate");
        this.lastUpdateAdapter.toJson(writer, value.lastUpdate);
        writer.name("notes");
        this.stringAdapter.toJson(writer, value.notes);
        writer.endObject();
    }


    @Override public final String toString() {
        // Capacity 44 is exactly the length of the fixed text.
        return new StringBuilder(44).append("GeneratedJsonAdapter(PersistentSearchResult)")
                .toString();
    }

    /**
     * Always throws and never returns: the unchecked cast to T is erased at runtime, so any
     * Throwable passes. At the call site T is inferred as RuntimeException, so the compiler asks
     * for no throws clause, and the return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
