// Stand-in for an outside loader library's load event.
package ndrive;

public class LoadEvent {
}
