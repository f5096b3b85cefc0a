// Stand-in for the ads SDK's client side of a remote unified native ad: no ad service runs here, so
// nothing is asked of the binder and the ad has no fields (no rating is -1).
package ndrive;

import android.os.IBinder;

public final class NativeAdProxy extends BaseProxy implements NativeAdInterface {
    public NativeAdProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public double getStarRating() {
        return -1.0d;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public AdRequestInfo getNativeObjectWrapper() {
        return null;
    }

    @Override
    public VideoControllerBinder getVideoController() {
        return null;
    }

    @Override
    public java.util.List getMapItems() {
        return null;
    }

    @Override
    public java.util.List getTrackItems() {
        return null;
    }

    @Override
    public RemoteMapItem getMainMapItem() {
        return null;
    }

    @Override
    public android.os.IInterface getTrackDetails() {
        return null;
    }
}
