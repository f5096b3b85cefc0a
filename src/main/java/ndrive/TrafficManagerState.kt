package ndrive

/** The engine's traffic manager status (1-6, see UiActionDispatcher kind 11) and its connections by traffic kind. */
class TrafficManagerState(val status: Int, val connections: Map<TrafficKind, List<String>>)
