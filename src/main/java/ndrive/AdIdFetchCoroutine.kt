/*
 * Looks up the advertising identifier and limit-ad-tracking flag, first through
 * AdvertisingIdClient and then, if that throws or yields nothing, by binding the service named by
 * the configured action and package and reading the reply through a proxy. Both attempts run
 * inside runCatching, so failures are reported instead of thrown, and the method then returns
 * null. ConfigHolder.params supplies the context, executor, action, package and interface
 * descriptor, so it must be filled before invoke runs.
 */
package ndrive

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.ExecutorService

class AdIdFetchCoroutine : suspend () -> AdvertisingInfo? {

    override suspend fun invoke(): AdvertisingInfo? {
        val holder = ConfigHolder.params
        val context = holder.first as Context
        val fromClient = runCatching {
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            AdvertisingInfo(advertisingIdInfo.id, advertisingIdInfo.isLimitAdTrackingEnabled)
        }
        // Reports the first attempt's failure, if any; execution then continues to the fallback.
        AbstractModelProvider.reportFailure(fromClient)
        val info = fromClient.getOrNull()
        if (info != null) {
            return info
        }
        // Falls back to binding the advertising id service directly
        val fromService = runCatching {
            val executor = (holder.third as Lazy<*>).value as ExecutorService
            val action = (holder.fifth as Lazy<*>).value as String
            val packageName = (holder.sixth as Lazy<*>).value as String
            val connection = BlockingServiceConnection(executor, action, packageName)
            val intent = Intent(action).setPackage(packageName)
            // From Android Q the executor-taking bind is used; older versions pass flag 1, which
            // is Context.BIND_AUTO_CREATE.
            val bound = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BindCompat.bindService(context, intent, executor, connection)
            } else {
                context.bindService(intent, connection, 1)
            }
            val result = if (bound) {
                try {
                    // A connection hands out its binder once; a second use fails this check, which
                    // unbinds and rethrows.
                    check(!connection.used)
                    connection.used = true
                    // take() blocks until the connection delivers a binder.
                    val binder = connection.binders.take() as IBinder
                    val descriptor = (holder.fourth as Lazy<*>).value as String
                    Holder.readAdvertisingInfo(AdIdServiceProxy(binder, descriptor))
                } catch (t: Throwable) {
                    // Unbinds before rethrowing so a failed read does not leave the service bound,
                    // since the throw skips the later unbind.
                    context.unbindService(connection)
                    throw t
                }
            } else {
                null
            }
            context.unbindService(connection)
            result
        }
        val e = fromService.exceptionOrNull()
        if (e != null) {
            ErrorReporter.report(e)
        }
        return fromService.getOrNull() as AdvertisingInfo?
    }

}
