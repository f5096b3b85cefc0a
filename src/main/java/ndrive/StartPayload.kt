package ndrive

import android.content.Context

/**
 * The start-flow step a StartEvent asks for: the context, the start request's key and the callback
 * told of the outcome. It handles the bus's events as a step's defaults do.
 */
class StartPayload(val context: Context, val key: Any?, val callback: Invoker) : FlowStep
