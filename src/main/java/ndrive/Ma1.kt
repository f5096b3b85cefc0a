package ndrive

import com.sysator.mi9.parcel.ParcelMarker
import com.sysator.mi9.remote.request.QueryRequest
import com.sysator.mi9.routing.commands.model.base.NavCommand
import kotlinx.coroutines.CoroutineScope

class TaskResultJob(
    private val holder: RemoteServiceConnection,
    private val query: NavCommand
) : suspend (CoroutineScope) -> ParcelMarker {
    override suspend fun invoke(scope: CoroutineScope): ParcelMarker {
        // A null client falls back to np0.f; a result that is not a RemoteService throws
        // ClassCastException.
        val client = (holder.remoteService ?: np0.f(167L, ZombieWait(holder, 0))) as RemoteService
        return client.queryInfo(QueryRequest(query)).payload
    }
}
