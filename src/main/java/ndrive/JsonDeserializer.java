/*
 * Converts a Gson JSON element into an object of the given type.
 */
package ndrive;

import java.lang.reflect.Type;

public interface JsonDeserializer {
    Object deserialize(com.google.gson.JsonElement json, Type type, JsonDeserializationContext context);
}
