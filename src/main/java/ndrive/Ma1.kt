package ndrive

class TaskResultJob(
    private val holder: ClientHolder,
    private val query: com.sysator.mi9.model.Sc
) : suspend (bw) -> Any? {
    override suspend fun invoke(scope: bw): Any? {
        // A null client falls back to np0.f; a result that is not a SessionClient throws
        // ClassCastException.
        val client = (holder.client ?: np0.f(167L, ZombieWait(holder, 0))) as SessionClient
        return client.execute(com.sysator.mi9.content.item.Uc(query)).payload
    }
}
