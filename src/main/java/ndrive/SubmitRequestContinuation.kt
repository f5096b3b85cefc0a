/*
 * Turns a request into a remote engine request and submits it through EngineSubmitter with the
 * receiver connection and the stored context. A request that is not a MessageQueueProcessor
 * returns without submitting. A processor of an unlisted subtype throws ExceptionWithCode(14), so
 * nothing is sent.
 */
package ndrive

import android.content.Context

class SubmitRequestContinuation(
    private val request: EventTarget,
    private val handler: EngineSubmitter,
    private val context: Context
) {
    suspend operator fun invoke(receiver: RemoteServiceConnection) {
        val message = request as? MessageQueueProcessor ?: return
        // Each supported message kind maps to its own remote request, tagged with a callback index
        val remoteRequest: com.sysator.engine.remote.work.exec.data.RemoteRequest = when (message) {
            is StartEvent -> {
                val key = message.key
                // Callback indices run from 0 to 4 in branch order, from StartEvent to
                // ResultEvent.
                val callback = RequestCallback(message, 0)
                com.sysator.engine.remote.work.StartRequest(key).also { it.callback = callback }
            }
            is StatefulVersion -> {
                val callback = RequestCallback(message, 1)
                com.sysator.engine.remote.work.exec.data.requests.VersionRequest().also { it.callback = callback }
            }
            is ContextHolder3 -> {
                val callback = RequestCallback(message, 2)
                com.sysator.engine.remote.work.exec.ContextRequest().also { it.callback = callback }
            }
            is ResolvableEvent -> {
                // The resolve request carries the id after UserIdResolver.resolve, while the start
                // request carries the raw key.
                val argument = UserIdResolver.resolve(message.id)
                val callback = RequestCallback(message, 3)
                com.sysator.engine.remote.work.exec.data.ResolveRequest(argument).also { it.callback = callback }
            }
            is ResultEvent -> {
                val callback = RequestCallback(message, 4)
                com.sysator.engine.widgets.internal.routing.jobs.handlers.ResultRequest().also { it.callback = callback }
            }
            else -> throw ExceptionWithCode(14)
        }
        // Runs only after one branch has built a request and attached its callback.
        EngineSubmitter.submit(receiver, context, remoteRequest)
    }
}
