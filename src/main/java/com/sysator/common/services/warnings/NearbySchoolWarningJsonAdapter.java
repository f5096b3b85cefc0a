/*
 * Moshi adapter between NearbySchoolWarning and a JSON object with "id" and "distance" keys.
 * Reading makes one pass over the object, matches each name against the prebuilt options, hands
 * values to a String or float delegate, and then checks that both keys were seen. Writing always
 * emits id, then distance.
 */
package com.sysator.common.services.warnings;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class NearbySchoolWarningJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter floatAdapter;

    public NearbySchoolWarningJsonAdapter(final Moshi moshi) {
        // The order here fixes selectName's results: 0 for id, 1 for distance.
        this.options = JsonReader.Options.of("id", "distance");
        JsonAdapter nonNull = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = nonNull;
        this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "distance");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        String id = null;
        Float distance = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Returns -1 for a name not in options and leaves that name unread.
            switch (reader.selectName(this.options)) {
                case 0:
                    id = (String) stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, separately from a key that never
                    // appears.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader);
                    break;
                case 1:
                    distance = (Float) floatAdapter.fromJson(reader);
                    if (distance == null) throw Util.unexpectedNull("distance", "distance", reader);
                    break;
                case -1:
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // A key that never appeared leaves its variable null: {"id":"a"} passes this line and
        // fails on the next.
        if (null == id) throw Util.missingProperty("id", "id", reader);
        if (null == distance) throw Util.missingProperty("distance", "distance", reader);
        return new NearbySchoolWarning(id, distance);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        NearbySchoolWarning nullDef;
        nullDef = (NearbySchoolWarning) value;
        // Null is refused rather than written as JSON null.
        if (nullDef == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, nullDef.id);
        writer.name("distance");
        this.floatAdapter.toJson(writer, nullDef.distance);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "NearbySchoolWarning" + ')';
    }
}
