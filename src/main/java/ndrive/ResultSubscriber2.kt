package ndrive

class ResultSubscriber2(val holder: SecureConfigStore) : suspend (StoreEvent) -> Unit {

    override suspend fun invoke(value: StoreEvent) {
        val target = holder.events
        // Each store event is passed on unchanged to the holder's events.
        target.emit(value)
    }
}
