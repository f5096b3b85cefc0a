package ndrive;

import com.facebook.ads.MediaViewListener;

/**
 * Kind 21: a native ad's media view listener, bridged to the ad that holds the view.
 */
public final class ListenerBridge implements MediaViewListener {
    public final MediationAdHolder holder;
    public final int kind;

    public ListenerBridge(MediationAdHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
