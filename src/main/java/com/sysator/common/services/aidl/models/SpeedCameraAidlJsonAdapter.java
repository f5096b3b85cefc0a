/*
 * Converts SpeedCameraAidl to and from a JSON object with the keys camera_type, distance and
 * speed. fromJson dispatches on the option index through nested tests and skips unknown keys. It
 * keeps null for distance and speed, but requires camera_type to be present and non-null. toJson
 * writes the three keys in order, with one adapter per field type.
 */
package com.sysator.common.services.aidl.models;

import java.util.Set;
import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class SpeedCameraAidlJsonAdapter extends JsonAdapter {

    public final JsonAdapter nullableFloatAdapter;
    public final JsonAdapter nullableIntegerAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SpeedCameraAidl)";
    }

    public SpeedCameraAidlJsonAdapter(Moshi adapterFactory) {
        // Positions 0, 1 and 2 are the option indexes tested in fromJson.
        this.options = JsonReader.Options.of(new String[]{"camera_type", "distance", "speed"});
        Set annotationSets = Util.NO_ANNOTATIONS;
        // camera_type uses a String adapter whose null result fromJson rejects. distance and speed
        // use boxed Float and Integer adapters whose null result is kept.
        this.stringAdapter = adapterFactory.adapter(String.class, annotationSets, "cameraType");
        this.nullableFloatAdapter = adapterFactory.adapter(Float.class, annotationSets, "distance");
        this.nullableIntegerAdapter = adapterFactory.adapter(Integer.class, annotationSets, "speed");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String cameraType = null;
        Float distance = null;
        Integer speed = null;
        while (jsonReader.hasNext()) {
            // A result of -1 is an unknown key, and the nested tests send 0 to camera_type, 1 to
            // distance and 2 to speed.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            // A JSON null for speed or distance is stored as null, the same as an
                            // absent key.
                            speed = (Integer) this.nullableIntegerAdapter.fromJson(jsonReader);
                        }
                    } else {
                        distance = (Float) this.nullableFloatAdapter.fromJson(jsonReader);
                    }
                } else {
                    // The value is read into a temporary and copied only when non-null; a null
                    // throws at once, naming camera_type.
                    String readType = (String) this.stringAdapter.fromJson(jsonReader);
                    if (readType != null) {
                        cameraType = readType;
                    } else {
                        throw Util.unexpectedNull("cameraType", "camera_type", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Presence is checked only after endObject. An object lacking camera_type fails as a
        // missing property even when distance and speed are present.
        if (cameraType != null) {
            return new SpeedCameraAidl(cameraType, distance, speed);
        }
        throw Util.missingProperty("cameraType", "camera_type", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SpeedCameraAidl speedCameraAidl = (SpeedCameraAidl) value;
        // Null input throws instead of writing JSON null.
        if (speedCameraAidl == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("camera_type");
        this.stringAdapter.toJson(jsonWriter, speedCameraAidl.cameraType);
        jsonWriter.name("distance");
        this.nullableFloatAdapter.toJson(jsonWriter, speedCameraAidl.distance);
        jsonWriter.name("speed");
        this.nullableIntegerAdapter.toJson(jsonWriter, speedCameraAidl.speed);
        jsonWriter.endObject();
    }
}
