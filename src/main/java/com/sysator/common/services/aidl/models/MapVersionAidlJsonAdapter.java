/*
 * Converts MapVersionAidl to and from a JSON object whose keys name and version are both required.
 * fromJson reads the keys in any order, rejects an explicit null for either and skips unknown
 * keys. After the object ends it demands that both were seen. toJson writes the two keys in order
 * through one shared String adapter.
 */
package com.sysator.common.services.aidl.models;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class MapVersionAidlJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MapVersionAidl)";
    }

    public MapVersionAidlJsonAdapter(Moshi adapterFactory) {
        // Index 0 is name and 1 is version, matching the branches in fromJson.
        this.options = JsonReader.Options.of(new String[]{"name", "version"});
        this.stringAdapter = adapterFactory.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        String version = null;
        while (jsonReader.hasNext()) {
            // -1 means the key is not in the options table, and the nested tests below send 0 to
            // name and 1 to version.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        version = (String) this.stringAdapter.fromJson(jsonReader);
                        if (version == null) {
                            // An explicit JSON null fails at once, and the error names both the
                            // property and the JSON key.
                            throw Util.unexpectedNull("version", "version", jsonReader);
                        }
                    }
                } else {
                    // A repeated key replaces the earlier value.
                    name = (String) this.stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // These checks run after endObject, so an absent key is reported only once the whole
        // object is consumed. When both keys are missing, name is reported first.
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (version != null) {
            return new MapVersionAidl(name, version);
        } else {
            throw Util.missingProperty("version", "version", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        MapVersionAidl mapVersionAidl = (MapVersionAidl) value;
        // Null input throws rather than writing JSON null.
        if (mapVersionAidl == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, mapVersionAidl.name);
        jsonWriter.name("version");
        this.stringAdapter.toJson(jsonWriter, mapVersionAidl.version);
        jsonWriter.endObject();
    }
}
