/*
 * Callback interface with separate hooks for location fixes and traffic events.
 */
package ndrive;

public interface TrafficCallback {
	void onLocationUpdate(LocationFix fix);

	void onTrafficEvent(TimelineSource event);
}
