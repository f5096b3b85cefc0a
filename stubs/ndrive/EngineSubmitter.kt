// Stand-in for the route engine's work submission over the route service's connection (the engine is
// not here, and the route service answers only navigation commands): each request is answered at once
// with a failure, through its callback.
package ndrive

import android.content.Context
import com.sysator.engine.remote.work.exec.data.RemoteRequest

object EngineSubmitter {
    @JvmStatic
    fun submit(receiver: RemoteServiceConnection, context: Context, request: RemoteRequest) {
        request.callback?.invoke(ErrorResult(UnsupportedOperationException("the route engine is not here")))
    }
}
