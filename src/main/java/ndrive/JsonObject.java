/*
 * Holds named JSON members in a Gson LinkedTreeMap and compares and hashes by those members alone.
 * Every add path stores JsonNull.INSTANCE in place of null, so values added here are never null.
 */
package ndrive;

import com.google.gson.internal.LinkedTreeMap;


public final class JsonObject extends JsonElement {
    public final LinkedTreeMap members;

    public JsonObject() {
        this.members = new LinkedTreeMap(false);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof JsonObject && ((JsonObject)obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    public final void add(final String s, JsonElement instance) {
        if (instance == null) {
            instance = JsonNull.INSTANCE;
        }
        // A repeated name replaces the earlier value, so adding "a" twice keeps the second.
        this.members.put(s, instance);
    }

    public final void addProperty(final String s, final Boolean b) {
        // Each addProperty overload wraps a non-null value in JsonPrimitive and passes null on as
        // JsonNull.INSTANCE.
        this.add(s, b == null ? JsonNull.INSTANCE : new JsonPrimitive(b));
    }

    public final void addProperty(final String s, final Number number) {
        JsonElement instance;
        if (number == null) {
            instance = JsonNull.INSTANCE;
        }
        else {
            instance = new JsonPrimitive(number);
        }
        this.add(s, instance);
    }

    public final void addProperty(final String s, final String s2) {
        JsonElement instance;
        if (s2 == null) {
            instance = JsonNull.INSTANCE;
        }
        else {
            instance = new JsonPrimitive(s2);
        }
        this.add(s, instance);
    }

    public final JsonElement get(final String s) {
        return (JsonElement)this.members.get(s);
    }
}
