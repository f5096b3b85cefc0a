// Stand-in for the route engine's version request (the engine is not here).
package com.sysator.engine.remote.work.exec.data.requests

import com.sysator.engine.remote.work.exec.data.RemoteRequest

class VersionRequest : RemoteRequest()
