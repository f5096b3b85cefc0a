package com.sysator.common.services.tagging;

import ndrive.Annotations;
import ndrive.JsonAdapter;
import ndrive.JsonReader;
import ndrive.JsonUtils;
import ndrive.JsonWriter;
import ndrive.Moshi;
import ndrive.TaggedDispatcher;

/**
 * Maps the JSON object {"id", "time"} to AdsPoiStatsEvents and back.
 */
public final class AdsPoisTagger_AdsPoiStatsEventsJsonAdapter extends JsonAdapter {
    public final JsonAdapter integerAdapter;
    public final JsonAdapter stringAdapter;
    public final TaggedDispatcher options;

    public AdsPoisTagger_AdsPoiStatsEventsJsonAdapter(Moshi moshi) {
        // Option indexes are 0 for id and 1 for time. Their order must match the selectName
        // branches in readValue.
        TaggedDispatcher of = TaggedDispatcher.fromPatterns("id", "time");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(String.class, Annotations.NONE, "id");
        this.stringAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Integer.class, Annotations.NONE, "time");
        this.integerAdapter = adapter2;
    }

    @Override
    public final Object readValue(JsonReader jsonReader) {
        jsonReader.beginObject();
        String str = null;
        Integer num = null;

        while (jsonReader.hasNext()) {
            // -1 means a name not in options. The name and its value are skipped, so extra keys
            // are tolerated.
            int selectName = jsonReader.selectName(this.options);

            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        // time may be absent or explicitly null. If a key repeats, its last value
                        // wins.
                        num = (Integer) this.integerAdapter.readValue(jsonReader);
                    }
                } else {
                    // An explicit null id fails at once, while an absent id fails only after the
                    // object is closed.
                    str = (String) this.stringAdapter.readValue(jsonReader);

                    if (str == null) {
                        throw JsonUtils.unexpectedNull("id", "id", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        if (str == null) {
            throw JsonUtils.missingProperty("id", "id", jsonReader);
        }
        return new AdsPoisTagger$AdsPoiStatsEvents(str, num);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void writeValue(JsonWriter jsonWriter, Object value_) {
        AdsPoisTagger$AdsPoiStatsEvents value = (AdsPoisTagger$AdsPoiStatsEvents) value_;

        // A null value cannot be written directly; the message points to nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.writeValue(jsonWriter, value.id);
            // The time name is always written, even when time is null.
            jsonWriter.name("time");
            this.integerAdapter.writeValue(jsonWriter, value.time);
            jsonWriter.endObject();
        }
    }

    @Override
    public final String toString() {
        // 53 is the exact length: 21 for "GeneratedJsonAdapter(", 31 for the class name and 1 for
        // ')'.
        StringBuilder sb = new StringBuilder(53);
        sb.append("GeneratedJsonAdapter(");
        sb.append("AdsPoisTagger.AdsPoiStatsEvents");
        sb.append(')');

        return sb.toString();
    }
}
