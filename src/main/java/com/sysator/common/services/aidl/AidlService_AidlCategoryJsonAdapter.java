/*
 * Reads and writes a single AidlService.AidlCategory as a JSON object with the string keys "id"
 * and "categoryId", using one shared string adapter for both fields. Moshi builds the list adapter
 * in AidlCategoriesLoader from this per-element adapter. Reading needs both keys with non-null
 * values, and writing always emits both keys.
 */
package com.sysator.common.services.aidl;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class AidlService_AidlCategoryJsonAdapter extends JsonAdapter {
    public final JsonAdapter stringAdapter;
    /**
     * The order of the names fixes the indices that selectName returns: 0 for id and 1 for
     * categoryId, while -1 means any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "categoryId");

    public AidlService_AidlCategoryJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String id = null;
        String categoryId = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // An explicit JSON null throws at once instead of leaving the field unset.
                        categoryId = (String) this.stringAdapter.fromJson(jsonReader);
                        if (categoryId == null) {
                            throw Util.unexpectedNull("categoryId", "categoryId", jsonReader);
                        }
                    }
                } else {
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                }
            } else {
                // Unknown keys are skipped with their values, so {"id":"a","x":1,"categoryId":"b"}
                // still gives AidlCategory(id=a, categoryId=b).
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A key that never appeared leaves its local null, so both fields are required; if a key
        // repeats, the last value read is kept.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (categoryId != null) {
            return new AidlService.AidlCategory(id, categoryId);
        }
        throw Util.missingProperty("categoryId", "categoryId", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        AidlService.AidlCategory aidlCategory = (AidlService.AidlCategory) obj;
        // Null is refused here, so a nullable value needs the nullSafe wrapper the message names.
        if (aidlCategory == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(jsonWriter, aidlCategory.id);
        jsonWriter.name("categoryId");
        jsonAdapter.toJson(jsonWriter, aidlCategory.categoryId);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AidlService.AidlCategory)";
    }
}
