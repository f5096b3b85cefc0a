// Stand-in for an outside analytics SDK's event sender; sends nothing.
package ndrive;

public class EventSender {
    public static void send(EventData event) {
    }
}
