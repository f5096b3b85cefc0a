/*
 * Routes navigation commands to the process that should handle them. In the karta process they run
 * directly, in the main process they go through a route finder service connection, and in other
 * processes the shown handlers ignore them. Process name, token and connection are each cached in
 * a volatile field, guarded by its own mutex and looked up with a second check under the lock, so
 * concurrent first calls don't repeat the lookup. Commands reaching the karta process go through
 * dispatchRequest. It builds a task for each command type, runs it on the task's dispatcher and
 * turns the outcome into a failure or success reply.
 */
package ndrive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysator.mi9.common.FailureReply
import com.sysator.mi9.common.TaskCommand
import com.sysator.mi9.common.internal.route.details.RouteDetails
import com.sysator.mi9.common.internal.route.details.RouteSummaryDetails
import com.sysator.mi9.common.internal.route.details.state.EmptyState
import com.sysator.mi9.common.internal.route.details.state.ModeTaskCommand
import com.sysator.mi9.common.internal.route.details.state.errors.RouteErrorDetails
import com.sysator.mi9.flow.pipeline.results.RouteReply
import com.sysator.mi9.flow.pipeline.results.wrapped.ReplySuccess
import com.sysator.mi9.receivers.NavBroadcastReceiver
import com.sysator.mi9.routing.commands.TextTaskCommand
import com.sysator.mi9.routing.commands.model.PresetTaskCommand
import com.sysator.mi9.routing.commands.model.ResetCommand
import com.sysator.mi9.routing.commands.model.TokenCommand
import com.sysator.mi9.routing.commands.model.base.MappedTaskCommand
import com.sysator.mi9.routing.commands.model.base.NavCommand
import com.sysator.mi9.routing.commands.model.base.route.DefaultTaskCommand
import com.sysator.mi9.services.RouteFinderService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * startAction receives each update a task reports while dispatchRequest is executing it.
 */
class NavProcessCoordinator(
    val startAction: suspend (StartFlowEvent) -> Unit,
    val fallbackAction: suspend (Context) -> Unit
) {
    /**
     * A separate lock for each cached value keeps a slow token fetch from blocking process-name or
     * connection lookups.
     */
    private val processNameLock = Mutex()
    private val tokenLock = Mutex()
    private val routeFinderLock = Mutex()

    /**
     * Volatile lets the unlocked fast-path reads see values written inside the locks by other
     * threads.
     */
    @Volatile
    private var cachedProcessName: String? = null
    @Volatile
    private var cachedToken: String? = null
    @Volatile
    private var cachedRouteFinder: RemoteServiceConnection? = null

    init {
        // The mappers are set up at construction, before dispatchRequest can use them for mapped
        // tasks and route summaries.
        NavMappers.initialize()
    }

    suspend fun matchesKartaProcess(context: Context): Boolean {
        // The karta process name is the package name plus a suffix, for example "com.example"
        // gives "com.example:ndrive_karta".
        return getProcessName(context) == "${context.packageName}:ndrive_karta"
    }

    suspend fun getProcessName(context: Context): String {
        cachedProcessName?.let { return it }
        processNameLock.withLock {
            // This is checked again under the lock because another coroutine may have filled the
            // cache while this one waited.
            cachedProcessName?.let { return it }
            val name = ProcessNames.current(context)
            cachedProcessName = name
            return name
        }
    }

    // True when running in the application's main process.
    private suspend fun checkProcessName(context: Context): Boolean {
        val processName = getProcessName(context)
        return processName == context.packageName
    }

    suspend fun getRouteFinder(context: Context): RemoteServiceConnection {
        cachedRouteFinder?.let { return it }
        routeFinderLock.withLock {
            cachedRouteFinder?.let { return it }
            // The callback lets the connection overwrite the cached field later, so later calls
            // return whatever value it passes in.
            val connection = RemoteServiceConnection.connect(
                context,
                RouteFinderService::class.java,
                { cachedRouteFinder = it }
            )
            cachedRouteFinder = connection
            return connection
        }
    }

    suspend fun getToken(context: Context): String? {
        cachedToken?.let { return it }
        tokenLock.withLock {
            cachedToken?.let { return it }
            // The fetch is bounded by 2584 ms. A timeout or a null token returns null without
            // caching it, so the next call fetches again.
            val token = withTimeoutOrNull(2584L) { fetchToken(context) }
            if (token != null) {
                cachedToken = token
            }
            return token
        }
    }

    private suspend fun fetchToken(context: Context): String? {
        return TokenSource.fetch(context)
    }

    // Runs the callback matching the current process: the karta process, the main process
    // (with a bound route finder service) or any other process.
    suspend fun runGuarded(
        context: Context,
        onRouteFinder: suspend (RemoteServiceConnection) -> Unit,
        onKarta: suspend (KartaProcess) -> Unit,
        onOtherProcess: suspend (OtherProcess) -> Unit
    ) {
        if (matchesKartaProcess(context)) {
            onKarta(KartaProcess)
            return
        }
        val canProceed = checkProcessName(context)
        if (!canProceed) {
            onOtherProcess(OtherProcess)
            return
        }
        // A connection is only created once the caller is known to be in the main process.
        val routeFinder = getRouteFinder(context)
        onRouteFinder(routeFinder)
    }

    suspend fun handleEvent(event: EventTarget) {
        // The awaited value is cast to Context, so anything else throws ClassCastException here.
        val context = ContextAwaiter.await(13L, ContextSource.APPLICATION) as Context
        // In the main process the command is forwarded over the connection, in the karta process
        // it runs locally, and in any other process nothing happens.
        runGuarded(
            context,
            { connection -> dispatch(connection, context, event.command) },
            { dispatchRequest(this, context, event.command) },
            { }
        )
    }

    suspend fun handleBroadcastIntent(intent: Intent) {
        val context = ContextAwaiter.await(13L, ContextSource.APPLICATION) as Context
        runGuarded(
            context,
            { connection ->
                intent.getParcelableExtra<NavCommand>("background")?.let { connection.fetchAndDeliver(it) }
            },
            {
                // An intent without a "background" extra is ignored in both branches.
                intent.getParcelableExtra<NavCommand>("background")?.let { dispatchRequest(this, context, it) }
            },
            { }
        )
    }

    suspend fun fetchAndSend(
        service: RemoteServiceConnection?,
        context: Context
    ) {
        // The token may be null after a timeout; it is still sent, and the receiving side caches
        // only non-null tokens.
        val token = getToken(context)
        val command = TokenCommand(token)
        dispatch(service, context, command)
    }

    private suspend fun dispatch(
        service: RemoteServiceConnection?,
        context: Context,
        sc: NavCommand
    ) {
        // A null service falls back to a broadcast carrying the command under "background", the
        // same extra handleBroadcastIntent reads back.
        if (service is RemoteServiceConnection) {
            service.fetchAndDeliver(sc)
        } else {
            val intent = Intents.explicit(context, NavBroadcastReceiver::class.java, "background")
            intent.putExtra("background", sc)
            context.sendBroadcast(intent)
        }
    }

    suspend fun dispatchRequest(
        cp: NavProcessCoordinator,
        context: Context,
        sc: NavCommand
    ): Any {
        // Any command that is not a reset, token or task command throws IllegalArgumentException.
        return when (sc) {
            ResetCommand -> {
                NavSession.reset()
                ReplySuccess(EmptyState)
            }
            is TokenCommand -> {
                // This writes to cp's cache, which is this coordinator when the call comes from
                // the handlers above.
                sc.token?.let { cp.cachedToken = it }
                ReplySuccess(EmptyState)
            }
            is TaskCommand -> {
                // A TaskCommand subtype not listed below throws IllegalArgumentException before
                // anything runs.
                val task: NavTask = when (sc) {
                    is TextTaskCommand -> {
                        TextTask(context, sc.text)
                    }
                    is DefaultTaskCommand -> {
                        DefaultTask()
                    }
                    is PresetTaskCommand -> {
                        PresetTask().apply { preset = TaskPreset.STANDARD }
                    }
                    is MappedTaskCommand -> {
                        MappedTask(NavMappers.toTaskInput(sc.source))
                    }
                    is ModeTaskCommand -> {
                        ModeTask().apply { mode = TaskMode.STANDARD }
                    }
                    else -> throw IllegalArgumentException("unknown task command $sc")
                }
                // The task runs on its own dispatcher, and each update it reports is forwarded to
                // startAction while it runs.
                val outcome = withContext(task.dispatcher()) {
                    task.execute { update: TaskUpdate -> cp.startAction(update) }
                }

                when (outcome) {
                    is TaskFailure -> {
                        val bundle = Bundle()
                        // The task error is stored under the key "default_size", the same key used
                        // for route errors below.
                        bundle.putSerializable("default_size", outcome.error)
                        FailureReply(bundle)
                    }
                    is TaskSuccess -> {
                        // The cast throws ClassCastException when a task succeeds with any value
                        // other than a RouteTaskResult.
                        val result = outcome.value as RouteTaskResult
                        // A null status still yields a success reply, with null details.
                        val details: RouteDetails? = when (val status = result.status) {
                            is RouteError -> {
                                val bundle = Bundle()
                                bundle.putSerializable("default_size", status.error)
                                RouteErrorDetails(bundle)
                            }
                            is RouteFound -> {
                                RouteSummaryDetails(NavMappers.toRouteSummary(status.route))
                            }
                            null -> null
                        }
                        val code = result.code
                        val time = result.time
                        // The reply carries the result code's value() and the result time
                        // alongside the details.
                        ReplySuccess(RouteReply(details, code.value(), time))
                    }
                }
            }
            else -> throw IllegalArgumentException("unknown command $sc")
        }
    }
}
