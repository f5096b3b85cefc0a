// Stand-in for the Facebook Audience Network ad SDK (ads are not served here: no ad is ever loaded).
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public String getAdHeadline() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public android.graphics.drawable.Drawable getPreloadedIconViewDrawable() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getId() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    /** An image of the ad, by its address. */
    public static final class Image {
        public final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public Object getAdCoverImage() {
        return null;
    }
}
