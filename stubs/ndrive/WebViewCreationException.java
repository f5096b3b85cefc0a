// Stand-in for the ads SDK's failure to make an ad web view (none is made here).
package ndrive;

public final class WebViewCreationException extends Exception {
    public WebViewCreationException(String message) {
        super(message);
    }
}
