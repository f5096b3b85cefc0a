/*
 * Converts Destination to and from a JSON object with the keys destination_name,
 * distance_to_destination, arrival_time and remaining_time. fromJson matches each key against the
 * options table, fills one local per known key and builds the object at the end. toJson writes the
 * four keys in the same order. One String adapter obtained from the Moshi instance handles every
 * value in both directions.
 */
package com.sysator.common.services.aidl.models;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class DestinationJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Destination)";
    }

    public DestinationJsonAdapter(Moshi adapterFactory) {
        // Each name's position is the case number read back in fromJson, and toJson writes the same names.
        // Reordering or renaming on one side breaks the mapping.
        this.options = JsonReader.Options.of(new String[]{"destination_name", "distance_to_destination", "arrival_time", "remaining_time"});
        // The lookup passes "name" only as a property label; the same adapter is reused for all
        // four fields.
        this.stringAdapter = adapterFactory.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        String distance = null;
        String arrivalTime = null;
        String remainingTime = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input are ignored.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, and whatever the String adapter
                    // returns, null included, is kept without a check.
                    name = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    distance = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    arrivalTime = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    remainingTime = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Keys absent from the input stay null, so an empty object {} yields a Destination with
        // four null fields.
        return new Destination(name, distance, arrivalTime, remainingTime);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Destination destination = (Destination) value;
        // A null value is rejected here. Callers that need to write JSON null must wrap the
        // adapter with nullSafe(), as the message says.
        if (destination == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("destination_name");
        this.stringAdapter.toJson(jsonWriter, destination.name);
        jsonWriter.name("distance_to_destination");
        this.stringAdapter.toJson(jsonWriter, destination.distance);
        jsonWriter.name("arrival_time");
        this.stringAdapter.toJson(jsonWriter, destination.arrivalTime);
        jsonWriter.name("remaining_time");
        this.stringAdapter.toJson(jsonWriter, destination.remainingTime);
        jsonWriter.endObject();
    }
}
