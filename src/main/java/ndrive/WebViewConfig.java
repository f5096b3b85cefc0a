package ndrive;

/** How the app treats web views: prewarm makes and drops one web view at start. */
public final class WebViewConfig {
    public final boolean prewarm;

    public WebViewConfig(boolean prewarm) {
        this.prewarm = prewarm;
    }
}
