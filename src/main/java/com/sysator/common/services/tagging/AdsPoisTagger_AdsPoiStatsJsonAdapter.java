/*
 * Moshi adapter for AdsPoiStats. fromJson reads name, device_id, timeout and events in any order,
 * skips unknown keys and rejects missing or null values for the three required fields. toJson
 * writes all four keys in a fixed order. One String adapter serves both name and device_id, and
 * events goes through a List adapter that Moshi builds for the element type.
 */
package com.sysator.common.services.tagging;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class AdsPoisTagger_AdsPoiStatsJsonAdapter extends JsonAdapter {
    public final JsonAdapter integerAdapter;
    public final JsonAdapter listOfAdsPoiStatsEventsAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonReader.Options options;

    public AdsPoisTagger_AdsPoiStatsJsonAdapter(Moshi moshi) {
        // Indexes 0 to 3 follow this order. Reordering the names requires reordering the branches
        // in fromJson.
        JsonReader.Options of = JsonReader.Options.of("name", "device_id", "timeout", "events");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        this.stringAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "timeout");
        this.integerAdapter = adapter2;
        // The parameterized List type makes Moshi pass each element through the adapter it
        // resolves for AdsPoiStatsEvents.
        JsonAdapter adapter3 = moshi.adapter(Types.newParameterizedType(List.class, AdsPoisTagger$AdsPoiStatsEvents.class), Util.NO_ANNOTATIONS, "events");
        this.listOfAdsPoiStatsEventsAdapter = adapter3;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // The locals stand for name, deviceId, timeout and events in that order; null means not
        // seen yet.
        String str = null;
        String str2 = null;
        Integer num = null;
        List list = null;

        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);

            // -1 marks a key that is not in options; any other index selects one of the four
            // branches below.
            if (selectName != -1) {
                if (selectName == 0) {
                    str = (String) this.stringAdapter.fromJson(jsonReader);

                    if (str == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                } else if (selectName == 1) {
                    str2 = (String) this.stringAdapter.fromJson(jsonReader);

                    if (str2 == null) {
                        // Error messages name the Java property deviceId together with the JSON
                        // key device_id.
                        throw Util.unexpectedNull("deviceId", "device_id", jsonReader);
                    }
                } else if (selectName == 2) {
                    // timeout is optional, so a null value or a missing key leaves it null without
                    // an error.
                    num = (Integer) this.integerAdapter.fromJson(jsonReader);
                } else if (selectName == 3) {
                    list = (List) this.listOfAdsPoiStatsEventsAdapter.fromJson(jsonReader);

                    if (list == null) {
                        throw Util.unexpectedNull("events", "events", jsonReader);
                    }
                }
            } else {
                // Unknown keys are dropped together with their values, so extra fields in the JSON
                // do not break parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        // Required fields are checked in the order name, deviceId, events, and only the first
        // missing one is reported. Example: {"events":[]} fails on name, while
        // {"name":"n","device_id":"d","events":[]} yields stats with a null timeout and an empty
        // list.
        if (str == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (str2 == null) {
            throw Util.missingProperty("deviceId", "device_id", jsonReader);
        } else if (list != null) {
            return new AdsPoisTagger$AdsPoiStats(str, str2, num, list);
        } else {
            throw Util.missingProperty("events", "events", jsonReader);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void toJson(JsonWriter jsonWriter, Object value_) throws IOException {
        AdsPoisTagger$AdsPoiStats value = (AdsPoisTagger$AdsPoiStats) value_;

        // Writing a null object fails; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, value.name);
            jsonWriter.name("device_id");
            this.stringAdapter.toJson(jsonWriter, value.deviceId);
            jsonWriter.name("timeout");
            // timeout is always written through its delegate, null included.
            this.integerAdapter.toJson(jsonWriter, value.timeout);
            jsonWriter.name("events");
            this.listOfAdsPoiStatsEventsAdapter.toJson(jsonWriter, value.events);
            jsonWriter.endObject();
        }

    }

    @Override
    public final String toString() {
        // 47 is only an initial capacity for the adapter's descriptive name.
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter(");
        sb.append("AdsPoisTagger.AdsPoiStats");
        sb.append(')');
        return sb.toString();
    }
}
