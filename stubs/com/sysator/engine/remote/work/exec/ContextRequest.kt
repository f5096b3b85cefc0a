// Stand-in for the route engine's context request (the engine is not here).
package com.sysator.engine.remote.work.exec

import com.sysator.engine.remote.work.exec.data.RemoteRequest

class ContextRequest : RemoteRequest()
