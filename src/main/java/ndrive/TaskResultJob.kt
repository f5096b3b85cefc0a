package ndrive

import com.sysator.mi9.parcel.ParcelMarker
import com.sysator.mi9.remote.request.QueryRequest
import com.sysator.mi9.routing.commands.model.base.NavCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class TaskResultJob(
    private val holder: RemoteServiceConnection,
    private val query: NavCommand
) : suspend (CoroutineScope) -> ParcelMarker {
    override suspend fun invoke(scope: CoroutineScope): ParcelMarker {
        // A null client waits up to 167 ms for the connection; a timeout gives null, and the cast
        // then throws.
        val client = (holder.remoteService ?: withTimeoutOrNull(167L) { ConnectionAwaiter(holder, 0).await() }) as RemoteService
        return client.queryInfo(QueryRequest(query)).payload
    }
}
