// Stand-in for an outside SDK's event-hub event.
package ndrive;

public class HubEvent {
}
