/*
 * Converts SearchResultAidl to and from a JSON object with eight keys: id, destination, address,
 * detailed_address, house_number, longitude, latitude and distance. fromJson collects each known
 * key into a boxed local and rejects an explicit null only for id, longitude and latitude. After
 * the object closes it requires those three to have been present before calling the constructor.
 * The other five may be absent or null. toJson writes every key in the same fixed order through
 * four adapters chosen by type and nullability.
 */
package com.sysator.common.services.aidl.models;

import java.util.Set;
import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class SearchResultAidlJsonAdapter extends JsonAdapter {

    public final JsonAdapter floatAdapter;
    public final JsonAdapter nullableFloatAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchResultAidl)";
    }

    public SearchResultAidlJsonAdapter(Moshi adapterFactory) {
        // Positions match the case numbers in fromJson and the key names written in toJson. Keep both in
        // step when adding or renaming a key.
        this.options = JsonReader.Options.of(new String[]{"id", "destination", "address", "detailed_address", "house_number", "longitude", "latitude", "distance"});
        Set annotationSets = Util.NO_ANNOTATIONS;
        // There are two adapters per type: the plain ones serve the required fields and the
        // nullable ones the optional fields. The strings passed last only label the property.
        this.stringAdapter = adapterFactory.adapter(String.class, annotationSets, "id");
        this.nullableStringAdapter = adapterFactory.adapter(String.class, annotationSets, "destination");
        // Float.TYPE serves the primitive coordinates, and Float.class serves the boxed distance.
        this.floatAdapter = adapterFactory.adapter(Float.TYPE, annotationSets, "longitude");
        this.nullableFloatAdapter = adapterFactory.adapter(Float.class, annotationSets, "distance");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Coordinates are read as boxed Float so that null can mean the key never appeared.
        Float longitude = null;
        Float latitude = null;
        String id = null;
        String destination = null;
        String address = null;
        String detailedAddress = null;
        String houseNumber = null;
        Float distance = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // Unrecognised keys are skipped together with their value, so extra fields do not
                // break parsing.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // id must be non-null when present, so a JSON null throws instead of being
                    // kept.
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    // The four text fields accept null, and a repeated key keeps the last value.
                    destination = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    address = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    detailedAddress = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    houseNumber = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    // An explicit null for longitude or latitude is rejected at once, before the
                    // rest of the object is read.
                    longitude = (Float) this.floatAdapter.fromJson(jsonReader);
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", jsonReader);
                    }
                    break;
                case 6:
                    latitude = (Float) this.floatAdapter.fromJson(jsonReader);
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", jsonReader);
                    }
                    break;
                case 7:
                    // distance stays null both for a JSON null and for an absent key, so the two
                    // cases cannot be told apart afterwards.
                    distance = (Float) this.nullableFloatAdapter.fromJson(jsonReader);
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // The required checks run in the order id, longitude, latitude, so input lacking all three
        // reports id. For example, {"id":"x","longitude":1.5} fails on latitude.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (longitude == null) {
            throw Util.missingProperty("longitude", "longitude", jsonReader);
        }
        // Unboxing happens only after the null check, so it cannot throw.
        float longitudeValue = longitude;
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", jsonReader);
        }
        float latitudeValue = latitude;
        return new SearchResultAidl(id, destination, address, detailedAddress, houseNumber, longitudeValue, latitudeValue, distance);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SearchResultAidl searchResultAidl = (SearchResultAidl) value;
        if (searchResultAidl == null) {
            // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() for
            // that.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, searchResultAidl.id);
        jsonWriter.name("destination");
        this.nullableStringAdapter.toJson(jsonWriter, searchResultAidl.destination);
        jsonWriter.name("address");
        this.nullableStringAdapter.toJson(jsonWriter, searchResultAidl.address);
        jsonWriter.name("detailed_address");
        this.nullableStringAdapter.toJson(jsonWriter, searchResultAidl.detailedAddress);
        jsonWriter.name("house_number");
        this.nullableStringAdapter.toJson(jsonWriter, searchResultAidl.houseNumber);
        jsonWriter.name("longitude");
        // Coordinates are boxed for the primitive float adapter.
        this.floatAdapter.toJson(jsonWriter, Float.valueOf(searchResultAidl.longitude));
        jsonWriter.name("latitude");
        this.floatAdapter.toJson(jsonWriter, Float.valueOf(searchResultAidl.latitude));
        jsonWriter.name("distance");
        this.nullableFloatAdapter.toJson(jsonWriter, searchResultAidl.distance);
        jsonWriter.endObject();
    }
}
