package ndrive

/** A map region row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class MapRegionRecord : CamperBase()
