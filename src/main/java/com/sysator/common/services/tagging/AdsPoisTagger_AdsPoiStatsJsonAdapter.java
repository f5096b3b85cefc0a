package com.sysator.common.services.tagging;

import java.util.List;

import ndrive.Annotations;
import ndrive.CoroutineLauncher;
import ndrive.JsonAdapter;
import ndrive.JsonReader;
import ndrive.JsonUtils;
import ndrive.JsonWriter;
import ndrive.Moshi;
import ndrive.TaggedDispatcher;

/**
 * Maps JSON keys name, device_id, timeout and events to AdsPoiStats. The key device_id becomes the
 * deviceId property.
 */
public final class AdsPoisTagger_AdsPoiStatsJsonAdapter extends JsonAdapter {
    public final JsonAdapter integerAdapter;
    public final JsonAdapter listOfAdsPoiStatsEventsAdapter;
    public final JsonAdapter stringAdapter;
    public final TaggedDispatcher options;

    public AdsPoisTagger_AdsPoiStatsJsonAdapter(Moshi moshi) {
        // Indexes 0 to 3 follow this order. Reordering the names requires reordering the branches
        // in readValue.
        TaggedDispatcher of = TaggedDispatcher.fromPatterns("name", "device_id", "timeout", "events");
        this.options = of;
        // One String adapter serves both name and device_id.
        JsonAdapter adapter = moshi.adapter(String.class, Annotations.NONE, "name");
        this.stringAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Integer.class, Annotations.NONE, "timeout");
        this.integerAdapter = adapter2;
        // Adapter for List<AdsPoiStatsEvents>, resolved through moshi from the parameterized list
        // type.
        JsonAdapter adapter3 = moshi.adapter(CoroutineLauncher.listOf(AdsPoisTagger$AdsPoiStatsEvents.class), Annotations.NONE, "events");
        this.listOfAdsPoiStatsEventsAdapter = adapter3;
    }

    @Override
    public final Object readValue(JsonReader jsonReader) {
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        Integer num = null;
        List list = null;

        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);

            // Unknown keys are skipped with their values. A repeated known key overwrites the
            // earlier value.
            if (selectName != -1) {
                if (selectName == 0) {
                    str = (String) this.stringAdapter.readValue(jsonReader);

                    // An explicit null fails immediately. Errors name the property first and the
                    // JSON key second.
                    if (str == null) {
                        throw JsonUtils.unexpectedNull("name", "name", jsonReader);
                    }
                } else if (selectName == 1) {
                    str2 = (String) this.stringAdapter.readValue(jsonReader);

                    if (str2 == null) {
                        throw JsonUtils.unexpectedNull("deviceId", "device_id", jsonReader);
                    }
                } else if (selectName == 2) {
                    // timeout is the only optional field and may be absent or null.
                    num = (Integer) this.integerAdapter.readValue(jsonReader);
                } else if (selectName == 3) {
                    list = (List) this.listOfAdsPoiStatsEventsAdapter.readValue(jsonReader);

                    if (list == null) {
                        throw JsonUtils.unexpectedNull("events", "events", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        // Required fields are checked in the order name, device_id, events. Only the first missing
        // one is reported.
        if (str == null) {
            throw JsonUtils.missingProperty("name", "name", jsonReader);
        } else if (str2 == null) {
            throw JsonUtils.missingProperty("deviceId", "device_id", jsonReader);
        } else if (list != null) {
            return new AdsPoisTagger$AdsPoiStats(str, str2, num, list);
        } else {
            throw JsonUtils.missingProperty("events", "events", jsonReader);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void writeValue(JsonWriter jsonWriter, Object value_) {
        AdsPoisTagger$AdsPoiStats value = (AdsPoisTagger$AdsPoiStats) value_;

        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.stringAdapter.writeValue(jsonWriter, value.name);
            jsonWriter.name("device_id");
            this.stringAdapter.writeValue(jsonWriter, value.deviceId);
            // All four keys are always written, including timeout when it is null.
            jsonWriter.name("timeout");
            this.integerAdapter.writeValue(jsonWriter, value.timeout);
            jsonWriter.name("events");
            this.listOfAdsPoiStatsEventsAdapter.writeValue(jsonWriter, value.events);
            jsonWriter.endObject();
        }

    }

    @Override
    public final String toString() {
        // 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for
        // ')'.
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter(");
        sb.append("AdsPoisTagger.AdsPoiStats");
        sb.append(')');
        return sb.toString();
    }
}
