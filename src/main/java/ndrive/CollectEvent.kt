package ndrive

/** An event collectCoroutine2 submits through the repository's service. */
interface CollectEvent
