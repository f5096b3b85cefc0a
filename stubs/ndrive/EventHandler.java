// Stand-in for the crash-reporting SDK's breadcrumb handler. The code also names the handler of a
// session's events (FlowCollectCoroutine2) so.
package ndrive;

public interface EventHandler {
    void handleBreadcrumb(String breadcrumb);

    void handle(Event event);
}
