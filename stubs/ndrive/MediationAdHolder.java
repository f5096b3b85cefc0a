// Stand-in for the Facebook mediation adapter's bidding native ad (no ad loads here): the Audience
// Network ad and media view it maps, the load callback told how the load went and the event callback
// that success hands back.
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;

public class MediationAdHolder extends NativeAdMapperBase {
    public NativeAdBase nativeAdBase;
    public MediaView mediaView;
    public MediationLoadCallback loadCallback;
    public NativeAdEventCallback adCallback;
    public boolean hasVideoContent;
    public View mediaContent;
    public Bundle extras;
    public View adChoicesContent;

    public void setHasVideoContent(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public void setMediaView(View view) {
        this.mediaContent = view;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setAdChoicesContent(View view) {
        this.adChoicesContent = view;
    }
}
