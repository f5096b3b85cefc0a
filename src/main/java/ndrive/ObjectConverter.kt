package ndrive

/** An engine object's fields as a map, by name. */
object ObjectConverter {
    @Suppress("UNCHECKED_CAST")
    fun toMap(obj: JsonObjectWrapper): Map<String, Any?> = LinkedHashMap(obj.objectJson as Map<String, Any?>)
}
