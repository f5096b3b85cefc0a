package ndrive

/** Start-flow event asking for the flow's result; the current step answers through callback. */
class ResultEvent(val callback: Invoker) : StartFlowEvent
