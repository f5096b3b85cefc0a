package ndrive

/** A function picked by [kind]; only RemoteServiceConnection.DEFAULT_CASE (kind 11) is built, and nothing calls it. */
class CaseFunction(val kind: Int)
