// Stand-in for an outside SDK's event hub; delivers nothing.
package ndrive;

public class EventHub {
    public static void deliver(EventHub hub, HubEvent event) {
    }
}
