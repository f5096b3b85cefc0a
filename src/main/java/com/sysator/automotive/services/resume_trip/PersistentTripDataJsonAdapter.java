/*
 * Converts PersistentTripData to and from a JSON object with the keys destination, use_tolls,
 * use_motorways and use_ferries. fromJson accepts the keys in any order and reads them into
 * nullable locals. It rejects an explicit null as soon as it reads one and skips unknown keys.
 * After the object closes, it rejects any key that never appeared, then builds the object. toJson
 * writes all four keys in fixed order through writeTripData. The destination goes through the
 * PersistentSearchResult adapter obtained from Moshi, and each flag through one shared boolean
 * adapter.
 */
package com.sysator.automotive.services.resume_trip;

import com.sysator.resume_trip.PersistentSearchResult;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class PersistentTripDataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter destinationAdapter;
    public final JsonAdapter booleanAdapter;

    public PersistentTripDataJsonAdapter(Moshi moshi) {
        // The option order must match the switch in fromJson: 0 is destination, 1 is use_tolls, 2
        // is use_motorways and 3 is use_ferries.
        this.options = JsonReader.Options.of("destination", "use_tolls", "use_motorways", "use_ferries");
        this.destinationAdapter = moshi.adapter(PersistentSearchResult.class, Util.NO_ANNOTATIONS, "destination");
        // This one primitive boolean adapter is shared by all three flag fields for both reading
        // and writing.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "useTolls");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PersistentTripData)";
    }

    @Override
    public final PersistentTripData fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        PersistentSearchResult destination = null;
        // The flags are boxed so that null can mean not seen yet, which the checks after the loop
        // rely on.
        Boolean useTolls = null;
        Boolean useMotorways = null;
        Boolean useFerries = null;

        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 for a key that is not in
            // options.
            switch (reader.selectName(this.options)) {
                case 0:
                    destination = (PersistentSearchResult) this.destinationAdapter.fromJson(reader);
                    if (destination == null) {
                        // An explicit JSON null for a required field fails at once, and the error
                        // names both the Java property and the JSON key.
                        throw Util.unexpectedNull("destination", "destination", reader);
                    }
                    break;
                case 1:
                    useTolls = ((Boolean) this.booleanAdapter.fromJson(reader));
                    if (useTolls == null) {
                        throw Util.unexpectedNull("useTolls", "use_tolls", reader);
                    }
                    break;
                case 2:
                    useMotorways = ((Boolean) this.booleanAdapter.fromJson(reader));
                    if (useMotorways == null) {
                        throw Util.unexpectedNull("useMotorways", "use_motorways", reader);
                    }
                    break;
                case 3:
                    useFerries = ((Boolean) this.booleanAdapter.fromJson(reader));
                    if (useFerries == null) {
                        throw Util.unexpectedNull("useFerries", "use_ferries", reader);
                    }
                    break;
                // An unknown key is skipped together with its value, so extra fields in the input
                // do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // A key absent from the object leaves its local null and fails here. The checks run in
        // field order, so {"destination":{...},"use_tolls":true} throws for useMotorways first.
        if (destination == null) throw Util.missingProperty("destination", "destination", reader);
        if (useTolls == null) throw Util.missingProperty("useTolls", "use_tolls", reader);
        if (useMotorways == null) throw Util.missingProperty("useMotorways", "use_motorways", reader);
        if (useFerries == null) throw Util.missingProperty("useFerries", "use_ferries", reader);
        return new PersistentTripData(destination, useTolls, useMotorways, useFerries);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        writeTripData(writer, (PersistentTripData) value);
    }

    public final void writeTripData(JsonWriter writer, PersistentTripData value) throws IOException {
        // Null cannot be written directly; a caller that needs null output must wrap the adapter
        // with nullSafe, as the message says.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("destination");
        this.destinationAdapter.toJson(writer, value.destination);

        writer.name("use_tolls");
        this.booleanAdapter.toJson(writer, value.useTolls);

        writer.name("use_motorways");
        this.booleanAdapter.toJson(writer, value.useMotorways);

        writer.name("use_ferries");
        this.booleanAdapter.toJson(writer, value.useFerries);

        writer.endObject();
    }
}
