// Stand-in for the route engine's start request (the engine is not here): start under key.
package com.sysator.engine.remote.work

import com.sysator.engine.remote.work.exec.data.RemoteRequest

class StartRequest(val key: Any?) : RemoteRequest()
