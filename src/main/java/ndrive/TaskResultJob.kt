package ndrive

import com.sysator.mi9.parcel.ParcelMarker
import com.sysator.mi9.remote.request.QueryRequest
import com.sysator.mi9.routing.commands.model.base.NavCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class TaskResultJob(
    private val holder: RemoteServiceConnection,
    private val query: NavCommand
) : suspend (CoroutineScope) -> ParcelMarker {
    override suspend fun invoke(scope: CoroutineScope): ParcelMarker {
        // A null client is waited for, up to 167 ms (then TimeoutCancellationException); a result
        // that is not a RemoteService throws
        // ClassCastException.
        val client = (holder.remoteService ?: withTimeout(167L, ZombieWait(holder, 0))) as RemoteService
        return client.queryInfo(QueryRequest(query)).payload
    }
}
