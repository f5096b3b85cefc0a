package ndrive

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Reads the fields of a JSON response (Gson's tree) by name: find gives null for an absent key, and
 * the as* accessors read the value found.
 */
object JsonFields {
    fun find(fields: JsonObject, key: String): JsonElement? = fields.get(key)
}

fun JsonElement.asMap(): JsonObject = getAsJsonObject()

fun JsonElement.asString(): String = getAsString()

fun JsonElement.asLong(): Long = getAsLong()

fun JsonElement.asInt(): Int = getAsInt()

fun JsonElement.asBoolean(): Boolean = getAsBoolean()

fun JsonElement.asFloat(): Float = getAsFloat()
