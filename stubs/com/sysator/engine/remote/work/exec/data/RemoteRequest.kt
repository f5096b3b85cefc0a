// Stand-in for the route engine's remote work requests (the engine is not here): a request holds
// the callback told of its answer.
package com.sysator.engine.remote.work.exec.data

import ndrive.Invoker

abstract class RemoteRequest {
    var callback: Invoker? = null
}

/** Asks the engine to resolve argument (a user id). */
class ResolveRequest(val argument: Any?) : RemoteRequest()
