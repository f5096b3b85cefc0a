package ndrive

suspend fun collectCoroutine(value: CollectedValue, store: ListStore): Any? {
    // Returns collectInto's result unchanged.
    return collectInto(value, store.sink)
}
