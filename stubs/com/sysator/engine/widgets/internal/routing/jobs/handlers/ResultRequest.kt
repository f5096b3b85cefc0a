// Stand-in for the route engine's result request (the engine is not here).
package com.sysator.engine.widgets.internal.routing.jobs.handlers

import com.sysator.engine.remote.work.exec.data.RemoteRequest

class ResultRequest : RemoteRequest()
