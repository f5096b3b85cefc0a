/*
 * Sets up a monitoring session and runs its periodic checks as coroutines in one shared scope.
 * `initialize` builds a looper watcher on the handler thread, a `StoreSync` that is published to
 * `store` and started through `DelayedLaunch`, and a reader, probe and media monitor. It then
 * launches `StartupTask`, publishes the `MonitorSession` and starts the checks through
 * `collectReports`. `deleteAccount` tears this down. `syncWithTimeout` records each batch in
 * `pendingRequests`, then runs a timed save while holding `mutex`.
 */
package ndrive

import android.content.Context
import android.os.HandlerThread
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job

class AccountManager2(
    context: Context,
    val settings: ResultSettings,
    val scheduler: StatusProvider,
    callback: SuspendAction,
) {
    /**
     * awaitAllResults calls this with each entry as (value, key) and casts each result to Boolean.
     */
    val callback: suspend (Any?, Any?) -> Any? = callback

    val channel = StringUtils2.newChannel(-2, 0, 6)

    @Volatile
    var session: MonitorSession? = null

    val contextProvider = ConfigValue(
        ContextFactory(context, 1)
    )

    val scope = DefaultScopeHolder.create()
    /**
     * launchWith adds this job to the context of every coroutine it starts, and deleteAccount
     * cancels and joins it.
     */
    val childJob = ChildJob(scope.second as CoroutineJob2)
    /**
     * Its value is cast to HandlerThread; its looper drives the watcher, and deleteAccount quits
     * it.
     */
    val handlerProvider = ConfigValue(DefaultMode.INSTANCE)
    /**
     * Keyed by the Long passed to syncWithTimeout; the backing LinkedHashMap keeps insertion
     * order.
     */
    val pendingRequests = KeyedStore(LinkedHashMap())

    @Volatile
    var store: StoreSync? = null

    val mutex = ContinuationIntrinsics.create()

    /**
     * The same as launchWith with action mode 1; collectReports calls launchWith directly where it
     * needs mode 2.
     */
    fun launchAsync(block: SuspendBlock): Job = launchWith(block, SuspendAction(this, null, 1))

    fun launchWith(
        block: SuspendBlock,
        action: suspend (Any?, Any?) -> Any?,
    ): Job = CoroutineLauncher.launch(
        2,
        (scope.second as CoroutineJob2).plus(childJob),
        scope.first as CoroutineScope2,
        GuardedRun(block, action, null),
    )

    /**
     * Always returns true once it completes; a handlerProvider value that is not a HandlerThread
     * throws ClassCastException here.
     */
    suspend fun initialize(
        context: Context,
        task: MultiPurposeTask,
    ): Boolean {
        val watcher = LooperWatcher(
            MultiHolder(context, 3),
            ContextFactory(context, 4),
            (handlerProvider.get() as HandlerThread).looper,
        )
        val syncStore = StoreSync(context, ContextFactory(context, 2), ContextFactory(context, 3), task)
        // Assigned before DelayedLaunch starts, which waits at most 1500 ms for the signal from
        // StoreSyncSignal.
        this.store = syncStore
        CoroutineLauncher.launch(
            2,
            (scope.second as CoroutineJob2).plus(EmptyContext.INSTANCE),
            scope.first as CoroutineScope2,
            DelayedLaunch(syncStore),
        )
        val reader = Reader2(context)
        val probe = ContextProbe(context, 0)
        val factory = MediaMonitor(contextProvider.get() as ServiceContext)
        CoroutineLauncher.launch(
            2,
            (scope.second as CoroutineJob2).plus(EmptyContext.INSTANCE),
            scope.first as CoroutineScope2,
            StartupTask(this, null),
        )
        val session = MonitorSession(factory, reader, syncStore, probe, watcher)
        // Published only after every component exists; collectReports gets this same instance.
        this.session = session
        collectReports(session)
        return true
    }

    // Cancels the channel first, then the scope and the child job, then stops the handler thread.
    suspend fun deleteAccount(): Boolean {
        // The class name is joined to "account" with no separator, giving
        // "AccountManager2account".
        val cause = CancellationException("${AccountManager2::class.java.simpleName}account")
        channel.closeOrCancel(cause, true)
        scope.shutdown()
        JobUtils.cancelAndJoin(childJob)
        ThreadUtils.quit(handlerProvider.get() as HandlerThread)
        return true
    }

    suspend fun awaitAllResults(map: Map<Long, List<Any>>): Boolean {
        // An empty map returns true without calling the callback.
        return if (map.isEmpty()) true else {
            // map runs every callback before all checks the results, so a false result does not
            // skip later entries; for results [true, false, true] the method returns false.
            val results = map.map { (key, value) -> callback.invoke(value, key) as Boolean }
            results.all { it }
        }
    }

    // Starts the periodic checks for each component of the session.
    suspend fun collectReports(s: MonitorSession): List<Job> {
        // Each call creates a fresh counter that starts at 0.
        val looperCheck = LooperCheck().apply {
            delay = settings.looperDelay
            period = settings.looperPeriod
            watcher = s.watcher
            counter = AtomicLong(0L)
        }
        // Starts nine jobs; only the looper check and the status check use mode 2 actions.
        // initialize discards the returned list.
        return listOf<Job>(
            launchWith(looperCheck, SuspendAction(this, null, 2)),
            launchAsync(PeriodicTask(settings.looperInterval, settings.looperInterval, s.watcher, 6)),
            launchAsync(PeriodicTask(settings.storeDelay, settings.storePeriod, s.store, 4)),
            launchAsync(StoreCheck(settings.storeCheckDelay, settings.storeCheckPeriod, s.store, 0)),
            launchAsync(StoreCheck(settings.storeCheckDelay, settings.storeCheckPeriod, s.store, 1)),
            launchWith(
                StatusCheck(settings.statusDelay, settings.statusPeriod, s.store, scheduler),
                SuspendAction(this, null, 2),
            ),
            launchAsync(PeriodicTask(settings.mediaDelay, settings.mediaPeriod, s.media, 5)),
            launchAsync(PeriodicTask(settings.readerInterval, settings.readerInterval, s.reader, 3)),
            launchAsync(PeriodicTask(settings.probeInterval, settings.probeInterval, s.probe, 1)),
        )
    }

    suspend fun syncWithTimeout(
        key: Long,
        batch: List<Any>,
    ) {
        // The batch is stored before the lock is taken, so it is recorded even while another call
        // holds the mutex.
        pendingRequests.put(key, batch)
        mutex.lock()
        try {
            ScopeRunner.run(
                TimeoutBlockRunner(76247L, MapSaveTask(this, null), TimeoutRecorder::storeTimeout, null),
            ) as Boolean
        } finally {
            // The mutex is released in finally, so a thrown exception or a timeout still frees the
            // lock.
            mutex.unlock(null)
        }
    }
}
