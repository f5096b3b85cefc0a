package ndrive;

import java.io.Serializable;

/**
 * What an opened link or intent asks for: the action (null: show the place, else search the text),
 * the place as coordinates (address) or as an id (poiId), the store offer's id, the text to search,
 * and the place once resolved (target).
 */
public final class DeepLinkResult implements Serializable {
    public DeepLinkType action;
    public AddressText address;
    public String poiId;
    public String offerId;
    public String text;
    public Object target;

    public DeepLinkResult() {
    }

    public DeepLinkResult(DeepLinkType action) {
        this.action = action;
    }

    /** A text to search for. */
    public DeepLinkResult(String text) {
        this.text = text;
    }

    /** A place given by its coordinates. */
    public DeepLinkResult(float latitude, float longitude) {
        this.address = new AddressText(longitude, latitude);
    }
}
