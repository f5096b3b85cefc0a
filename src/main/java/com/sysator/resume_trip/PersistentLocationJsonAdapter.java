/*
 * Reads a JSON object with latitude and longitude numbers into a PersistentLocation and writes one
 * back in the same two-key shape. Both values go through one Moshi adapter for primitive float.
 * Unknown keys are skipped, and a null or missing coordinate ends reading with an exception.
 */
package com.sysator.resume_trip;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PersistentLocationJsonAdapter extends JsonAdapter {

    /**
     * selectName returns 0 for latitude, 1 for longitude and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("latitude", "longitude");

    public final JsonAdapter floatAdapter;

    public PersistentLocationJsonAdapter(final Moshi moshi) {
        // The third argument names the property in Moshi's messages; this same adapter also serves
        // longitude.
        this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "latitude");
    }

    @Override public final Object fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Float latitude = null;
        Float longitude = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName does not consume an unmatched name, so the name is skipped before its
                // value.
                case -1: reader.skipName();
                    reader.skipValue();
                    break;
                case 0: latitude = (Float) this.floatAdapter.fromJson(reader);
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader);
                    }
                    break;
                case 1: longitude = (Float) this.floatAdapter.fromJson(reader);
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checked after endObject, so key order does not matter; if both keys are missing, the
        // error names latitude.
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", reader);
        }
        float latitude2 = latitude.floatValue();
        if (longitude == null) {
            throw Util.missingProperty("longitude", "longitude", reader);
        }
        float longitude2 = longitude.floatValue();
        return new PersistentLocation(latitude2,longitude2);
    }

    @Override public final void toJson(final JsonWriter writer, final Object value_) throws IOException {
        PersistentLocation value = (PersistentLocation) value_;
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write "
                + "nullable values.");
        }
        writer.beginObject();
        writer.name("latitude");
        // Each coordinate is boxed to pass through the untyped adapter.
        this.floatAdapter.toJson(writer, Float.valueOf(value.latitude));
        writer.name("longitude");
        this.floatAdapter.toJson(writer, Float.valueOf(value.longitude));
        writer.endObject();
    }

    @Override public final String toString() {
        // Capacity 40 is exactly the length of the fixed text.
        return new StringBuilder(40).append("GeneratedJsonAdapter(PersistentLocation)").toString();
    }

}
