/*
 * Moshi adapter for AdsPoiStatsEvents. fromJson walks the object's keys, matches each against
 * options, hands values to the String or Integer delegate adapters, skips unknown keys and
 * requires a non-null id. toJson writes id and then time in a fixed order. The constructor gets
 * both delegate adapters from the Moshi instance it receives.
 */
package com.sysator.common.services.tagging;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class AdsPoisTagger_AdsPoiStatsEventsJsonAdapter extends JsonAdapter {
    public final JsonAdapter integerAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonReader.Options options;

    public AdsPoisTagger_AdsPoiStatsEventsJsonAdapter(Moshi moshi) {
        // Option indexes are 0 for id and 1 for time. Their order must match the selectName
        // branches in fromJson.
        JsonReader.Options of = JsonReader.Options.of("id", "time");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "time");
        this.integerAdapter = adapter2;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // A null local means the key has not been seen yet; time also stays null when the JSON
        // holds an explicit null.
        String str = null;
        Integer num = null;

        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);

            // selectName returns -1 for a key that is not in options.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        num = (Integer) this.integerAdapter.fromJson(jsonReader);
                    }
                } else {
                    str = (String) this.stringAdapter.fromJson(jsonReader);

                    // An explicit JSON null for id fails at once, and the error names both the
                    // property and the JSON key.
                    if (str == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                }
            } else {
                // Both the unknown name and its value are skipped, so the loop resumes at the next
                // key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        // A missing id is reported only after the whole object is consumed. Example: {"time":3}
        // throws here, while {"id":"x","extra":1} yields an event with id x and a null time.
        if (str == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        return new AdsPoisTagger$AdsPoiStatsEvents(str, num);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void toJson(JsonWriter jsonWriter, Object value_) throws IOException {
        AdsPoisTagger$AdsPoiStatsEvents value = (AdsPoisTagger$AdsPoiStatsEvents) value_;

        // A null value is rejected outright; callers that need nulls wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, value.id);
            jsonWriter.name("time");
            // time is passed to the delegate even when null, and that delegate and the writer
            // decide how the null is emitted.
            this.integerAdapter.toJson(jsonWriter, value.time);
            jsonWriter.endObject();
        }
    }

    @Override
    public final String toString() {
        // 53 is only an initial capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(53);
        sb.append("GeneratedJsonAdapter(");
        sb.append("AdsPoisTagger.AdsPoiStatsEvents");
        sb.append(')');

        return sb.toString();
    }
}
