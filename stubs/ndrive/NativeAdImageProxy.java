// Stand-in for Google Mobile Ads' native ad image proxy (ads are not served here): asks the remote
// image for each value under the codes NativeAdImageStub answers.
package ndrive;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdImageProxy extends BaseProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }

    @Override
    public AdRequestInfo getDrawable() {
        return WrapperReader.read(callForReply(1, newRequest()));
    }

    @Override
    public Uri getUri() {
        Parcel reply = callForReply(2, newRequest());
        Uri uri = (Uri) ParcelHelper.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public double getScale() {
        Parcel reply = callForReply(3, newRequest());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public int getWidth() {
        Parcel reply = callForReply(4, newRequest());
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public int getHeight() {
        Parcel reply = callForReply(5, newRequest());
        int height = reply.readInt();
        reply.recycle();
        return height;
    }
}
