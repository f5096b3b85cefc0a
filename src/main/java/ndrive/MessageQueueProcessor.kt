package ndrive

import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class MessageQueueProcessor(
    dispatcher: AppInitializer,
    initial: FlowStep,
    scope: CoroutineScope,
    job: Job
) : AppEventBus {
    @JvmField
    val target: AppInitializer = dispatcher

    @Volatile
    @JvmField
    var current: FlowStep = initial

    /**
     * Non-empty while an action runs. flushQueue relies on this to wait.
     */
    @JvmField
    val queue = LinkedBlockingQueue<FlowStep>()

    @JvmField
    val scope: CoroutineScope = scope

    @Volatile
    @JvmField
    var job: Job = job

    /**
     * job is replaced, so later launches use the new value.
     */
    suspend fun restart() {
        job.cancel()
        job = SupervisorJob()
    }

    suspend fun enqueue(action: FlowStep) {
        process(this, action)
    }

    suspend fun process(action: FlowStep) = process(this, action)

    companion object {

        @JvmStatic
        suspend fun flushQueue(processor: MessageQueueProcessor, event: StartFlowEvent) {
            // Wait until all queued actions have finished.
            while (!processor.queue.isEmpty()) {
                // Checks again every 100 ms. An action that never returns keeps this waiting.
                delay(100L)
            }
            // The current step answers the event on the processor's scope, under its job.
            processor.scope.launch(processor.job) { processor.current.handle(processor.target, event) }
        }

        @JvmStatic
        suspend fun process(processor: MessageQueueProcessor, action: FlowStep) {
            // The action stays queued while it runs.
            processor.queue.add(action)
            // Volatile, so other threads see the latest action.
            processor.current = action
            try {
                action.execute(processor.target)
            } finally {
                // Takes the queue head, the oldest queued action.
                processor.queue.remove()
            }
        }
    }
}
