/*
 * Binds to a service class and exposes it through a RemoteService reference that the binding
 * callbacks keep up to date. When the service connects, its binder is linked to a death recipient
 * and turned into a RemoteService, either the in-process object or a proxy around the binder, and
 * the client listener is registered on it. Remote fetches run one at a time on a single-thread
 * dispatcher, and failures come back as a FailureReply instead of an exception. Disconnection or
 * binding death clears the reference, and connect builds an instance and starts binding at once.
 */
package ndrive

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import android.os.IBinder
import com.sysator.mi9.parcel.ParcelMarker
import com.sysator.mi9.common.FailureReply
import com.sysator.mi9.routing.commands.model.base.NavCommand
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoteServiceConnection(
    internal val context: Context,
    private val serviceClass: Class<*>,
    connectionCallback: Function2<*, *, *>,
) : ServiceConnection {
    // Executor used to bind on API 29 and above
    private val lazyExecutor = ConfigValue(ConstantSupplier.workerExecutor)

    init {
        @Suppress("UNUSED_VARIABLE")
        val defaultDispatcher: CoroutineDispatcher = DispatcherProvider.dispatcher
    }

    // Single-thread dispatcher the remote fetches run on
    private val dispatcher = ServiceExecutor(Executors.newSingleThreadExecutor())

    @Volatile
    private var connected = false

    /** Set while a bind is asked for, so a second caller does not bind again (StubSdkStorage). */
    @Volatile
    internal var bound = false

    /**
     * Null until a binder is attached and again after disconnect or binding death, so readers must
     * handle null.
     */
    @Volatile
    internal var remoteService: RemoteService? = null

    private val deathRecipient = DeathRecipientHelper(this, 1)

    private val scope: Function2<*, *, *> = connectionCallback

    private val listener = ClientCallback(this)

    /**
     * Fetches a result from the remote service and passes it to the
     * request's callback.
     */
    suspend fun fetchAndDeliver(callback: NavCommand) {
        // A failed fetch still reaches the callback, as a FailureReply.
        callback.state(fetchOnService(callback))
    }

    /**
     * Fetches a result on the caller's behalf; a failure is returned as a
     * result carrying the throwable.
     */
    suspend fun fetchOnService(callback: NavCommand): ParcelMarker {
        val task: Result<ParcelMarker> = runCatching {
            withContext(dispatcher, TaskResultJob(this, callback))
        }
        // On failure the throwable is stored as a Serializable under "default_size" in a new
        // Bundle; otherwise getOrThrow returns the success value.
        return task.exceptionOrNull()?.let {
            FailureReply(
                Bundle().apply { putSerializable("default_size", it) },
            )
        } ?: task.getOrThrow()
    }

    fun attachBinder(service: IBinder?) {
        service?.let {
            // linkToDeath throws if the binder's process has already died; that failure is ignored
            // and the attach goes on.
            runCatching {
                it.linkToDeath(BinderDeathRecipient(deathRecipient, 0), 0)
            }
        }
        try {
            remoteService = service
                ?.let {
                    // queryLocalInterface gives the service object itself when it runs in this
                    // process; any other binder is wrapped in a ServiceProxy2.
                    it.queryLocalInterface(RouteBinder.descriptor) as? RemoteService
                        ?: ServiceProxy2().apply { mRemote = it }
                }
                ?.apply { setCallback(listener) }
        } catch (e: DeadObjectException) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Returns the bind result; BIND_AUTO_CREATE creates the service if it is not running.
     */
    fun bindToService() =
        Intent().setComponent(
            ComponentName(
                context.applicationContext,
                serviceClass,
            ),
        ).let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BindCompat.bindService(
                    context,
                    intent,
                    lazyExecutor.get() as ExecutorService,
                    this,
                )
            } else {
                context.bindService(
                    intent,
                    this,
                    Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT,
                )
            }
        }

    override fun onBindingDied(name: ComponentName?) {
        remoteService = null
    }

    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        connected = false
        // From API 29 the bind passes an executor, and the binder is attached directly on the
        // thread this callback runs on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            attachBinder(service)
        } else {
            // Below API 29 the binder is attached from a background coroutine
            CoroutineLauncher.launch(
                3,
                null,
                BlockingDispatchers.DEFAULT,
                ServiceBinderJob(this, service, null),
            ).start()
        }
    }

    override fun onServiceDisconnected(className: ComponentName?) {
        remoteService = null
    }

    companion object {
        @JvmField
        val DEFAULT_CASE = CaseFunction(11)

        /** A connection to the service, already binding; the callback is kept with it. */
        @JvmStatic
        fun connect(
            context: Context,
            serviceClass: Class<*>,
            callback: suspend (RemoteServiceConnection) -> Unit,
        ): RemoteServiceConnection =
            @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
            RemoteServiceConnection(context, serviceClass, callback as Function2<*, *, *>)
                .also { it.bindToService() }
    }
}
