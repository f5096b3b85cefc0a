package ndrive

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import com.kartatech.karta.gps.NavigationInfoDatabase

/**
 * Prepares the navigation database and the message queue, and forwards events
 * to [eventDispatcher].
 */
object AppInitializer : Marker17 {

    val eventBus = MessageQueueProcessor(
        this,
        EffectHandler(1),
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        SupervisorJob()
    )

    /** Failed connect tries in a row (ConnectionRetryTask); back to zero once it gives up. */
    @Volatile
    var initCount = 0

    /** The bus the start flow's steps run on. */
    fun processor() = eventBus

    /**
     * Volatile, so a replacement set on one thread is seen by dispatchEvent on another.
     */
    @Volatile
    var eventDispatcher = NavProcessCoordinator({ SessionStartCoroutine(it).run() }, { InitContextContinuation()(it) })

    /**
     * @param application  context used for the database and the queued context action.
     */
    suspend fun initialize(application: Context) {
        // The database is prepared before the queue is flushed, and AppState refreshes only after
        // both.
        NavigationDatabaseProvider().getDatabase(application, true)
        MessageQueueProcessor.flushQueue(eventBus, ContextAction(application))
        AppState.refresh()
    }

    /**
     * JvmStatic lets Java callers call this directly on AppInitializer.
     */
    @JvmStatic
    suspend fun dispatchEvent(event: StartFlowEvent) {
        eventDispatcher.handleEvent(event as EventTarget)
    }

}
