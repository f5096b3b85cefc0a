// Stand-in for the trip-monitoring SDK's handler type as its account manager takes it (the callback,
// and the action its guarded runs hand a failure to): a suspend function of two values, as
// SuspendAction is.
package ndrive

typealias BatchHandler = suspend (Any?, Any?) -> Any?
