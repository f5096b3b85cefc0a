package ndrive

import android.os.Binder
import android.os.IBinder

/** The client's callback binder that RemoteServiceConnection registers with the route service. */
class ClientCallback(val connection: RemoteServiceConnection) : Binder(), RemoteCallback {
    override fun asBinder(): IBinder = this
}
