package ndrive

import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MessageQueueProcessor(
    dispatcher: RequestDispatcher,
    initial: IdleAction,
    scope: ProcessorScope,
    job: q20
) {
    @JvmField
    val target: RequestTarget = dispatcher

    @Volatile
    @JvmField
    var current: QueuedAction = initial

    /**
     * Non-empty while an action runs. launchRequest relies on this to wait.
     */
    @JvmField
    val queue = LinkedBlockingQueue<QueuedAction>()

    @JvmField
    val scope: CoroutineScope = scope

    @Volatile
    @JvmField
    var job: n20 = job

    /**
     * job is replaced, so later launches use the new value.
     */
    suspend fun restart() {
        Em1.g(job)
        job = Em1.b()
    }

    suspend fun submit(action: QueuedAction) {
        process(this, action)
    }

    companion object {

        @JvmStatic
        suspend fun launchRequest(processor: MessageQueueProcessor, request: DispatchRequest) {
            // Wait until all queued actions have finished.
            while (!processor.queue.isEmpty()) {
                // Checks again every 100 ms. An action that never returns keeps this waiting.
                delay(100L)
            }
            val block = RequestLaunch(processor, request, null)
            val scope = processor.scope
            YZ1.F(1, processor.job, scope, LaunchBlock(block, null)).q()
        }

        @JvmStatic
        suspend fun process(processor: MessageQueueProcessor, action: QueuedAction) {
            // The action stays queued while it runs.
            processor.queue.add(action)
            // Volatile, so other threads see the latest action.
            processor.current = action
            action.run(processor.target as RequestDispatcher)
            // Takes the queue head, the oldest queued action.
            processor.queue.remove()
        }
    }
}
