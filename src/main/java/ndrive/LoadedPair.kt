package ndrive

/** What loadPairCoroutine loads together: the application context and the route finder's token. */
class LoadedPair(@JvmField val context: Any?, @JvmField val token: Any?)
