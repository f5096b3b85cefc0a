package ndrive

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue

/**
 * The connection AdIdFetchCoroutine binds the advertising id service with: each binder the service
 * connects with is queued for the one caller that takes it (used marks the connection as taken).
 * The executor, action and package are the binding's, as its caller passes them.
 */
class BlockingServiceConnection(
    @Suppress("UNUSED_PARAMETER") executor: ExecutorService,
    @Suppress("UNUSED_PARAMETER") action: String,
    @Suppress("UNUSED_PARAMETER") packageName: String,
) : ServiceConnection {
    @Volatile
    var used = false

    val binders = LinkedBlockingQueue<IBinder>()

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        binders.add(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
