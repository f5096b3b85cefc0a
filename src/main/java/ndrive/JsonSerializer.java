package ndrive;

import com.google.gson.Gson;

/** Writes objects as JSON text and reads them back (Gson underneath). */
public final class JsonSerializer {
    public final Gson gson;

    public JsonSerializer() {
        this.gson = new Gson();
    }

    public JsonSerializer(com.facebook.appevents.i builder) {
        this();
    }

    /** The serializer for one type; every type is written the same way. */
    public final JsonSerializer adapter(Class type) {
        return this;
    }

    public final String toJson(Object value) {
        return gson.toJson(value);
    }

    public final Object fromJson(Class type, String json) {
        return gson.fromJson(json, type);
    }
}
