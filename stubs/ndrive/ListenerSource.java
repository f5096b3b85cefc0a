// Stand-in for the crash-reporting SDK's breadcrumb source: where breadcrumb handlers register.
package ndrive;

public interface ListenerSource {
    void addListener(EventHandler handler);
}
