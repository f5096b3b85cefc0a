// Stand-in for Google Analytics for Firebase's (measurement) audience event filter of a tracker.
package ndrive;

public final class EventFilter {
}
