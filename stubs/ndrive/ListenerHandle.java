// Stand-in for the Firebase analytics connector's handle of a registered listener.
package ndrive;

public class ListenerHandle {
    public final String origin;

    public ListenerHandle(String origin) {
        this.origin = origin;
    }
}
