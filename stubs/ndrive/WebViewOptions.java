// Stand-in for the ads SDK's options of an ad web view (none is made here); nothing is read from it.
package ndrive;

public final class WebViewOptions {
}
