// Stand-in for the ads SDK's ad request context (Google Mobile Ads internals): the request being
// served and its options, which ServiceHolder2 kind 24 hands to an AdResultCallback.
package ndrive;

public class AdRequestContext {
    public final Request request;

    public AdRequestContext(Request request) {
        this.request = request;
    }

    public static class Request {
        public Object options;
    }
}
