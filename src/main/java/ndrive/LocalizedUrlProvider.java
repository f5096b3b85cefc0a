package ndrive;

/** Builds the localized page URLs from baseUrl; tracker records the pages opened. */
public final class LocalizedUrlProvider {
    public final String baseUrl;
    public final Object tracker;

    public LocalizedUrlProvider(String baseUrl, Object tracker) {
        this.baseUrl = baseUrl;
        this.tracker = tracker;
    }
}
