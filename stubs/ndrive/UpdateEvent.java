// Stand-in for an outside SDK's update event.
package ndrive;

public class UpdateEvent {
}
