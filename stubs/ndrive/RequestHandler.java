// Stand-in for an outside SDK's handler of queued requests.
package ndrive;

public interface RequestHandler {
    void handle(Request request);
}
