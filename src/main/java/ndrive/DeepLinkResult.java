package ndrive;

/**
 * What a link into the app asks for: an action, or else a place (target) to show, or else a text
 * to search. address and poiId, when the link gives them, are resolved to target before the
 * result is handed on; offerId names the store offer to open.
 */
public final class DeepLinkResult {
    public DeepLinkType action;
    public String text;
    public AddressText address;
    public SearchResult2 target;
    public String offerId;
    public String poiId;

    public DeepLinkResult() {
    }

    public DeepLinkResult(DeepLinkType action) {
        this.action = action;
    }
}
