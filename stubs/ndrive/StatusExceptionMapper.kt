// Stand-in for Google Play services' mapper of a failed call's status to an exception (kind 16, as
// the location client is built with); the client stand-in never reaches the services, so no status
// is mapped.
package ndrive

class StatusExceptionMapper(@JvmField val kind: Int)
