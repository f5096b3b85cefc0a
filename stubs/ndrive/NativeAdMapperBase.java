// Stand-in for the ads SDK's unified native ad mapper (no ad loads here): the fields of a native ad as
// an adapter maps them for the SDK.
package ndrive;

import java.util.ArrayList;

/**
 * Holds a native ad's mapped fields in public fields, and each setter only stores its argument;
 * unlike the SDK's mapper, this stub has no getters.
 */
public abstract class NativeAdMapperBase {
    public String headline;
    public ArrayList images;
    public String body;
    public AdIcon icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object nativeObject;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public VideoControllerHolder videoControllerHolder;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(ArrayList images) {
        this.images = images;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIcon(AdIcon icon) {
        this.icon = icon;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNativeObject(Object nativeObject) {
        this.nativeObject = nativeObject;
    }

    public void setOverrideImpressionRecording(boolean override) {
        this.overrideImpressionRecording = override;
    }

    public void setOverrideClickHandling(boolean override) {
        this.overrideClickHandling = override;
    }

    public void setVideoControllerHolder(VideoControllerHolder holder) {
        this.videoControllerHolder = holder;
    }
}
