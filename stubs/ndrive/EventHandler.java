// Stand-in for the crash-reporting SDK's breadcrumb handler.
package ndrive;

public interface EventHandler {
    void handleBreadcrumb(String breadcrumb);
}
