// Stand-in for the ads SDK's publisher banner view (ads are not served here): its client answers
// every load with no fill, told to the ad listener on the main thread.
package ndrive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class PublisherBannerView extends FrameLayout {
    public final Client client = new Client();
    public String adUnitId;
    public BannerAdSize adSize;
    public AdCallback adListener;
    public boolean paused;

    public PublisherBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdCallback adListener) {
        this.adListener = adListener;
    }

    public void pause() {
        this.paused = true;
    }

    public void destroy() {
        this.adListener = null;
    }

    public final class Client {
        public void load(Object request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                AdCallback listener = adListener;
                if (listener != null) {
                    listener.onAdFailed(AdErrorFactory.create(3, null, null));
                }
            });
        }
    }
}
