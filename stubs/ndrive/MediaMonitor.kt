// Stand-in for the trip-monitoring SDK's media part of its account manager's session (built on the
// service context); it holds the context; nothing here is watched.
package ndrive

class MediaMonitor(val context: ServiceContext)
