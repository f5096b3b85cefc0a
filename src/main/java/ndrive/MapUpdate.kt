package ndrive

/** An update of the map data that FlowCollectCoroutine forwards into MapDataRepository.updates. */
interface MapUpdate
