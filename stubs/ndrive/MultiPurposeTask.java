// Stand-in for the ads SDK's bundled HTTP request-queue response delivery (its Volley copy), as the
// waiting-request manager in ServiceRegistry hands a cached response to each waiting request.
package ndrive;

public class MultiPurposeTask {
    /** The service this holder hands out (the Zendesk push provider's REST service). */
    public Object target;

    /** Marks the request as answered and runs the follow-up, when one is given. */
    public void postResponse(NetworkRequest request, Editor response, Runnable followUp) {
        request.addMarker("post-response");
        if (followUp != null) {
            followUp.run();
        }
    }
}
