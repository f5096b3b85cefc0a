package ndrive

import com.google.gson.JsonElement

/** Parses a response body into Gson's JSON tree. */
object JsonParser {
    fun parse(text: String): JsonElement = com.google.gson.JsonParser.parseString(text)
}
