// Stand-in for an outside analytics SDK's event record.
package ndrive;

public class EventData {
}
