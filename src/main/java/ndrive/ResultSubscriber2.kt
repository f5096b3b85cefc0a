package ndrive

class ResultSubscriber2(val holder: SecureConfigStore) : DbHandler(holder, null), suspend (StoreEvent) -> Unit {

    /** As the handler of SecureConfigStore.loadSettings: runs its FindByIdQuery on Database's tables. */
    override fun handle(query: Any): Any? {
        val q = query as FindByIdQuery
        return RecordUtils.findById(Database.table(q.descriptor.table), q.id)
    }

    override suspend fun invoke(value: StoreEvent) {
        val target = holder.events
        // Each store event is passed on unchanged to the holder's events.
        target.emit(value)
    }
}
